/*
 * The extend screen's operations: one layout to pick a new return yourself and one to speak to a
 * representative. Pickers return their results through the presenter's onDateSelected and
 * onTimeSelected, and the Next button can be disabled or hidden.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import java.util.Calendar

/** What ExtendRentalPresenter asks of the extend-rental screen. */
interface ExtendRentalView {
    fun showExtendRentalSelfLayout()
    fun hideExtendRentalSelfLayout()
    fun showExtendRentalSpeakLayout()
    fun hideExtendRentalSpeakLayout()
    fun showSpeakToRepLayout()
    fun hideSpeakToRepLayout()
    fun showOverdueLayout()
    fun hideOverdueLayout()
    fun showReturnLocation(returnLocation: String?)
    fun showReturnLocationSelf(location: String?)
    fun showReturnTime(time: Calendar?)
    fun showReturnTimeSelf(time: Calendar?)
    fun showVINText(vinNumber: String?)
    fun showCalendarButtonDefaultText()
    fun showCalendarButtonText(calendar: Calendar)
    fun showTimeButtonDefaultText()
    fun showTimeButtonText(calendar: Calendar)
    /**
     * The bounds run from the current return to the maximum extension; selected is the earlier
     * choice or the start.
     */
    fun showSelectDate(start: Calendar, end: Calendar, selected: Calendar)
    fun showSelectTime(calendar: Calendar)
    fun enableButtonNext()
    fun disableButtonNext()
    fun hideButtonNext()
    fun showErrorMessage(response: ServiceResponse<*, MsiCrosErrorRS>)
    fun hideErrorMessage()
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showDialScreen()
    fun showExtendRentalReviewScreen(returnTime: Calendar)
}
