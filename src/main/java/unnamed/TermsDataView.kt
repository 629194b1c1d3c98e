/*
 * The page that TermsDataPresenter drives: for each start it shows and then dismisses progress,
 * followed by exactly one of handleError or buildScreen.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS

/** What TermsDataPresenter asks of the terms, privacy and about-this-app page. */
interface TermsDataView {
    fun handleError(wrapper: ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>)
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    /**
     * Given the whole array, unlike the other two pages, which read only its first entry.
     */
    fun getNameAboutThisApp(misc: Array<MsiBffMiscellaneous>): String
    fun buildScreen(html: String)
}
