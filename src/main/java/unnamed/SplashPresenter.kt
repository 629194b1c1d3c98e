package unnamed

import android.content.Context
import android.net.Uri
import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartUpConfig
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.session.EhiApplication

/**
 * Loads what the app needs before its first screen (GET api/client/startupconfig, then the
 * miscellaneous content) and picks that screen: force upgrade (HTTP 426), server down, home for a
 * signed-in member, else the screen of the deep link that started the app, else sign-in (where a link that
 * needs a member, reservationcreate or myrewards, waits for the home screen).
 */
class SplashPresenter(private val dataUri: Uri?) {
    private val component = EhiApplication.getInstance().mainComponent
    private val session = component.session()
    private val msiService = component.rawMsiService2()
    private val contentInteractor = ContentInteractor(session, msiService, component.countryUtils())

    private var view: SplashView? = null
    private var loading = false
    private var proceedRequested = false
    private var outcome: ServiceResponse<*, MsiCrosErrorRS>? = null

    fun attachView(view: SplashView) {
        this.view = view
        if (dataUri != null) session.pendingDeepLink = dataUri.toString()
    }

    fun detachView() {
        view = null
    }

    fun onResumed() {
        session.splashShown = true
    }

    fun setSessionState(state: Session.State) {
        session.state = state
    }

    /** Starts loading the start-up data, unless it is loaded or loading. */
    fun prepare() {
        if (loading) return
        if (session.startupData() != null && session.miscellaneous != null) {
            outcome = ServiceResponse<MsiBffStartUpConfig, MsiCrosErrorRS>(session.startupData(), null, 200)
            return
        }
        loading = true
        outcome = null
        msiService.getStartUpConfig().enqueueService { config ->
            if (!config.isSuccess || config.body() == null) {
                finishLoading(config)
                return@enqueueService
            }
            session.setStartupData(config.body())
            contentInteractor.miscellaneous { misc -> finishLoading(misc) }
        }
    }

    private fun finishLoading(response: ServiceResponse<*, MsiCrosErrorRS>) {
        loading = false
        outcome = response
        if (proceedRequested) proceed()
    }

    /** Opens the first screen once the start-up data is in; until then, as soon as it is. */
    fun proceed() {
        proceedRequested = true
        val response = outcome ?: run { prepare(); outcome } ?: return
        val view = view ?: return
        proceedRequested = false
        when {
            response.code == HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeAppActivity()
            !response.isSuccess -> {
                session.state = Session.State.INCOMPLETE
                if (response.responseType == ResponseType.NETWORK_ERROR) view.showSettingsDialogFragment()
                else view.showServerIsNotAvailable()
            }
            session.authToken != null -> view.showHomeScreen()
            else -> when (DeepLink.fromString(session.pendingDeepLink)) {
                DeepLink.LOCATION_SEARCH -> view.showLocationSearchScreen()
                DeepLink.RESERVATION_SEARCH -> view.showFindMyTripsScreen()
                else -> view.showLoginScreen()
            }
        }
    }

    /** Back on the splash screen leaves the app: nothing is opened once the data comes in. */
    fun handleBackPress() {
        proceedRequested = false
    }

    /** A notification tap: its link waits for the home screen, which the sign-in leads to. */
    fun handleNotification() {
        if (dataUri != null) session.pendingDeepLink = dataUri.toString()
        proceed()
    }

    /** True when the member asked not to be told about Google Play services again. */
    fun isGooglePlayAlertDisabled(): Boolean =
        EhiApplication.getInstance().getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
            .getBoolean(PreferenceKeys.playServicesDialogDisabledKey(), false)

    companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
