/*
 * Implemented by the screen that RedeemPointsPresenter drives. The presenter passes its figures
 * already formatted as text, except for the stepper call.
 */
package unnamed

/** The points-redemption step of the booking flow. */
interface RedeemPointsView {
    fun exitView()
    fun reloadRedemptionPointsValue(redemptionPointsValue: String)
    fun reloadRemainingBalance(remainingBalance: String)
    /**
     * selectedDays is already clamped to 0..maxDays, and points is selectedDays times the class's
     * points per day.
     */
    fun reloadStepperViewSelectedDaysMaxDaysAndPoints(selectedDays: Int, maxDays: Int, points: Int)
    fun showCarClassModelOrSimilar(modelOrSimilar: String)
    fun showCarClassName(name: String)
    fun showCarClassPointsPerDay(pointsPerDay: String)
    fun showCarClassSpecialConditions(selectedCarClassName: String)
    fun showOriginalTotal(originalTotal: String)
    fun showPointsAvailable(pointsAvailable: String)
    fun showReservationProductsScreen()
    fun showExitDialog()
    fun hideWarning()
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showError(error: String)
    fun hideError()
    fun showSessionExpireDialog(sessionExpireMessage: String)
    fun showMeetGreetScreen()
}
