/*
 * Turns the settings screen's switches into preference writes and analytics opt-outs, and drives
 * fingerprint enrollment and the terms check through AppSettingsView. Each action writes its state
 * first and then tells the view, if one is attached, what to show. After detach the writes and
 * opt-outs still happen, but nothing is drawn. Erasing analytics data and turning fingerprint off
 * only ask the view for a warning at first. The matching confirmed call does the work, and the
 * cancelled call shows the switch on again.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import javax.inject.Inject

/**
 * The settings screen: analytics data collection and storage (kept in the app's preferences; turning
 * collection off opts analytics out, erasing storage drops the kept events until collection is turned
 * on again) and fingerprint unlock (enrolled through the fingerprint dialog).
 */
class AppSettingsPresenter @Inject constructor(
    context: Context,
    private val session: Session,
    private val preferencesHelper: PreferencesHelper,
    private val adobeAnalyticsInteractor: AdobeAnalyticsInteractor,
    private val crittercismInteractor: CrittercismInteractor
) {
    private val preferences = context.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
    private var view: AppSettingsView? = null

    fun attach(view: AppSettingsView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun resume() {
        // Nothing is drawn before attach. An unset key reads as true, so both analytics switches
        // show on until a choice is stored.
        val view = view ?: return
        if (preferences.getBoolean(KEY_DATA_COLLECTION, true)) view.showDataCollectionEnabled() else view.showDataCollectionDisabled()
        if (preferences.getBoolean(KEY_DATA_STORAGE, true)) view.showAnalyticsDataStorageEnabled() else view.showAnalyticsDataStorageDisabled()
    }

    fun enableDataCollection() {
        // Turning collection on also turns storage on, so both keys and both switches end up true.
        preferences.edit().putBoolean(KEY_DATA_COLLECTION, true).putBoolean(KEY_DATA_STORAGE, true).apply()
        adobeAnalyticsInteractor.setOptOut(false)
        crittercismInteractor.setOptOut(false)
        view?.showDataCollectionEnabled()
        view?.showAnalyticsDataStorageEnabled()
    }

    fun disableDataCollection() {
        // Only the collection key changes; storage keeps whatever value it had.
        preferences.edit().putBoolean(KEY_DATA_COLLECTION, false).apply()
        adobeAnalyticsInteractor.setOptOut(true)
        crittercismInteractor.setOptOut(true)
        view?.showDataCollectionDisabled()
    }

    fun enableAnalyticsDataStorage() {
        // Only storage is set here; the collection key and the opt-outs of both interactors are
        // left as they are.
        preferences.edit().putBoolean(KEY_DATA_STORAGE, true).apply()
        view?.showAnalyticsDataStorageEnabled()
    }

    fun disableAnalyticsDataStorage() {
        // Nothing is written here; the preference changes only in onEraseAnalyticsDataConfirmed.
        view?.showEraseAnalyticsDataWarning()
    }

    fun onEraseAnalyticsDataConfirmed() {
        // Erasing turns both keys off, opts both interactors out and clears AnalyticsLog;
        // enableDataCollection is the call that turns both back on together.
        preferences.edit().putBoolean(KEY_DATA_STORAGE, false).putBoolean(KEY_DATA_COLLECTION, false).apply()
        adobeAnalyticsInteractor.setOptOut(true)
        crittercismInteractor.setOptOut(true)
        AnalyticsLog.clear()
        view?.showDataCollectionDisabled()
        view?.showAnalyticsDataStorageDisabled()
    }

    fun onEraseAnalyticsDataCancelled() {
        // No write happened when the warning was shown, so the switch is simply shown on again.
        view?.showAnalyticsDataStorageEnabled()
    }

    fun onFingerprintSupported() {
        if (preferencesHelper.isFingerprintEnabled) view?.showUnlockWithFingerprintEnabled() else view?.showUnlockWithFingerprintDisabled()
    }

    fun onFingerprintNotSupported() {
        view?.hideUnlockWithFingerprint()
    }

    fun enableUnlockWithFingerprint() {
        // The preference stays as it was until onFingerprintEnrollmentSucceeded sets it to true.
        view?.showFingerprintEnrollment()
    }

    fun disableUnlockWithFingerprint() {
        view?.showFingerprintDisableWarning()
    }

    fun onFingerprintDisableConfirmed() {
        preferencesHelper.isFingerprintEnabled = false
        view?.showUnlockWithFingerprintDisabled()
    }

    fun onFingerprintDisableCancelled() {
        view?.showUnlockWithFingerprintEnabled()
    }

    fun onFingerprintEnrollmentSucceeded() {
        preferencesHelper.isFingerprintEnabled = true
        view?.showUnlockWithFingerprintEnabled()
    }

    fun onFingerprintEnrollmentCancelled() {
        view?.showUnlockWithFingerprintDisabled()
    }

    fun onFingerprintEnrollmentError(message: String) {
        view?.showUnlockWithFingerprintDisabled()
        // An enrollment error leaves the preference unchanged and sends the user to the login
        // screen with the message.
        view?.gotoLoginScreenWithError(message)
    }

    /** The sign-in of the enrollment answered with a new profile; a terms message asks for the terms first. */
    fun onProfileRefreshed(profile: GboProfileProfileResponse?) {
        // A null profile leaves the session's profile as it was and shows nothing.
        session.profile = profile ?: return
        // Example: a message coded "accept_terms" upper-cases to "ACCEPT_TERMS" and matches. The
        // first match wins, and a null message text reaches the view as an empty string.
        val terms = profile.messages?.firstOrNull { it.code?.uppercase()?.contains("TERMS") == true } ?: return
        view?.showTermsAndConditionsScreen(terms.message ?: "")
    }

    fun onTermsResult(declined: Boolean) {
        // Accepting the terms needs no action here.
        if (declined) view?.gotoLoginScreenForTermsDenial()
    }

    companion object {
        /**
         * The collection flag is stored under the key PreferenceKeys supplies, while the storage
         * flag uses the literal below.
         */
        private val KEY_DATA_COLLECTION = PreferenceKeys.privacyOptInKey
        private const val KEY_DATA_STORAGE = "analytics_data_storage"
    }
}
