/*
 * Fills the review screen from ReservationInteractor's last answer and the member's profile on
 * attachView. It then keeps the member's choices (driver fields, card, airline, flight, toggles)
 * in its own fields until submit. submitReservation runs the view's checks, may stop for the
 * multi-terminal prompt, and only then calls commit. commit builds the request from those fields
 * and sends it through the interactor's keep, so a successful answer also becomes the interactor's
 * response. Every callback reads this.view again, so a detached screen is left untouched.
 */
package unnamed

import com.google.gson.Gson
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineInformation
import com.melsatro.generated.gbo.rental.models.GboRentalCancelReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalCommitModifyReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalCommitReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalDriverCommitInfo
import com.melsatro.generated.gbo.rental.models.GboRentalExtendedDriverInfo
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethodRequest
import com.melsatro.generated.gbo.rental.models.GboRentalPhone
import com.melsatro.generated.gbo.rental.models.GboRentalPriceLineItem
import com.melsatro.generated.gbo.rental.apis.ReservationControllerApi
import javax.inject.Inject

/**
 * The review step: shows the trip, the car class, the price (by line-item category), the driver
 * from the profile and the profile's payment cards; keeps what the member types; checks the form
 * through the view; then commits the reservation (gbo-rental commit, or commit modify) and opens its
 * details. Cancel in the modify flow cancels the reservation (gbo-rental cancel).
 */
class ReviewAndReservePresenter @Inject constructor(
    private val reservationInteractor: ReservationInteractor,
    private val profileInteractor: ProfileInteractor,
    private val api: ReservationControllerApi,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor,
    private val gson: Gson
) {
    /**
     * This is null between detachView and the next attachView; every handler uses view?. or
     * returns early.
     */
    private var view: ReviewAndReserveView? = null
    private var reservationState: ReservationState? = null
    /**
     * Built from the profile in showDriver and rebuilt by saveUserEnteredData. commit sends it as
     * the driver info, and a non-null firstName tells the view that the driver is known.
     */
    private var driver: GboRentalExtendedDriverInfo? = null
    /**
     * Chosen in showPayment (the preferred card, else the first) and then kept across reattaches.
     */
    private var selectedCard: GboRentalPaymentMethod? = null
    /**
     * airlineCode and flightNumber take the member's input first; showFlight falls back to
     * ReservationState's airline only while they are still null.
     */
    private var airlineCode: String? = null
    private var flightNumber: String? = null
    /**
     * noFlight clears the airline and flight, and it lifts the flight requirement in
     * submitReservation.
     */
    private var noFlight = false
    private var promotionEmails = false
    private var concur = false
    private var additionalInfoError = false
    /**
     * These are the airlines from updateAccountAirlines or from the pickup branch. Null or empty
     * means the flight section is hidden, and saveUserEnteredData then drops any flight number.
     */
    private var accountAirlines: List<GboRentalAirlineDetails>? = null
    /**
     * The view edits this same list through showAdditionalInfo and
     * getSavedAdditionalInformationData; commit sends only entries whose value is not empty.
     */
    private val additionalInformationData: MutableList<GboRentalAdditionalInformationData> = ArrayList()

    /**
     * Read again on every access, so it follows the interactor once a commit answer replaces its
     * response.
     */
    private val response get() = reservationInteractor.response

    /** The member's saved cards, as gbo-rental payment methods (the same fields under both services). */
    private val cards: List<GboRentalPaymentMethod> get() =
        profileInteractor.profile?.paymentProfile?.paymentMethods.orEmpty()
            .map { gson.fromJson(gson.toJson(it), GboRentalPaymentMethod::class.java) }

    /**
     * Must run before the other handlers, because it stores the state that showFlight,
     * submitReservation and commit read. showDriver and showPayment run before the button setup
     * because they set driver and selectedCard, which the button receives.
     */
    fun attachView(view: ReviewAndReserveView, reservationState: ReservationState) {
        this.view = view
        this.reservationState = reservationState
        val response = response
        val details = response?.carClassDetails
        view.initializeTextColors()
        view.setDrawables()
        view.setCarClassName(details?.name)
        view.setCarOrSimilarText(details?.makeModelOrSimilarText)
        view.loadCarImage(details?.images?.firstOrNull()?.path)
        // Without an upgrade class name, the upgrade section is hidden.
        details?.upgradeCarClassName?.let { view.setUpgradeMessage(it) } ?: view.hideUpgradeVehicleSection()
        view.setPickUpLocationText(response?.pickupLocation?.name)
        // A trip with no separate return branch shows the pickup branch for drop-off as well.
        view.setDropOffLocationText(response?.returnLocation?.name ?: response?.pickupLocation?.name)
        view.setPickUpDateTime(response?.pickupTime)
        view.setDropOffDateTime(response?.returnTime)
        view.setPickUpAfterHoursVisibility(response?.pickupLocation?.afterHoursPickup == true)
        view.setReturnAfterHoursVisibility(response?.returnLocation?.afterHoursReturn == true)
        showPrice()
        showDriver()
        showPayment()
        showFlight()
        val contract = response?.contractDetails
        view.showContractCouponRewardsMessage(details?.redemptionDayCount, response?.coupons?.firstOrNull(), contract)
        val info = contract?.additionalInformation.orEmpty()
        if (info.isNotEmpty()) view.showAdditionalInfo(info, additionalInformationData, true)
        details?.mileageInfo?.let { view.showMileageOptionsList(it) }
        view.setLimitedMileageVisibilityState(details?.mileageInfo?.unlimitedMileage == false)
        // Points show only in the redemption flow with at least one redemption day; a
        // redemptionDayCount of 0 hides them even in that flow.
        if (reservationState.isRedemptionFlow && (details?.redemptionDayCount ?: 0) > 0) {
            view.showYourPointsContainer()
            view.showPointsRedeeming(details?.redemptionPoints ?: "")
        } else {
            view.hideYourPointsContainer()
        }
        // The modify flow gets the save button and a new booking gets the reserve button; both
        // receive the same values.
        if (reservationState.isModifyFlow) {
            view.initSaveButton(airlineCode, selectedCard, driver, driver?.firstName != null, promotionEmails, driver?.phone?.phoneNumber)
        } else {
            view.initReserveButton(airlineCode, selectedCard, driver, driver?.firstName != null, promotionEmails, driver?.phone?.phoneNumber)
        }
        // Server messages that have text are joined one per line, and showWarnings is called only
        // if at least one exists.
        response?.messages.orEmpty().mapNotNull { it.message }.joinToString("\n").takeIf { it.isNotEmpty() }?.let { view.showWarnings(it) }
    }

    private fun showPrice() {
        val view = view ?: return
        // Only the first vehicle rate's price summary is used.
        val summary = response?.carClassDetails?.vehicleRates?.firstOrNull()?.priceSummary
        val lines = summary?.paymentLineItems.orEmpty()
        // Line items are split by their category string; an item with any other category appears
        // in none of the four lists.
        fun category(name: String): List<GboRentalPriceLineItem?> = lines.filter { it.category == name }
        view.inflateVehicleLineItems(category("VEHICLE_RATE"))
        view.inflateAdditionalLineItems(category("EQUIPMENT"))
        view.inflateProtectionLineItems(category("COVERAGE"))
        view.inflateTaxesItems(category("FEE"))
        view.setVehicleSubTotal(RedeemPointsPresenter.amount(summary?.estimatedTotalVehicleView))
        view.setOptionalFeaturesSubTotal(RedeemPointsPresenter.amount(summary?.estimatedTotalExtrasAndCoveragesView))
        view.setTaxedSubTotal(RedeemPointsPresenter.amount(summary?.estimatedTotalTaxesAndFeesView))
        view.setEstimatedTotalItem(RedeemPointsPresenter.amount(summary?.estimatedTotalView))
        val savings = summary?.estimatedTotalSavingsView
        // Savings show only when the amount's sign is non-zero, so 0 and 0.00 both hide the
        // section, and a missing amount counts as zero.
        val hasSavings = (savings?.amount?.signum() ?: 0) != 0
        view.setDiscountSectionVisibilityState(hasSavings)
        if (hasSavings) view.setDiscountText(RedeemPointsPresenter.amount(savings))
        val viewCode = summary?.estimatedTotalView?.code
        val paymentCode = summary?.estimatedTotalPayment?.code
        // The courtesy line shows only when both totals carry a code and the codes differ, for
        // example USD for view and CAD for payment.
        val courtesy = viewCode != null && paymentCode != null && viewCode != paymentCode
        view.setCurrencyTextVisibilityState(courtesy)
        if (courtesy) view.setCourtesyCurrencyText(RedeemPointsPresenter.amount(summary?.estimatedTotalPayment))
    }

    private fun showDriver() {
        val view = view ?: return
        val profile = profileInteractor.profile
        val basic = profile?.profile?.basicProfile
        val email = profile?.contactProfile?.email
        // Rebuilt from the profile on each attach, using only the profile's first phone.
        driver = GboRentalExtendedDriverInfo(emailAddress = email, firstName = basic?.firstName, lastName = basic?.lastName,
            maskEmailAddress = profile?.contactProfile?.maskEmail,
            phone = profile?.contactProfile?.phones?.firstOrNull()?.let { GboRentalPhone(phoneNumber = it.phoneNumber) })
        // A known first name hides the editable name, phone and promotion fields and shows the
        // full name; the email edit field shows only when the profile has no email.
        val known = basic?.firstName != null
        view.setUserFirstName(basic?.firstName)
        view.setUserLastName(basic?.lastName)
        view.setUserEmail(email)
        view.setFullName(listOfNotNull(basic?.firstName, basic?.lastName).joinToString(" "))
        view.setFullNameVisibilityState(known)
        view.setEmailViewText(email)
        view.setEmailViewVisibilityState(email != null)
        profile?.contactProfile?.maskEmail?.let { view.setMaskedEmail(it) }
        view.setContactFirstNameVisibilityState(!known)
        view.setContactLastNameVisibilityState(!known)
        view.setContactEmailEditVisibilityState(email == null)
        view.setOnRequestContactPhoneEditVisibleState(!known)
        view.setReceivePromotionEmailsVisibilityState(!known)
        view.setDefautlPromotionEmailsToggleState(promotionEmails)
    }

    private fun showPayment() {
        val view = view ?: return
        // Read once into a local, because the cards getter redoes the JSON mapping on every read.
        val cards = cards
        // Kept once it is set, so a card the member picked survives a reattach.
        if (selectedCard == null) selectedCard = cards.firstOrNull { it.preferred == true } ?: cards.firstOrNull()
        val contract = response?.contractDetails
        view.setPaymentMethodContainerVisibilityState(cards.isNotEmpty())
        view.setPaymentMethodTextView(cards.isNotEmpty())
        if (cards.isNotEmpty()) view.showCreditCardData(cards, selectedCard, contract)
        // The billing number field appears only when the contract accepts billing, and it shows
        // the contract's account with an optional hint.
        val billing = contract?.contractAcceptsBilling == true
        view.setBillingNumberVisibilityState(billing)
        if (billing) {
            view.showBillingNumber(contract?.contractBillingAccount)
            view.showBillingNumberOptionalHintText()
        }
    }

    private fun showFlight() {
        val view = view ?: return
        val state = reservationState ?: return
        // Cached airlines take priority over the branch's list. With neither, the flight section
        // is hidden and the stored flight fields are left as they are.
        val airlines = accountAirlines ?: response?.pickupLocation?.airlineDetails
        if (airlines.isNullOrEmpty()) {
            view.hideIDoNotHaveAFlightLayout()
            return
        }
        accountAirlines = airlines
        // The member's entry is kept; the state's airline is used only when no entry has been
        // made.
        airlineCode = airlineCode ?: state.airlineInformation?.code
        flightNumber = flightNumber ?: state.airlineInformation?.flightNumber
        view.showAirlineInformation(airlines, airlineCode, flightNumber)
        if (state.isAirlineInfoRequired) view.setFlightInfoRequired(true) else view.setFlightInfoOptional(true)
        view.setIDoNotHaveAFlightToggleState(noFlight)
    }

    /** Drops the screen so that calls still running no longer update or navigate from it. */
    fun detachView() {
        view = null
    }

    fun getSavedAdditionalInformationData(): MutableList<GboRentalAdditionalInformationData> = additionalInformationData

    /** Whether the additional-information section shows its missing-field error. */
    fun getAdditionalInfoListener(): Boolean = additionalInfoError

    fun setAdditionalInfoErrorState(hasError: Boolean) {
        additionalInfoError = hasError
    }

    fun isCancelIconEnabled(): Boolean = reservationState?.isModifyFlow == true

    fun updateAccountAirlines(airlines: List<GboRentalAirlineDetails>?) {
        accountAirlines = airlines
    }

    fun onAirlineSelected(code: String?) {
        airlineCode = code
        // Clearing the airline disables the flight field, while choosing one moves focus to the
        // flight number.
        if (code == null) view?.disableFlightInfoDropDown() else view?.requestFocusOnFlightNumberEditTextView()
    }

    fun onIDoNotHaveAFlightToggled(checked: Boolean) {
        noFlight = checked
        // Ticking the toggle forgets the airline and flight, so commit sends no airline
        // information.
        if (checked) {
            airlineCode = null
            flightNumber = null
            view?.disableFlightInfoDropDown()
        } else {
            view?.enableFlightInfoDropDown()
        }
        // The flight fields count as required only when the toggle is off and the state requires
        // airline information.
        view?.handleIDoNotHaveAFlightClickedUIFields(!checked && reservationState?.isAirlineInfoRequired == true, accountAirlines)
    }

    fun onPromotionEmailsToggled(checked: Boolean) { promotionEmails = checked }

    fun onConcurToggled(checked: Boolean) { concur = checked }

    /**
     * Blank or null inputs keep what driver already holds; for example, an empty email field
     * leaves the profile email in place.
     */
    fun saveUserEnteredData(firstName: String?, lastName: String?, email: String?, phone: String?, receivePromotions: Boolean, flightNumber: String?) {
        val current = driver
        driver = GboRentalExtendedDriverInfo(
            emailAddress = email?.takeIf { it.isNotBlank() } ?: current?.emailAddress,
            firstName = firstName?.takeIf { it.isNotBlank() } ?: current?.firstName,
            lastName = lastName?.takeIf { it.isNotBlank() } ?: current?.lastName,
            maskEmailAddress = current?.maskEmailAddress,
            phone = phone?.takeIf { it.isNotBlank() }?.let { GboRentalPhone(phoneNumber = it) } ?: current?.phone)
        promotionEmails = receivePromotions
        // The flight section shows only where the branch names airlines; without it there is no flight number.
        this.flightNumber = flightNumber?.takeIf { it.isNotBlank() && !accountAirlines.isNullOrEmpty() }
    }

    fun onPaymentMethodClicked() {
        view?.showMopScreen(cards, selectedCard, response?.contractDetails)
    }

    fun onPaymentMethodSelected(card: GboRentalPaymentMethod?) {
        // A null card never clears the current selection.
        if (card != null) selectedCard = card
        view?.updateCreditCardLogo(selectedCard, response?.contractDetails)
    }

    fun onClientFieldErrors(errors: List<NmaAnalyticsInteractor.GBOFieldError>) {
        nmaAnalyticsInteractor.trackFieldErrors(errors)
    }

    fun onEditTripDetailsClicked() { view?.showLocationTimeScreen() }

    fun onEditCarClassClicked() { view?.showCarClassScreen() }

    fun onEditProductsClicked() { view?.showReservationProductScreen() }

    fun onEditYourPointsClicked() {
        val details = response?.carClassDetails
        view?.showRedeemPointsScreen(details?.code, details?.redemptionDayCount ?: 0)
    }

    fun onProtectionViewDetailsClicked() {
        view?.showReservationProductsDetailsScreen(NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue.PROTECTIONS)
    }

    fun onPolicyInfoClicked() {
        // Each policy contributes its description and its text, with nulls skipped, to one flat
        // list of strings.
        view?.showGenericDetailsScreen(reservationInteractor.policies.flatMap { listOfNotNull(it.description, it.policyText) })
    }

    fun onPrivacyPolicyClicked() { view?.showPrivacyPolicy() }

    fun onSurchargeDetailsClicked() { nmaAnalyticsInteractor.track("review:surchargeDetails") }

    fun onMultiTerminalConfirmed() { commit() }

    fun onMultiTerminalDismissed() { view?.performClickOnAirlineSpinner() }

    /**
     * firstRental is stored before the checks, so commit's analytics event reads it even when
     * commit comes later through onMultiTerminalConfirmed.
     */
    fun submitReservation(firstRental: Boolean) {
        this.firstRental = firstRental
        val view = view ?: return
        val state = reservationState ?: return
        val contract = response?.contractDetails
        // The flight is required only when the state asks for it and the member has not ticked no
        // flight.
        val flightRequired = state.isAirlineInfoRequired && !noFlight
        // The billing check is asked for only when the contract accepts billing but has no billing
        // account of its own.
        val errors = view.validateClientSideFields(driver, false, contract?.contractAcceptsBilling == true && contract.contractBillingAccount == null,
            flightRequired, airlineCode, flightNumber, selectedCard, driver?.firstName != null,
            contract?.additionalInformation.orEmpty(), additionalInformationData)
        // Any client-side error stops the submit here, and nothing is sent.
        if (errors.isNotEmpty()) {
            view.showErrors(errors)
            return
        }
        // A multi-terminal pickup with no airline chosen asks first: confirming commits, and
        // dismissing opens the airline picker.
        if (response?.pickupLocation?.multiTerminal == true && airlineCode == null && !noFlight) {
            view.showMultiTerminalPopup()
            return
        }
        commit()
    }

    private var firstRental = false

    private fun commit() {
        val view = view ?: return
        val state = reservationState ?: return
        // A missing session id is sent as an empty string.
        val sessionId = response?.resSessionId ?: ""
        val card = selectedCard
        // A billing number typed in the view takes priority over the card's own billing number.
        val billingNumber = view.getUserEnteredBillingNumber(card)
        val payment = card?.let {
            GboRentalPaymentMethodRequest(billingNumber = billingNumber ?: it.billingNumber, cardHolderName = it.cardHolderName, cardType = it.cardType,
                expirationDate = it.expirationDate, firstSix = it.firstSix, lastFour = it.lastFour, paymentReferenceId = it.paymentReferenceId,
                paymentType = it.paymentType)
        }
        val d = driver
        val driverInfo = GboRentalDriverCommitInfo(emailAddress = d?.emailAddress, firstName = d?.firstName, lastName = d?.lastName,
            phone = d?.phone, requestEmailPromotions = promotionEmails)
        // Without an airline code no airline information is sent, even if a flight number was
        // kept. The state gets this value before the call is made.
        val airline = airlineCode?.let { GboRentalAirlineInformation(it, flightNumber) }
        state.airlineInformation = airline
        val data = additionalInformationData.filter { !it.value.isNullOrEmpty() }
        view.showProgressIndicator()
        // Modify commits carry no payment ids. New bookings send the chosen card's reference id,
        // or an empty list when there is none.
        val call = if (state.isModifyFlow)
            api.commitModifyUsingPOST(ReservationInteractor.BRAND, ReservationInteractor.CHANNEL, sessionId,
                GboRentalCommitModifyReservationRequest(additionalInformation = data, airlineInformation = airline, driverInfo = driverInfo, paymentMethod = payment))
        else
            api.commitReservationUsingPOST(ReservationInteractor.BRAND, ReservationInteractor.CHANNEL, sessionId,
                GboRentalCommitReservationRequest(additionalInformation = data, airlineInformation = airline, driverInfo = driverInfo, paymentMethod = payment,
                    paymentIds = listOfNotNull(card?.paymentReferenceId)))
        // keep stores a successful answer as the interactor's response before this callback runs.
        reservationInteractor.keep(call) { result ->
            val current = this.view ?: return@keep
            current.hideProgressIndicator()
            val confirmation = result.body()?.confirmationNumber
            // Success needs a confirmation number as well. Without one, the result goes to the
            // error path, which shows the server messages that the view turns into errors, or else
            // the generic error text.
            if (result.isSuccess && confirmation != null) {
                nmaAnalyticsInteractor.track("reservation:committed", mapOf("firstRental" to firstRental, "modify" to state.isModifyFlow))
                current.goToMyTripsDetailsActivity(confirmation, state.isModifyFlow, false, false, card?.alias, card?.cardType?.name, null)
            } else {
                val serverErrors = current.processServerSideErrors(result.body()?.messages)
                if (serverErrors.isNotEmpty()) current.showErrors(serverErrors) else current.showErrorMessage(result.errorMessage() ?: "")
            }
        }
    }

    fun onCancelReservationConfirmed() {
        val view = view ?: return
        val response = response
        // Outside the modify flow, or without a confirmation number, there is nothing to cancel on
        // the server, so the flow simply exits.
        if (reservationState?.isModifyFlow != true || response?.confirmationNumber == null) {
            view.exitFlow()
            return
        }
        view.showProgressIndicator()
        // enqueue is used rather than keep, so the cancel answer does not replace the interactor's
        // response.
        ReservationInteractor.enqueue(api.cancelReservationUsingPOST(ReservationInteractor.BRAND, ReservationInteractor.CHANNEL, response.resSessionId ?: "",
            GboRentalCancelReservationRequest(confirmationNumber = response.confirmationNumber))) { result ->
            val current = this.view ?: return@enqueue
            current.hideProgressIndicator()
            // The flow exits only after the server confirms the cancel; on failure the member
            // stays on the screen and sees the error text.
            if (result.isSuccess) current.exitFlow() else current.showErrorMessage(result.errorMessage() ?: "")
        }
    }
}
