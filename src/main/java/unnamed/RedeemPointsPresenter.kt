/*
 * The presenter keeps the chosen day count in selectedDays and redraws through showSelection
 * whenever that count changes. attach must come before reloadData, because each view-facing method
 * returns early or does nothing while no view is attached. The car class, points price, balance
 * and limits are read again from the interactors on each access, so a changed profile or car class
 * shows on the next reload. Next sends the day count and the modify flag through
 * ReservationInteractor.selectCarClass, and its callback picks the following screen.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalCarClass
import com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount
import com.melsatro.national.mobile.widget.PointsStepperView
import javax.inject.Inject

/**
 * How many rental days of the chosen car class the member pays with points: the stepper runs from
 * 0 to the fewest of the class's limit, the member's free days and what the balance pays for. Next
 * selects the car class with that day count (gbo-rental selectCarClass) and goes on.
 */
class RedeemPointsPresenter @Inject constructor(
    private val reservationInteractor: ReservationInteractor,
    private val profileInteractor: ProfileInteractor,
    private val formatUtils: FormatUtils
) {
    /**
     * Set by attach and nulled by detach, so callbacks that arrive after detach reach no screen.
     */
    private var view: RedeemPointsView? = null
    private var reservationState: ReservationState? = null
    private var carClassCode: String? = null
    /**
     * Starts at the day count given to attach and is clamped to 0..maxDays on each reload and
     * stepper change.
     */
    private var selectedDays = 0

    fun attach(view: RedeemPointsView, reservationState: ReservationState?, rentalCarClassCode: String?, rentalRedemptionDayCount: Int) {
        this.view = view
        this.reservationState = reservationState
        carClassCode = rentalCarClassCode
        selectedDays = rentalRedemptionDayCount
    }

    fun detach() {
        view = null
    }

    private val carClass: GboRentalCarClass? get() = reservationInteractor.carClass(carClassCode)
    /**
     * Keeps only the digits of the class's redemption text, so "1,200 pts" gives 1200. Text with
     * no digits, or digits too long for an Int, gives 0.
     */
    private val pointsPerDay: Int get() = carClass?.redemptionPoints?.filter { it.isDigit() }?.toIntOrNull() ?: 0
    private val pointsAvailable: Int get() = profileInteractor.profile?.profile?.basicProfile?.loyaltyData?.pointsToDate ?: 0

    private val maxDays: Int get() {
        // Null limits are dropped. With 12000 points at 1200 a day, a class limit of 5 and 7
        // redeemable days, the limits are 5, 7 and 10, so maxDays is 5. With no points price the
        // third limit is 0, so no days can be chosen.
        val limits = listOfNotNull(carClass?.loyaltyMaxRedemptionDays, reservationState?.maxRedeemableDays,
            if (pointsPerDay > 0) pointsAvailable / pointsPerDay else 0)
        return limits.minOrNull() ?: 0
    }

    fun reloadData() {
        val view = view ?: return
        val carClass = carClass
        // coerceIn throws when its upper bound is below its lower one, so maxOf keeps the range
        // valid even if a limit comes back negative.
        selectedDays = selectedDays.coerceIn(0, maxOf(maxDays, 0))
        view.showCarClassName(carClass?.name ?: "")
        view.showCarClassModelOrSimilar(carClass?.makeModelOrSimilarText ?: "")
        view.showCarClassPointsPerDay(formatUtils.format(pointsPerDay))
        view.showPointsAvailable(formatUtils.format(pointsAvailable))
        val details = reservationInteractor.response?.carClassDetails
        // Prefers the total without redemption, else the first vehicle rate's estimated total;
        // amount gives an empty string when neither is present.
        view.showOriginalTotal(amount(details?.noRedemptionOriginalTotalView ?: details?.vehicleRates?.firstOrNull()?.priceSummary?.estimatedTotalView))
        view.hideWarning()
        view.hideError()
        showSelection()
    }

    private fun showSelection() {
        val view = view ?: return
        // Points used, e.g. 3 days at 1200 a day is 3600; the remaining balance shown is the
        // available points minus this.
        val used = selectedDays * pointsPerDay
        view.reloadStepperViewSelectedDaysMaxDaysAndPoints(selectedDays, maxDays, used)
        view.reloadRedemptionPointsValue(formatUtils.format(used))
        view.reloadRemainingBalance(formatUtils.format(pointsAvailable - used))
    }

    fun onPointsChanged(current: Int, direction: PointsStepperView.StepDirection) {
        // Only the stepper's current value is used. It is clamped the same way as on reload, so a
        // value past either end is pulled back into range.
        selectedDays = current.coerceIn(0, maxOf(maxDays, 0))
        showSelection()
    }

    fun onNextClicked() {
        view?.showProgressIndicator()
        // The modify flag is false when attach got no reservation state. The callback reads the
        // view afresh, so a detached screen gets nothing, and the progress indicator is only
        // hidden while a view is attached.
        reservationInteractor.selectCarClass(carClassCode, selectedDays, reservationState?.isModifyFlow ?: false) { result ->
            val view = view ?: return@selectCarClass
            view.hideProgressIndicator()
            if (!result.isSuccess) {
                view.showError(result.errorMessage() ?: "")
                return@selectCarClass
            }
            val carClass = carClass
            // Special conditions come first when the class requires them, then meet and greet when
            // offered, else the products screen.
            when {
                carClass?.termsAndConditionsRequired == true -> view.showCarClassSpecialConditions(carClass.name ?: "")
                reservationInteractor.isMeetAndGreetOffered -> view.showMeetGreetScreen()
                else -> view.showReservationProductsScreen()
            }
        }
    }

    fun onDiscardClicked() {
        view?.showExitDialog()
    }

    fun onExitConfirmed() {
        view?.exitView()
    }

    /**
     * With amount 123.456 and symbol "$" this gives "$123.46". Without a symbol the code is used,
     * and without either only the number shows. No amount gives "".
     */
    companion object {
        /** An amount as "$ 123.45" (its symbol, else its currency code). */
        @JvmStatic fun amount(value: GboRentalCurrencyAmount?): String =
            value?.amount?.let { (value.symbol ?: value.code ?: "") + it.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() } ?: ""
    }
}
