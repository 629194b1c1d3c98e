/*
 * The review screen's operations. Times come as Calendars for the view to format, and costs come
 * as strings the presenter already formatted. exitFlow ends the screen when there is nothing to
 * review.
 */
package unnamed

import java.util.Calendar

/** What ExtendRentalReviewPresenter asks of the extension review screen. */
interface ExtendRentalReviewView {
    fun setPickupLocation(pickupLocation: String)
    fun setPickupTime(pickupTime: Calendar)
    fun setReturnLocation(returnLocation: String)
    fun setReturnTime(returnTime: Calendar)
    /**
     * Called only with 1 or more days.
     */
    fun setAdditionalDaySelected(additionalDays: Int)
    fun setLessThanOneAdditionalDaySelected()
    fun setAdditionalDaysCost(additionalDaysCost: String)
    fun setCurrentRentalCost(currentCost: String)
    fun showEstimatedRentalCost(estimatedCost: String)
    fun setErrorMessage(message: String)
    fun hideErrorMessage()
    fun showDetailsOfRentalItems()
    fun showProgressDialog()
    fun dismissProgressDialog()
    fun launchHomeScreen()
    fun launchServerDownScreen()
    fun exitFlow()
}
