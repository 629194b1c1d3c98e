package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject

/** The profile hub: loads the member's profile again from gbo-profile (GET …/EC/profile) and hands it to the tabs. */
class ProfilePresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val session: Session,
    private val countryUtils: CountryUtils
) {
    private var view: ProfileView? = null

    fun attach(view: ProfileView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun refresh() {
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.retrieveProfile(countryUtils.currentLocale().country, session.authToken, individualId),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    profileInteractor.setProfile(body)
                    view?.hideRefreshIcon()
                    view?.handleRetrieveProfileSuccess(body)
                }

                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    Logger.logError("Profile refresh failed", messages?.firstOrNull()?.message)
                    view?.hideRefreshIcon()
                }

                override fun onUpgradeRequired() {
                    view?.hideRefreshIcon()
                    view?.gotoForceUpgradeScreen()
                }
            })
    }

    /** Opened from a notification: the profile it tells of may have changed, so it is loaded again. */
    fun onNotificationInvocation() = refresh()
}
