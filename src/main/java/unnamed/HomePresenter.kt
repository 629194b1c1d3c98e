package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject

/**
 * The home screen's data: the member's current rental (GET api/rentals/homepage, kept as the
 * session's rental summary) and profile (gbo-profile), the password prompt when the server no
 * longer takes the session's token (HTTP 401), and the one-time reminders once the screen is ready.
 */
class HomePresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val msiService: RawMsiService2,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val preferencesHelper: PreferencesHelper,
    private val versionInteractor: VersionInteractor,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    private var view: HomeView? = null
    private var shownUpdate = 0L

    fun attach(view: HomeView) {
        this.view = view
    }

    fun retrieveRental() {
        msiService.retrieveHomePageRental().enqueueService { response ->
            val view = view ?: return@enqueueService
            when {
                response.isSuccess -> {
                    session.lock.lock()
                    try {
                        val rental: MsiCrosRental? = response.body()?.rental
                        session.rentalRS = response.body()
                        session.rentalSummary = rental
                        session.currentRental = rental
                        session.rentalsUpdatedAt = System.currentTimeMillis()
                        shownUpdate = session.rentalsUpdatedAt
                    } finally {
                        session.lock.unlock()
                    }
                    view.onRetrieveRentalSuccess()
                }
                response.code == SplashPresenter.HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeScreen()
                response.code == HTTP_UNAUTHORIZED && preferencesHelper.username != null -> view.showPromptForPasswordDialog()
                response.code == HTTP_UNAUTHORIZED -> view.showSessionExpireDialog(SessionExpireDialogFragment::class.java,
                    context.getString(R.string.session_expired_title), context.getString(R.string.session_expired_message))
                else -> view.onRetrieveRentalError(response)
            }
        }
    }

    fun retrieveProfile(type: MsiFlowType) {
        view?.showProfileRetrieveDialog()
        profileInteractor.refreshProfile(object : ProfileInteractor.Callback {
            override fun onSuccess() {
                view?.dismissCurrentDialog()
                view?.onRetrieveProfileSuccess(type)
            }

            override fun onFailure() {
                view?.dismissCurrentDialog()
                view?.onRetrieveProfileFailure()
            }
        })
    }

    /** Signs the remembered member in again, then reloads the rental. */
    fun onPasswordEntered(text: CharSequence?) {
        view?.showLoginProgressDialog()
        loginInteractor.loginWithPassword(text?.toString() ?: "", object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                view?.dismissCurrentDialog()
                retrieveRental()
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                view?.dismissCurrentDialog()
                view?.showPromptForPasswordDialog()
            }

            override fun onFailure(responseType: ResponseType) {
                view?.dismissCurrentDialog()
                view?.onRetrieveRentalError(null)
            }
        })
    }

    /** Once the trips and profile are shown: the data-collection reminder, else what is new in an update, then the survey. */
    fun onScreenReady() {
        val view = view ?: return
        val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
        if (!preferences.getBoolean(KEY_DATA_COLLECTION_SEEN, false)) {
            view.showDataCollectionReminder()
        } else if (versionInteractor.isUpdated && !preferences.getBoolean(KEY_NEW_FEATURES_SEEN + versionInteractor.versionName, false)) {
            preferences.edit().putBoolean(KEY_NEW_FEATURES_SEEN + versionInteractor.versionName, true).apply()
            view.showNewFeaturesModal()
        }
        view.showForeSeeIfEligible()
    }

    /** Another screen may have changed the rental (a reload, a cancellation): redraw from the session. */
    fun onResume() {
        if (session.rentalsUpdatedAt != shownUpdate) {
            shownUpdate = session.rentalsUpdatedAt
            // Home's rental is a full rental; a ticket screen takes it out of the session or leaves its own trip's summary there: load it again
            if (session.rentalSummary !is MsiCrosRental) retrieveRental() else view?.updateScreen(true)
        }
    }

    /** A notification tap: the rental it is about may have changed. */
    fun onNotificationInvocation() = retrieveRental()

    fun setDataCollectionReminderSeen(seen: Boolean) {
        context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_DATA_COLLECTION_SEEN, seen).apply()
    }

    fun trackScreen(screen: NmaAnalyticsInteractor.Screen) = nmaAnalyticsInteractor.trackScreen(screen)

    fun trackArrivingScreen(rental: MsiCrosRental) =
        nmaAnalyticsInteractor.track("home:" + NmaAnalyticsInteractor.Screen.ARRIVING.name, mapOf("confirmationNumber" to rental.confirmationNumber))

    companion object {
        const val HTTP_UNAUTHORIZED = 401
        private const val KEY_DATA_COLLECTION_SEEN = "data_collection_reminder_seen"
        private const val KEY_NEW_FEATURES_SEEN = "new_features_seen_"
    }
}
