package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse

/** The profile hub, as its presenter drives it. */
interface ProfileView {
    fun gotoForceUpgradeScreen()
    fun hideRefreshIcon()
    fun handleRetrieveProfileSuccess(gboProfile: GboProfileProfileResponse)
}
