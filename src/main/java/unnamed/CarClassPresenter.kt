/*
 * Drives the car class screen from data that ReservationInteractor already holds. Call attach
 * first; onViewReady then fills the view, and taps arrive through onCarClassSelected. onViewReady
 * returns quietly when there is no view or reservation state. detach drops only the view, so a
 * server answer that arrives after it is ignored. The price mode in state lasts across calls and
 * moves between CURRENCY, POINTS and DISABLE as the flow, the profile and the member's choices
 * allow.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalCarClass
import javax.inject.Inject

/**
 * The car class step: lists the classes the pickup branch offers (the reserved one marked, the
 * aisle offer as a banner), with the contract and coupon, prices in money or, in the redemption
 * flow, in points; a tap selects the class (gbo-rental selectCarClass, or modify) and goes on to
 * special terms, meet and greet or the extras, or to the points step when paying with points.
 */
class CarClassPresenter @Inject constructor(
    private val reservationInteractor: ReservationInteractor,
    private val profileInteractor: ProfileInteractor
) {
    private var view: CarClassView? = null
    private var reservationState: ReservationState? = null
    /**
     * Once DISABLE, a later onViewReady in the redemption flow leaves it there. Outside that flow
     * it is reset to CURRENCY.
     */
    private var state = CarClassesState.CURRENCY

    fun attach(view: CarClassView, reservationState: ReservationState) {
        this.view = view
        this.reservationState = reservationState
    }

    fun detach() {
        view = null
    }

    /**
     * Uses the code of the first class whose first charge has a total price code. Failing that it
     * uses the pickup location's currency, and failing both an empty string.
     */
    private val currency: String get() =
        reservationInteractor.carClasses.firstNotNullOfOrNull { it.charges.firstOrNull()?.totalPriceView?.code }
            ?: reservationInteractor.response?.pickupLocation?.currencyCode ?: ""

    fun onViewReady() {
        val view = view ?: return
        val reservationState = reservationState ?: return
        val response = reservationInteractor.response
        if (reservationState.isModifyFlow) view.showModifyTitle() else view.showCreateTitle()
        val carClasses = reservationInteractor.carClasses
        view.updateRentalCarClassListData(carClasses)
        carClasses.firstOrNull { it.reserveTheAisle != null }?.let { view.setVehicleForAisleBanner(it) }
        val contract = response?.contractDetails
        // Points are offered only in the redemption flow, and only when at least one class can be
        // redeemed.
        val redeemAvailable = reservationState.isRedemptionFlow && carClasses.any { it.redemptionAvailable == true }
        view.showContractCoupon(response?.carClassDetails?.redemptionDayCount, response?.coupons?.firstOrNull(), contract, redeemAvailable)
        if (MileageTextFormatter.isValid(contract)) view.showLongTermsAndConditions() else view.showShortTermsAndConditions()
        // Server messages are joined one per line and messages without text are dropped. When no
        // text is left, the warning is hidden.
        val warnings = response?.messages.orEmpty().mapNotNull { it.message }.joinToString("\n")
        if (warnings.isEmpty()) view.hideWarningText() else view.showWarningText(warnings)
        if (reservationState.isRedemptionFlow) {
            // Without loyalty data the points balance can't be checked, so the price selector is
            // disabled.
            if (profileInteractor.profile?.profile?.basicProfile?.loyaltyData == null) {
                state = CarClassesState.DISABLE
                view.showPointsAndTierLevelInformationAreUnavailableWarning()
            } else if (state == CarClassesState.CURRENCY && redeemAvailable) {
                state = CarClassesState.POINTS
            }
            view.showCurrencyPointsSelector(CurrencyPointsSelector(currency, state))
        } else {
            state = CarClassesState.CURRENCY
            view.hideCurrencyPointsSelector()
        }
        view.reloadCarClassesWithState(state)
        // The class already on the reservation is marked and scrolled to.
        val selected = response?.carClassDetails?.code
        if (selected != null) {
            view.setSelectedCarClassCode(selected)
            view.moveScreenToCarClass(selected)
        }
    }

    /** The member switched between prices in money and in points. */
    fun onCurrencyPointsStateChanged(newState: CarClassesState) {
        state = newState
        view?.reloadCarClassesWithState(newState)
    }

    fun onCarClassSelected(carClass: GboRentalCarClass, isSelected: Boolean, isModifyFlow: Boolean) {
        val view = view ?: return
        val code = carClass.code ?: return
        if (state == CarClassesState.POINTS) {
            // Only the digits of redemptionPoints are kept, so "1,500 pts" gives 1500. Missing or
            // unparsable text gives 0, which is treated as not redeemable.
            val pointsPerDay = carClass.redemptionPoints?.filter { it.isDigit() }?.toIntOrNull() ?: 0
            val points = profileInteractor.profile?.profile?.basicProfile?.loyaltyData?.pointsToDate ?: 0
            if (carClass.redemptionAvailable != true || pointsPerDay <= 0 || points < pointsPerDay) {
                view.showNotEnoughPointsToRedeemVehicleDialog()
                return
            }
            // Offers the smallest of the class limit, the reservation limit and what the balance
            // covers. For example, 7000 points at 1500 a day covers 4 days, and with limits of 5
            // and 3 the result is 3.
            val days = listOfNotNull(carClass.loyaltyMaxRedemptionDays, reservationState?.maxRedeemableDays, points / pointsPerDay).minOrNull() ?: 1
            // the stepper opens at the days picked on the trip form, if any (it keeps them within what may be redeemed)
            view.gotoRedeemPoints(code, reservationState?.addInfoGboRequest?.redemptionDayCount?.takeIf { it > 0 } ?: days)
            return
        }
        // In money mode the choice goes to the server, and the progress indicator stays up until
        // the callback runs.
        view.hideWarningText()
        view.showProgressIndicator()
        reservationInteractor.selectCarClass(code, null, isModifyFlow) { result ->
            val current = this.view ?: return@selectCarClass
            current.hideProgressIndicator()
            // Checks run in order: an error comes first, then the class's special terms, then meet
            // and greet, and only then the extras.
            when {
                !result.isSuccess -> current.showError(result.errorMessage())
                carClass.termsAndConditionsRequired == true -> current.gotoCarClassSpecialConditions(carClass.name ?: "")
                reservationInteractor.isMeetAndGreetOffered -> current.gotoMeetAndGreet()
                else -> current.gotoSelectProducts()
            }
        }
    }

    /**
     * After the not-enough-points dialog, prices switch back to money and the selector is redrawn
     * with that state.
     */
    fun onNotEnoughPointsAccepted() {
        onCurrencyPointsStateChanged(CarClassesState.CURRENCY)
        view?.showCurrencyPointsSelector(CurrencyPointsSelector(currency, state))
    }

    fun onExitReservationConfirmed() {
        view?.exitFlow()
    }
}
