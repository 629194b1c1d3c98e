/*
 * Implemented by the contact screen. ContactPresenter shows progress, then on a response dismisses
 * it and calls either showWebPage with a non-blank URL or handleError.
 */
package com.melsatro.national.mobile.contact_us

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import unnamed.ServiceResponse

/** What ContactPresenter asks of the contact screen. */
interface ContactView {
    fun handleError(response: ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>)
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showWebPage(url: String)
}
