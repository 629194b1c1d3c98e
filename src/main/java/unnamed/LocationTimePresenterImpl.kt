/*
 * Holds the location-and-time form in private fields and pushes every change to the attached view.
 * The fields start from the constructor or, in the modify flow, from the interactor's current
 * reservation. Each picker callback updates a field and redraws its part of the screen.
 * onNextClicked validates through isComplete, builds an initiate request, stores it on the
 * reservation state, and either initiates at once or first looks up the contract. The injected
 * fields must be set before attachView, which reads the profile and the reservation at once.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.rental.apis.AccountControllerApi
import com.melsatro.generated.gbo.rental.models.GboRentalInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalModifyInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.solr.models.SolrAgeOption
import java.util.Calendar
import javax.inject.Inject

/**
 * The location-and-time step: keeps what the member picks, checks that the trip is complete (pickup
 * branch, return branch on a one-way trip, both dates and times, return after pickup), looks up a
 * contract that asks for additional information before the rates (gbo-rental contract details),
 * and starts the reservation (gbo-rental initiate) before the car classes.
 */
class LocationTimePresenterImpl(
    private val reservationState: ReservationState?,
    private var couponId: String?,
    pickupLocation: MsiCrosBranchLocation?
) : LocationTimePresenter {
    /**
     * Field-injected lateinit properties, so reading one before injection throws; attachView reads
     * profileInteractor and reservationInteractor right away.
     */
    @Inject lateinit var reservationInteractor: ReservationInteractor
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var accountApi: AccountControllerApi
    @Inject lateinit var context: Context

    /**
     * Null before attachView and after onDestroy; every view call is null-guarded, so callbacks
     * arriving then are dropped.
     */
    private var view: LocationTimeView? = null
    /**
     * Seeded from the constructor's branch; a non-null pickupId also stops attachView from filling
     * the form from a reservation being modified.
     */
    private var pickupName: String? = pickupLocation?.name
    private var pickupId: String? = pickupLocation?.id
    private var returnName: String? = null
    private var returnId: String? = null
    private var isOneWay = false
    /**
     * Each calendar holds both day and time of day; both stay null until a date is picked, so the
     * time pickers do nothing before then.
     */
    private var pickupTime: Calendar? = null
    private var returnTime: Calendar? = null
    private var ageOptions: List<SolrAgeOption> = emptyList()
    /**
     * The value of the age option marked selected, or null when none is marked.
     */
    private var renterAge: Int? = null
    private var agePlaceholder: String? = null
    private var customContractId: String? = null
    /**
     * Starts true, so the profile's contract is used unless the member turns it off.
     */
    private var useProfileContract = true
    /**
     * Sent in the request only in the redemption flow.
     */
    private var redemptionDays = 0
    private var profileOutOfDateShown = false

    /**
     * Read afresh on each use, so a profile that loads after attach is still seen at Next.
     */
    private val profileContract get() = profileInteractor.profile?.profile?.customerDetails

    override fun attachView(view: LocationTimeView) {
        this.view = view
        if (reservationState?.isModifyFlow == true) view.showModifyFlowTitle() else view.showCreateFlowTitle()
        val basic = profileInteractor.profile?.profile?.basicProfile
        if (basic != null) {
            // listOfNotNull drops a missing part, so a profile with only a last name shows that
            // name with no leading space.
            view.showProfileSection(listOfNotNull(basic.firstName, basic.lastName).joinToString(" "), tierName(basic.loyaltyData?.loyaltyTier))
        } else {
            view.hideProfileSection()
        }
        // In the modify flow the form starts from the reservation being modified.
        if (reservationState?.isModifyFlow == true && pickupId == null) reservationInteractor.response?.let { res ->
            pickupName = res.pickupLocation?.name; pickupId = res.pickupLocation?.id
            returnName = res.returnLocation?.name; returnId = res.returnLocation?.id
            // A return id equal to the pickup's means a round trip, so the one-way option starts
            // off.
            isOneWay = returnId != null && returnId != pickupId
            // Cloned because the time setters change the calendars in place; without the copy,
            // edits here would alter the stored reservation.
            pickupTime = res.pickupTime?.clone() as Calendar?; returnTime = res.returnTime?.clone() as Calendar?
            couponId = couponId ?: res.coupons.firstOrNull()?.code
            redemptionDays = res.carClassDetails?.redemptionDayCount ?: 0
        }
        pickupName?.let { view.showPickupLocationName(it) } ?: view.showEmptyPickupLocationName()
        view.showOneWayTripOption(isOneWay)
        // Return fields show only on a one-way trip; a round trip hides them whatever returnName
        // holds.
        if (isOneWay) returnName?.let { view.showReturnLocationName(it) } ?: view.showEmptyReturnLocationName() else view.hideReturnLocation()
        showDates()
        // Until a pickup branch supplies age options, the spinner stays disabled.
        if (ageOptions.isEmpty()) view.showDisabledAgeSpinner() else view.createAgeSpinnerAdapterView(ageOptions)
        view.showAgeSpinner()
        couponId?.takeIf { it.isNotEmpty() }?.let { view.showCouponId(it); view.showCouponFieldClearButton() }
            ?: run { view.showEmptyCouponId(); view.hideCouponFieldClearButton() }
        val contract = profileContract
        if (contract?.contractNumber != null) {
            // The checkbox starts from useProfileContract, so attaching again keeps the member's
            // choice.
            view.showCustomContractIdOption(contract.contractName ?: contract.contractNumber ?: "", useProfileContract)
            view.showCustomContractIdOtherContractHint()
        } else {
            view.hideCustomContractIdOption()
            view.showCustomContractIdHint()
        }
        customContractId?.takeIf { it.isNotEmpty() }?.let { view.showCustomContractId(it) } ?: view.showEmptyCustomContractId()
        // A reservation being modified keeps the contract it holds.
        val heldContract = reservationInteractor.response?.contractDetails?.takeIf { reservationState?.isModifyFlow == true }
        // Shows the locked-contract label with the held contract's name, or its number if it has
        // no name. Outside the modify flow heldContract is null and the label is hidden.
        heldContract?.contractNumber?.let { view.showLabelNotAllowedToEditContract(heldContract.contractName ?: it) } ?: view.hideLabelNotAllowedToEditContract()
        if (reservationState?.isRedemptionFlow == true) {
            view.showRedeemDaysNowMessage()
            showRedemptionDays()
        } else {
            view.hideRedeemDaysNowMessage()
            view.hideRedemptionDaysSelected()
        }
    }

    /** The tier's name as the app spells it elsewhere; a tier without one shows its code. */
    private fun tierName(tier: LoyaltyTier?): String = when (tier) {
        LoyaltyTier.EMERALD_CLUB -> context.getString(R.string.reservation_emerald_club)
        LoyaltyTier.EXECUTIVE -> context.getString(R.string.reservation_executive)
        LoyaltyTier.EXECUTIVE_ELITE -> context.getString(R.string.reservation_executive_elite)
        LoyaltyTier.EXECUTIVE_VIP -> context.getString(R.string.reservation_executive_vip)
        LoyaltyTier.BRONZE -> context.getString(R.string.tier_bronze)
        LoyaltyTier.SILVER -> context.getString(R.string.tier_silver)
        LoyaltyTier.GOLD -> context.getString(R.string.tier_gold)
        LoyaltyTier.PLATINUM -> context.getString(R.string.tier_platinum)
        else -> tier?.toString() ?: ""
    }

    /**
     * A missing pickup shows empty fields with its time disabled; a missing return disables both
     * its date and its time.
     */
    private fun showDates() {
        val view = view ?: return
        pickupTime?.let { view.showPickupDate(it); view.showPickupTime(it) } ?: run { view.showEmptyPickupDate(); view.showEmptyAndDisabledPickupTime() }
        returnTime?.let { view.showReturnDate(it); view.showReturnTime(it) } ?: run { view.showEmptyAndDisabledReturnDate(); view.showEmptyAndDisabledReturnTime() }
    }

    /**
     * Zero and one have their own wording; any other count goes as a number, so 3 calls
     * showRedemptionDaysSelected(3).
     */
    private fun showRedemptionDays() {
        when (redemptionDays) {
            0 -> view?.showZeroRedemptionDaysSelected()
            1 -> view?.showOneRedemptionDaySelected()
            else -> view?.showRedemptionDaysSelected(redemptionDays)
        }
    }

    override fun onDestroy() {
        view = null
    }

    override fun onPickupLocationClicked() { view?.showSelectPickupLocation() }

    override fun onReturnLocationClicked() { view?.showSelectReturnLocation() }

    /**
     * Replaces the age options with the new branch's and takes its preselected option as the
     * renter age; if none is marked, renterAge becomes null.
     */
    override fun onPickupLocationSelected(name: String?, peopleSoftId: String?, ageOptions: List<SolrAgeOption>, countryCode: String?) {
        pickupName = name
        pickupId = peopleSoftId
        this.ageOptions = ageOptions
        renterAge = ageOptions.firstOrNull { it.isSelected }?.value
        view?.hideLocationSectionError()
        name?.let { view?.showPickupLocationName(it) } ?: view?.showEmptyPickupLocationName()
        if (ageOptions.isEmpty()) view?.showDisabledAgeSpinner() else view?.createAgeSpinnerAdapterView(ageOptions)
    }

    /**
     * Unlike a pickup, a new return branch leaves the age options and renter age as they were.
     */
    override fun onReturnLocationSelected(name: String?, peopleSoftId: String?, ageOptions: List<SolrAgeOption>, countryCode: String?) {
        returnName = name
        returnId = peopleSoftId
        view?.hideLocationSectionError()
        name?.let { view?.showReturnLocationName(it) } ?: view?.showEmptyReturnLocationName()
    }

    /**
     * Turning one-way off only hides the return fields and keeps returnId; onNextClicked then
     * sends the pickup id as the return.
     */
    override fun onOneWayTripChanged(isOneWay: Boolean) {
        this.isOneWay = isOneWay
        if (isOneWay) returnName?.let { view?.showReturnLocationName(it) } ?: view?.showEmptyReturnLocationName() else view?.hideReturnLocation()
    }

    /**
     * Midnight today in the device's time zone, the earliest day either picker offers.
     */
    private fun today(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Works on a copy, so the argument is unchanged; from day 0 it gives day 330.
     */
    private fun lastBookableDay(from: Calendar): Calendar = (from.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, MAX_DAYS_AHEAD) }

    /**
     * The picker opens on the current pickup day, or today if none is set.
     */
    override fun onPickupDateClicked() {
        val begin = today()
        view?.showSelectPickupDate(begin, lastBookableDay(begin), pickupTime ?: begin)
    }

    /**
     * The earliest return day is the pickup day, or today, but the latest stays 330 days from
     * today, not from pickup.
     */
    override fun onReturnDateClicked() {
        val begin = pickupTime?.let { (it.clone() as Calendar) } ?: today()
        view?.showSelectReturnDate(begin, lastBookableDay(today()), returnTime ?: begin)
    }

    /**
     * With no pickup date there is no calendar to edit, so the tap does nothing.
     */
    override fun onPickupTimeClicked() { pickupTime?.let { view?.showSelectPickupTime(it) } }

    override fun onReturnTimeClicked() { returnTime?.let { view?.showSelectReturnTime(it) } }

    /**
     * Copies the picked day and gives it the old time of day, or 12:00 if there was none. A new
     * day with an old 09:30 keeps 09:30; seconds and milliseconds are cleared.
     */
    private fun withDay(day: Calendar, time: Calendar?): Calendar = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, time?.get(Calendar.HOUR_OF_DAY) ?: DEFAULT_HOUR)
        set(Calendar.MINUTE, time?.get(Calendar.MINUTE) ?: 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    override fun onPickupDateSelected(date: Calendar?) {
        date ?: return
        pickupTime = withDay(date, pickupTime)
        // A return before the new pickup moves to the day after it.
        if (returnTime == null || !returnTime!!.after(pickupTime)) {
            // The moved return keeps its old time of day, else noon. A pickup on day 5 at 12:00
            // with no return gives a return on day 6 at 12:00.
            returnTime = withDay((pickupTime!!.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }, returnTime)
        }
        view?.hideDateTimeSectionError()
        showDates()
    }

    /**
     * The return is not checked against the pickup here; one at or before the pickup is caught by
     * isComplete at Next.
     */
    override fun onReturnDateSelected(date: Calendar?) {
        date ?: return
        returnTime = withDay(date, returnTime)
        view?.hideDateTimeSectionError()
        showDates()
    }

    override fun onPickupTimeSelected(hourOfDay: Int, minute: Int) {
        // Changes the existing calendar in place; with no pickup date the picked time is dropped.
        // A later time is not checked against the return until Next.
        pickupTime = pickupTime?.apply { set(Calendar.HOUR_OF_DAY, hourOfDay); set(Calendar.MINUTE, minute) }
        showDates()
    }

    override fun onReturnTimeSelected(hourOfDay: Int, minute: Int) {
        returnTime = returnTime?.apply { set(Calendar.HOUR_OF_DAY, hourOfDay); set(Calendar.MINUTE, minute) }
        showDates()
    }

    override fun setAgeSpinnerPlaceholder(placeholder: String) {
        agePlaceholder = placeholder
    }

    override fun userChangedRenterAge(ageOption: SolrAgeOption?) {
        renterAge = ageOption?.value
        // Copies each option with only the matching value marked, so a later attach rebuilds the
        // spinner on the new choice. A null option clears every mark.
        ageOptions = ageOptions.map { it.copy(isSelected = it.value == renterAge) }
    }

    override fun onCouponIdChanged(couponId: String) {
        // Edited text is stored even when empty; onNextClicked leaves blank coupons out of the
        // request.
        this.couponId = couponId
        view?.hideCouponFieldError()
        if (couponId.isEmpty()) view?.hideCouponFieldClearButton() else view?.showCouponFieldClearButton()
    }

    override fun onClearCouponId() {
        couponId = null
        // Records on the shared reservation state that the member cleared the coupon, besides
        // emptying the field.
        reservationState?.isCouponRemoved = true
        view?.showEmptyCouponId()
        view?.hideCouponFieldClearButton()
    }

    override fun onCustomContractIdChanged(contractId: String) {
        customContractId = contractId
        view?.hideInvalidCustomContractIdFieldError()
        view?.hideContractSectionError()
        if (contractId.isEmpty()) view?.hideCustomContractIdClearButton() else view?.showCustomContractIdClearButton()
    }

    override fun onClearCustomContractId() {
        customContractId = null
        // Records on the shared reservation state that the member cleared the contract, besides
        // emptying the field.
        reservationState?.isContractRemoved = true
        view?.showEmptyCustomContractId()
        view?.hideCustomContractIdClearButton()
    }

    override fun onUseProfileContractChanged(useProfileContract: Boolean) {
        this.useProfileContract = useProfileContract
    }

    override fun onRedeemDaysClicked() {
        // Without a reservation state the picker offers at most 0 days.
        view?.showSelectRedemptionDays(reservationState?.maxRedeemableDays ?: 0)
    }

    override fun onRedemptionSelected(days: Int) {
        redemptionDays = days
        showRedemptionDays()
    }

    override fun onProfileSaved(saveSucceeded: Boolean?) {
        // Only a confirmed save sets the copy flag; false or null still go on to the car classes.
        if (saveSucceeded == true) reservationState?.isCopyProfileProductPrefs = true
        view?.showSelectCarClass()
    }

    override fun onProfileOutOfDateShown() {
        profileOutOfDateShown = true
    }

    override fun onCancelClicked() { view?.showCancelFlowDialogPrompt() }

    override fun onCancelConfirmed() { view?.exitFlow() }

    /** The contract to book under: the one a reservation being modified holds, else the one typed in, else the profile's when the member keeps it. */
    private val contractNumber: String? get() =
        reservationInteractor.response?.contractDetails?.contractNumber?.takeIf { reservationState?.isModifyFlow == true }
            ?: customContractId?.takeIf { it.isNotBlank() } ?: profileContract?.contractNumber?.takeIf { useProfileContract }

    /**
     * Checks every rule instead of stopping at the first, so all missing fields get their errors
     * at once. A return equal to the pickup time fails, since after is strict.
     */
    private fun isComplete(): Boolean {
        val view = view ?: return false
        var complete = true
        if (pickupId == null) { view.showEmptyPickupLocationFieldError(); view.showLocationSectionError(); complete = false }
        if (isOneWay && returnId == null) { view.showEmptyReturnLocationFieldError(); view.showLocationSectionError(); complete = false }
        if (pickupTime == null) { view.showPickupDateFieldError(); view.showPickupTimeFieldError(); view.showDateTimeSectionError(); complete = false }
        if (returnTime == null || (pickupTime != null && !returnTime!!.after(pickupTime))) {
            view.showReturnDateFieldError(); view.showReturnTimeFieldError(); view.showDateTimeSectionError(); complete = false
        }
        return complete
    }

    override fun onNextClicked() {
        val view = view ?: return
        view.hideErrorMessage()
        // isComplete needs the view too, so a detached screen counts as incomplete.
        if (!isComplete()) return
        val basic = profileInteractor.profile?.profile?.basicProfile
        val request = GboRentalInitiateReservationRequest(
            contractNumber = contractNumber,
            coupons = listOfNotNull(couponId?.takeIf { it.isNotBlank() }),
            lastName = basic?.lastName,
            membershipId = basic?.loyaltyData?.loyaltyNumber,
            pickupLocationId = pickupId,
            pickupTime = pickupTime,
            redemptionDayCount = if (reservationState?.isRedemptionFlow == true) redemptionDays else null,
            renterAge = renterAge,
            returnLocationId = if (isOneWay) returnId else pickupId,
            returnTime = returnTime)
        // The request is stored on the reservation state before any call, even when the contract
        // lookup later stops the flow.
        reservationState?.addInfoGboRequest = request
        view.showProgressIndicator()
        // With no contract from any source, the lookup is skipped and the reservation starts at
        // once.
        val contract = contractNumber
        if (contract == null) {
            initiate(request)
            return
        }
        ReservationInteractor.enqueue(accountApi.getContractDetailsUsingGET(ReservationInteractor.BRAND, ReservationInteractor.CHANNEL, contract, null)) { result ->
            val details = result.body()?.contractDetails
            when {
                // A failed lookup, or one without details, marks the contract number as invalid
                // and leaves the member on this step.
                !result.isSuccess || details == null -> {
                    this.view?.hideProgressIndicator()
                    this.view?.showInvalidCustomContractIdFieldError()
                    this.view?.showContractSectionError()
                }
                // A contract that wants extra information before rates hands its details to the
                // view and stops here; an empty information list goes on to initiate.
                details.additionalInfoBeforeRates == true && details.additionalInformation.isNotEmpty() -> {
                    this.view?.hideProgressIndicator()
                    this.view?.showAdditionalInfoView(details)
                }
                else -> initiate(request)
            }
        }
    }

    /**
     * Both branches answer through onInitiated, which hides the progress indicator that
     * onNextClicked showed.
     */
    private fun initiate(request: GboRentalInitiateReservationRequest) {
        // In the modify flow the changed trip goes to the reservation's modify session, so the commit replaces it.
        if (reservationState?.isModifyFlow == true) reservationInteractor.initiateModify(GboRentalModifyInitiateReservationRequest(
            request.contractNumber, request.coupons, request.pickupLocationId, request.pickupTime, request.productCode,
            request.redemptionDayCount, request.renterAge, request.returnLocationId, request.returnTime), ::onInitiated)
        else reservationInteractor.initiate(request, ::onInitiated)
    }

    /**
     * On success, server messages that have text are joined by newlines into one warning, so two
     * messages give two lines, and the screen still moves on. On failure it shows the error
     * message, or an empty string if there is none.
     */
    private fun onInitiated(result: ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) {
        val view = view ?: return
        view.hideProgressIndicator()
        val messages = result.body()?.messages.orEmpty()
        when {
            result.isSuccess -> {
                messages.mapNotNull { it.message }.joinToString("\n").takeIf { it.isNotEmpty() }?.let { view.showWarningMessage(it) }
                view.showSelectCarClass()
            }
            else -> view.showErrorMessage(result.errorMessage() ?: "")
        }
    }

    companion object {
        /** How far ahead a trip can be booked. */
        const val MAX_DAYS_AHEAD = 330
        /** The time of day a newly picked date starts at. */
        const val DEFAULT_HOUR = 12
    }
}
