package unnamed

import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS

/** A branch's details: name, address, map, hours, phone, services and its actions. */
interface LocationDetailView {
    fun updateScreen(gboLocationResponse: GboLocationLocationSearchByIdResponse)
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun setVisibleScroller()
    fun showGenericErrorMessage()
    fun showServerDownScreen(msiCrosErrorRS: MsiCrosErrorRS?)
    fun showForceUpgradeScreen()
    fun hideErrorMessage()
}
