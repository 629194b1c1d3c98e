/*
 * On loaded content the presenter calls parseMiscData and then buildScreen; when there is no body
 * it calls handleError instead.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS

/** What WebSurveyPresenter asks of the survey screen. */
interface WebSurveyView {
    fun parseMiscData(miscellaneous: Array<MsiBffMiscellaneous>?)
    fun buildScreen()
    fun handleError(serviceResponse: ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>?)
}
