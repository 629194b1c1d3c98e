/*
 * The presenter holds the attached view, two flags from the screen and the reservation last given
 * to updateReservation. Cancel, modify and add-to-calendar work on that kept reservation and do
 * nothing until one is kept. retrieveReservation does not keep what it fetches; it hands the
 * result to view.onSuccessfulRetrieve. Each network callback dismisses the current dialog before
 * it reports and reads the view at call time, so a detached screen gets nothing. The password
 * prompt leads back through onPasswordEntered, which signs in again with LoginInteractor.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.rental.apis.ReservationControllerApi
import com.melsatro.generated.gbo.rental.models.GboRentalCancelReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalCancelReservationResponse
import com.melsatro.generated.gbo.rental.models.GboRentalModifyInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.national.mobile.R
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * A booked reservation at gbo-rental: looked up by its confirmation number (GET
 * api/v2/reservations/{brand}/{channel}/{cn}), cancelled (POST …/{resSessionId}/cancel) or opened for
 * modification (POST …/modify/{resSessionId}/initiate); the screen shows each of its parts. A 401
 * asks for the password again (gbo-profile log-in).
 */
class ReservationDetailsPresenter @Inject constructor(
    private val context: Context,
    private val reservationInteractor: GboReservationInteractor,
    private val bookingInteractor: ReservationInteractor,
    private val api: ReservationControllerApi,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val formatUtils: FormatUtils,
    private val analyticsInteractor: NmaAnalyticsInteractor
) {
    private var view: ReservationDetailsView? = null
    /**
     * In showReservation this picks between the confirmation title with the new-reservation
     * message and the trip details title.
     */
    private var isNewRes = false
    private var isFromResFlow = false
    /**
     * Set only by updateReservation; null until then.
     */
    private var reservation: GboRentalReservationResponse? = null

    fun attachView(view: ReservationDetailsView, isNewRes: Boolean, confirmedEventTracked: Boolean, isFromResFlow: Boolean) {
        this.view = view
        this.isNewRes = isNewRes
        this.isFromResFlow = isFromResFlow
        // Only a new reservation whose screen has not yet tracked it sends the event, so coming
        // back to the screen does not count the booking twice.
        if (isNewRes && !confirmedEventTracked) analyticsInteractor.track("reservation:confirmed")
        view.hideFooterView()
    }

    fun detachView() {
        view = null
    }

    fun retrieveReservation(confirmationNumber: String?, lastName: String?, firstName: String?) {
        // A null confirmation number shows the cannot-show state without calling the service; the
        // names go to the interactor as given, null or not.
        if (confirmationNumber == null) {
            view?.showCannotShowReservationDetails()
            return
        }
        view?.showRetrieveDialog()
        reservationInteractor.retrieveReservation(confirmationNumber, firstName, lastName, object : GboReservationInteractor.Callback {
            override fun onSuccess(reservation: GboRentalReservationResponse) {
                view?.dismissCurrentDialog()
                view?.onSuccessfulRetrieve(reservation)
            }

            override fun onError(statusCode: Int) {
                view?.dismissCurrentDialog()
                // Only a 401 asks for the password. Any other status shows the find-reservation
                // error, and a transport failure shows the default service error.
                if (statusCode == 401) view?.showPromptForPasswordDialog()
                else view?.updateScreenForInvalidResponseCode(context.getString(R.string.my_trips_find_reservation_error))
            }

            override fun onFailure(t: Throwable) {
                view?.dismissCurrentDialog()
                view?.updateScreenForInvalidResponseCode(context.getString(R.string.default_service_error))
            }
        })
    }

    fun updateReservation(reservation: GboRentalReservationResponse?, isFromResFlow: Boolean) {
        this.isFromResFlow = isFromResFlow
        // A null reservation leaves both the kept one and the interactor's current reservation
        // unchanged, but the flag is still updated.
        if (reservation != null) {
            this.reservation = reservation
            reservationInteractor.currentReservation = reservation
        }
    }

    fun showNoConnection() {
        view?.showError(context.getString(R.string.default_service_error))
    }

    /** Shows each part of the reservation that it holds and hides the others. */
    fun showReservation(reservation: GboRentalReservationResponse?) {
        val view = view ?: return
        if (reservation == null) {
            view.showCannotShowReservationDetails()
            return
        }
        view.hideCannotShowReservationDetails()
        if (isNewRes) {
            view.showReservationConfirmationTitle()
            view.showNewReservationMessageContainer()
        } else {
            view.showOneTripDetailsTitle()
            view.hideNewReservationMessageContainer()
        }
        reservation.confirmationNumber?.let { view.showHeaderBottomText(it) }
        view.showTripDetailsLabel()
        // These sections are hidden on every call and never shown here, so redrawing with another
        // reservation cannot leave them showing.
        view.hidePickUpNotice()
        view.hideReturnNotice()
        view.hideCurrencyHelperText()
        view.hideUpgradedVehicleMyTripsDetailsSection()
        view.hideLimitedMileageMessageView()
        view.hideHelperTextForInclusiveRedemptionRates()
        view.hideAdjustmentsSection()
        reservation.pickupLocation?.name?.let { view.showPickUpLocationText(it) }
        reservation.pickupTime?.let { view.showPickUpLocationTimeText(formatUtils.format(it)) }
        val returnName = reservation.returnLocation?.name
        // Return location and time are hidden when missing. The pickup rows are only shown when
        // present and are never hidden here.
        if (returnName != null) view.showReturnLocationText(returnName) else view.hideReturnLocation()
        val returnTime = reservation.returnTime
        if (returnTime != null) view.showReturnLocationTimeText(formatUtils.format(returnTime)) else view.hideReturnLocationTime()
        val airline = reservation.airlineInfo
        // Shown when either part is present: code "AA" and flight "123" give "AA 123", and only
        // one present gives just that part.
        if (airline?.code != null || airline?.flightNumber != null) {
            view.showFlightInfo(listOfNotNull(airline.code, airline.flightNumber).joinToString(" "))
        } else {
            view.hideFlightInfo()
        }
        showRenter(view)
        showVehicle(view, reservation)
        val payment = reservation.selectedPaymentMethod
        if (payment != null) {
            view.showPaymentContainerView()
            // The card type's name with underscores as spaces, e.g. AMERICAN_EXPRESS gives
            // "AMERICAN EXPRESS", else the payment type's name. The masked number prefers
            // maskedNumber over maskBillingNumber.
            view.showPaymentMethodDetails(payment.cardType?.name?.replace('_', ' ') ?: payment.paymentType?.name ?: "",
                payment.maskedNumber ?: payment.maskBillingNumber ?: "", payment)
            // The verification view shows only when the flag is exactly true; null hides it.
            if (payment.requiresVerification == true) view.showRequiredVerificationView() else view.hideRequiredVerificationView()
        } else {
            view.hidePaymentContainerView()
            view.hidePaymentInfoContainer()
        }
        view.showContractCouponRewardsView(reservation)
        // Shown when the pickup branch lists policies, but not hidden here otherwise.
        if (!reservation.pickupLocation?.policies.isNullOrEmpty()) view.showPolicyInfoView()
        // Cancel shows only when eligibility says true. The cannot-be-edited message needs an
        // explicit false, so missing eligibility shows neither.
        if (reservation.resEligibility?.cancel?.allowed == true) view.showCancelReservationView() else view.hideCancelReservationView()
        if (reservation.resEligibility?.modify?.allowed == false) view.showCannotBeEditedMessage()
        view.showCustomerServiceContainer()
        view.manageMessageViews()
    }

    private fun showRenter(view: ReservationDetailsView) {
        // The renter is taken from the signed-in profile, not from the reservation; the name joins
        // whichever of first and last name are present.
        val basic = profileInteractor.getProfile()?.profile?.basicProfile
        val name = listOfNotNull(basic?.firstName, basic?.lastName).joinToString(" ")
        if (name.isNotEmpty()) view.showRenterName(name) else view.hideRenterName()
        val contact = profileInteractor.getProfile()?.contactProfile
        // Email and phone rows hide when their masked value is missing; only the first phone is
        // used.
        contact?.maskEmail?.let { view.showRenterEmail(it) } ?: view.hideRenterEmail()
        contact?.phones?.firstOrNull()?.maskPhoneNumber?.let { view.showRenterPhone(it) } ?: view.hideRenterPhone()
    }

    private fun showVehicle(view: ReservationDetailsView, reservation: GboRentalReservationResponse) {
        val carClass = reservation.carClassDetails
        // Without car class details the whole vehicle container hides and the rate lines are not
        // redrawn.
        if (carClass == null) {
            view.hideVehicleContainer()
            return
        }
        view.showVehicleSelectedLabel()
        carClass.name?.let { view.showVehicleName(it) }
        carClass.makeModelOrSimilarText?.let { view.showVehicleSimilar(it) }
        carClass.images.firstOrNull()?.let { view.showVehicleImage(it) }
        carClass.termsAndConditions?.let { view.showSelectedVehicleTermsAndConditionsText(it) }
        val mileage = carClass.mileageInfo
        // Missing mileage info is treated as unlimited.
        if (mileage == null || mileage.unlimitedMileage == true) view.showUnLimitedMileageContainer() else view.showLimitedMileageContainer(mileage)
        val redeemed = carClass.redemptionDayCount ?: 0
        if (redeemed > 0) {
            // Exactly 1 day uses the single-day text ("1 " plus it); 2 or more use the multi-day
            // text.
            view.showTripsRedeemFreeDays("$redeemed " + context.getString(if (redeemed == 1) R.string.my_trips_redeemed_single_day else R.string.my_trips_redeemed_multi_day))
        } else {
            view.hideTripsRedeemFreeDays()
        }
        val price = carClass.vehicleRates.firstOrNull()?.priceSummary
        // Cleared before inflating so lines do not pile up over repeated calls; with no price
        // summary it stays empty.
        view.clearRatesContainer()
        if (price != null) {
            // Line items are split by category: VEHICLE_RATE, COVERAGE, then EQUIPMENT with FUEL.
            // An item in any other category lands in none of these lists.
            view.inflateVehicleLineItems(price.paymentLineItems.filter { it.category == "VEHICLE_RATE" })
            view.inflateSubtotalSection(price)
            view.inflateProtectionLineItems(price.paymentLineItems.filter { it.category == "COVERAGE" })
            view.inflateAdditionalLineItems(price.paymentLineItems.filter { it.category == "EQUIPMENT" || it.category == "FUEL" })
            view.inflateTaxesAndFeesSection(price)
            price.estimatedTotalSavingsPayment?.let { view.inflateSavingTotal(it) }
            // A missing amount shows as zero. The currency is the total's code, else the summary's
            // currency code, else "USD".
            price.estimatedTotalPayment?.let { total ->
                view.showEstimatedTotalView(formatUtils.formatCurrency(total.amount ?: java.math.BigDecimal.ZERO, total.code ?: price.currencyCode ?: "USD"))
            }
        }
    }

    fun onPolicyInfoClicked() {
        // An empty list is passed when there is no kept reservation or it has no policies.
        view?.showRentalPolicy(reservation?.pickupLocation?.policies ?: emptyList())
    }

    fun onPrivacyPolicyClicked() {
        view?.showPrivacyPolicy()
    }

    fun addReservationToCalendar() {
        // Needs a kept reservation with both times. The location text joins name and city, e.g. a
        // branch named Downtown in Denver gives "Downtown, Denver".
        val reservation = reservation ?: return
        val pickup = reservation.pickupTime ?: return
        val returnTime = reservation.returnTime ?: return
        val address = reservation.pickupLocation?.address
        view?.addReservationToCalendar(reservation.confirmationNumber, pickup, returnTime,
            listOfNotNull(reservation.pickupLocation?.name, address?.city).joinToString(", "))
    }

    fun cancelReservation() {
        val reservation = reservation ?: return
        view?.showCancelRentalProgressDialog()
        // The path carries the kept reservation's resSessionId and the body carries its
        // confirmation number.
        api.cancelReservationUsingPOST(GboReservationInteractor.BRAND, GboReservationInteractor.CHANNEL, reservation.resSessionId,
            GboRentalCancelReservationRequest(reservation.confirmationNumber))
            .enqueue(object : retrofit2.Callback<GboRentalCancelReservationResponse> {
                override fun onResponse(call: Call<GboRentalCancelReservationResponse>, response: Response<GboRentalCancelReservationResponse>) {
                    view?.dismissCurrentDialog()
                    if (response.isSuccessful) {
                        // After a successful cancel the interactor's current reservation is
                        // cleared. Any unsuccessful status shows the failure dialog, and a
                        // transport failure is logged first.
                        reservationInteractor.currentReservation = null
                        view?.onCancelRentalSuccess()
                    } else {
                        view?.showCancellationFailureDialog()
                    }
                }

                override fun onFailure(call: Call<GboRentalCancelReservationResponse>, t: Throwable) {
                    Logger.logException(t, "Cancellation failed")
                    view?.dismissCurrentDialog()
                    view?.showCancellationFailureDialog()
                }
            })
    }

    /** Opens the reservation for change; the reservation flow goes on from the booking interactor's reservation. */
    fun modifyReservation() {
        val reservation = reservation ?: return
        // The estimated total is read before the call, from the reservation as it stood, and
        // passed to onTripModifySuccess.
        val previousTotal = reservation.carClassDetails?.vehicleRates?.firstOrNull()?.priceSummary?.estimatedTotalPayment?.amount
        view?.showProgressIndicator()
        // The initiate request repeats the reservation's own pickup and return location ids and
        // times.
        api.modifyInitiateReservationUsingPOST(GboReservationInteractor.BRAND, GboReservationInteractor.CHANNEL, reservation.resSessionId,
            GboRentalModifyInitiateReservationRequest(pickupLocationId = reservation.pickupLocation?.id, pickupTime = reservation.pickupTime,
                returnLocationId = reservation.returnLocation?.id, returnTime = reservation.returnTime))
            .enqueue(object : retrofit2.Callback<GboRentalReservationResponse> {
                override fun onResponse(call: Call<GboRentalReservationResponse>, response: Response<GboRentalReservationResponse>) {
                    view?.dismissCurrentDialog()
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // The answer becomes the booking interactor's response, which
                        // RedeemPointsPresenter also reads. A success without a body shows the
                        // default error.
                        bookingInteractor.response = body
                        view?.onTripModifySuccess(previousTotal)
                    } else {
                        view?.showError(context.getString(R.string.default_service_error))
                    }
                }

                override fun onFailure(call: Call<GboRentalReservationResponse>, t: Throwable) {
                    Logger.logException(t, "Modify initiation failed")
                    view?.dismissCurrentDialog()
                    view?.showError(context.getString(R.string.default_service_error))
                }
            })
    }

    fun onPasswordEntered(password: CharSequence?) {
        view?.showLoginProgressDialog()
        // A null password is sent as an empty string. Any error status prompts for the password
        // again, and a failure shows the session-expired dialog.
        loginInteractor.loginWithPassword(password?.toString() ?: "", object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                view?.dismissCurrentDialog()
                view?.onUserLoggedIn()
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                view?.dismissCurrentDialog()
                view?.showPromptForPasswordDialog()
            }

            override fun onFailure(responseType: ResponseType) {
                view?.dismissCurrentDialog()
                view?.showSessionExpireDialog(context.getString(R.string.session_expired_message))
            }
        })
    }

    /**
     * Event names are "reservationDetails:" plus the action, e.g.
     * trackModifyReservationTapped(true) records "reservationDetails:modify" with fromMyTrips
     * true.
     */
    private fun track(event: String, fromMyTrips: Boolean) = analyticsInteractor.track("reservationDetails:$event", mapOf("fromMyTrips" to fromMyTrips))
    fun trackRentalPolicyTapped(fromMyTrips: Boolean) = track("rentalPolicy", fromMyTrips)
    fun trackPrivacyPolicyTapped(fromMyTrips: Boolean) = track("privacyPolicy", fromMyTrips)
    fun trackSurchargesDetailsTapped(fromMyTrips: Boolean) = track("surchargesDetails", fromMyTrips)
    fun trackCoverageDetailTapped(fromMyTrips: Boolean) = track("coverageDetail", fromMyTrips)
    fun trackModifyReservationTapped(fromMyTrips: Boolean) = track("modify", fromMyTrips)
    fun trackArrivalDirectionsTapped(fromMyTrips: Boolean) = track("arrivalDirections", fromMyTrips)
    fun trackCancelReservationTapped(fromMyTrips: Boolean) = track("cancel", fromMyTrips)
    /**
     * The cancel outcomes use their own event names and keys instead of fromMyTrips.
     */
    fun trackCancelConfirmed(signedIn: Boolean) = analyticsInteractor.track("reservationDetails:cancelConfirmed", mapOf("signedIn" to signedIn))
    fun trackCancelDismissed(isNewRes: Boolean, isModified: Boolean, signedIn: Boolean) =
        analyticsInteractor.track("reservationDetails:cancelDismissed", mapOf("newRes" to isNewRes, "modified" to isModified, "signedIn" to signedIn))
}
