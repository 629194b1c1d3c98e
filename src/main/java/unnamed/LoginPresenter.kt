/*
 * Keeps the sign-in screen's state between attachView and detachView, and reaches the view only
 * through the nullable view field, so a result that arrives after detachView changes no screen.
 * keepMeLoggedIn starts from whether a password is saved and then follows the switches. Every
 * sign-in goes through the private login, which records its request and fingerprint choice.
 * LoginInteractor's result then leads to onSuccess, onFailure, or onError and on to showRejection.
 * A rejection for terms keeps a version that onTermsResult later uses to send the same request
 * again.
 */
package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import javax.inject.Inject

/**
 * The sign-in screen's decisions: the remembered login name, "keep me logged in" (which keeps the
 * password for the fingerprint sign-in), the sign-in at gbo-profile (POST …/EC/login) and where it
 * leads — home, fingerprint enrolment, terms, or the error the server gave (locked account, expired
 * password, force upgrade as HTTP 426, server down as 5xx).
 */
class LoginPresenter @Inject constructor(
    private val session: Session,
    private val loginInteractor: LoginInteractor,
    private val preferencesHelper: PreferencesHelper,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    var logoutReason: LogoutReason = LogoutReason.None
    /**
     * Set by callers; startLoginFlow shows it as an error each time it runs while it is non-null,
     * and this class never clears it.
     */
    var logoutMessageOverride: String? = null

    private var view: LoginView? = null
    /**
     * Passed to LoginInteractor as remember, so it decides whether the typed password is stored
     * for the next sign-in.
     */
    private var keepMeLoggedIn = false
    private var dataCollectionAcknowledged = false
    /**
     * These three carry a sign-in that the server held back for terms over to onTermsResult, which
     * resends it.
     */
    private var lastRequest: GboProfileLoginRequest? = null
    private var pendingTermsVersion: String? = null
    private var lastEnableFingerprint = false

    fun attachView(view: LoginView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /** First show of the screen: the remembered member, and the reason of a sign-out if any. */
    fun startLoginFlow(reason: LogoutReason) {
        logoutReason = reason
        // restoreFields runs first so that keepMeLoggedIn is current before the fingerprint check
        // below; with no view attached it returns early and the old value stands.
        restoreFields()
        logoutMessageOverride?.let { view?.showError(it) }
        // A sign-out the member asked for never offers the fingerprint. Any other reason offers it
        // only when both a password is kept and the fingerprint is on.
        if (reason == LogoutReason.UserRequested) view?.clearPassword()
        else if (keepMeLoggedIn && preferencesHelper.isFingerprintEnabled) view?.askToUseFingerprint()
    }

    fun onRestoreState() = restoreFields()

    private fun restoreFields() {
        val view = view ?: return
        preferencesHelper.username?.let { view.showUserName(it) }
        // A saved password is the only sign that "keep me logged in" was chosen earlier.
        keepMeLoggedIn = preferencesHelper.savedPassword != null
        view.showKeepMeLoggedIn()
        if (keepMeLoggedIn) view.checkRememberMe() else view.unCheckRememberMe()
        if (keepMeLoggedIn) view.showFingerprintSwitch() else view.hideFingerprintSwitch()
        // The fingerprint switch and prompter turn on only when both hold; a kept password alone
        // leaves them off.
        if (keepMeLoggedIn && preferencesHelper.isFingerprintEnabled) {
            view.turnOnFingerprintSwitch()
            view.showFingerprintPrompter()
        } else {
            view.turnOffFingerprintSwitch()
            view.hideFingerprintPrompter()
        }
    }

    /** A member still signed in (back to this screen) goes on home. */
    fun onResume() {
        // Comparing with false also fails for a null view, so nothing happens while detached or
        // while the fingerprint dialog is up.
        if (loginInteractor.isLoggedIn() && view?.isShowingFingerprintDialog() == false) view?.showHomeScreen()
    }

    fun onLoginClicked(username: String, password: String, enableFingerPrint: Boolean) {
        val view = view ?: return
        // Whitespace-only input counts as blank, so "  " shows EMPTY_CREDENTIALS and sends
        // nothing.
        if (username.isBlank() || password.isBlank()) {
            view.showError(EMPTY_CREDENTIALS)
            return
        }
        login(GboProfileLoginRequest(null, null, null, password, keepMeLoggedIn, username), enableFingerPrint)
    }

    private fun login(request: GboProfileLoginRequest, enableFingerPrint: Boolean) {
        // The name is taken before the call so that onSuccess can store it; a null username is
        // stored as "".
        val username = request.username ?: ""
        lastRequest = request
        lastEnableFingerprint = enableFingerPrint
        view?.showProgressIndicator()
        // keepMeLoggedIn is read now, so toggling the switch during the call does not change what
        // the interactor stores.
        loginInteractor.login(request, keepMeLoggedIn, object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                preferencesHelper.username = username
                // The username is saved on every success, but the password stays only when it is
                // kept, which undoes an older saved one.
                if (!keepMeLoggedIn) preferencesHelper.savedPassword = null
                this@LoginPresenter.view?.let {
                    it.hideProgressIndicator()
                    // Enrolment follows only with a kept password, and the pending flag stays set
                    // until the enrolment succeeds or is cancelled.
                    if (enableFingerPrint && keepMeLoggedIn) {
                        preferencesHelper.isFingerprintPending = true
                        it.promptUseFingerprint()
                    } else {
                        it.showHomeScreen()
                    }
                }
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                this@LoginPresenter.view?.let {
                    it.hideProgressIndicator()
                    showRejection(it, statusCode, response)
                }
            }

            override fun onFailure(responseType: ResponseType) {
                this@LoginPresenter.view?.let {
                    it.hideProgressIndicator()
                    if (responseType == ResponseType.NETWORK_ERROR) it.showNetworkError() else it.showServerIsNotAvailable()
                }
            }
        })
    }

    private fun showRejection(view: LoginView, statusCode: Int, response: GboProfileProfileResponse?) {
        val message = response?.messages?.firstOrNull()
        val text = message?.message ?: DEFAULT_ERROR
        val code = message?.code?.uppercase() ?: ""
        // Status checks win over message codes: a 426 carrying a LOCKED code still opens the
        // force-upgrade screen. For codes, "ACCOUNT_LOCKED_EXPIRED" matches LOCKED first. No
        // message at all gives code "" and shows DEFAULT_ERROR.
        when {
            statusCode == SplashPresenter.HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeScreen()
            statusCode >= 500 -> view.showServerIsNotAvailable()
            code.contains("LOCKED") -> view.showAccountIsLocked(text)
            code.contains("EXPIRED") -> view.showPasswordExpiredDialog(text)
            code.contains("TERMS") -> {
                // With no parameter the version is "", not null, so onTermsResult still resends
                // the request.
                pendingTermsVersion = message?.parameters?.firstOrNull() ?: ""
                view.showTermsAndConditionsScreen(text)
            }
            else -> view.showError(text)
        }
    }

    fun onKeepMeLoggedInEnabled() {
        keepMeLoggedIn = true
        view?.showFingerprintSwitch()
    }

    fun onKeepMeLoggedInDisabled() {
        keepMeLoggedIn = false
        // Turning it off wipes the saved password and the fingerprint setting, since the
        // fingerprint sign-in relies on that password.
        preferencesHelper.savedPassword = null
        preferencesHelper.isFingerprintEnabled = false
        view?.turnOffFingerprintSwitch()
        view?.hideFingerprintSwitch()
        view?.hideFingerprintPrompter()
    }

    /** The fingerprint sign-in needs the kept password, so it turns "keep me logged in" on. */
    fun onFingerprintEnabled() {
        if (!keepMeLoggedIn) {
            keepMeLoggedIn = true
            view?.checkRememberMe()
        }
    }

    fun onFingerprintDisabled() {
        preferencesHelper.isFingerprintEnabled = false
        view?.hideFingerprintPrompter()
    }

    fun onFingerprintIconClicked() {
        view?.askToUseFingerprint()
    }

    fun onFingerprintPromptSucceeded(profileResponse: GboProfileProfileResponse) {
        view?.showHomeScreen()
    }

    /** Without the fingerprint, the member types the password. */
    fun onFingerprintPromptCancelled() {
        view?.clearPassword()
    }

    fun onFingerprintEnrollmentSucceeded() {
        preferencesHelper.isFingerprintPending = false
        preferencesHelper.isFingerprintEnabled = true
        view?.showHomeScreen()
    }

    /** The sign-in stands; only the fingerprint stays off. */
    fun onFingerprintEnrollmentCancelled() {
        preferencesHelper.isFingerprintPending = false
        preferencesHelper.isFingerprintEnabled = false
        view?.turnOffFingerprintSwitch()
        view?.showHomeScreen()
    }

    fun onFingerprintResponseError(gboResponseBody: GboProfileProfileResponse) {
        // A fixed 400 skips both status branches, so only the message code picks the screen.
        view?.let { showRejection(it, 400, gboResponseBody) }
    }

    /** Accepted terms sign in again with the accepted version; declined ones keep the member out. */
    fun onTermsResult(declined: Boolean) {
        val request = lastRequest
        val version = pendingTermsVersion
        // The version is cleared before use, so a second result without a new rejection counts as
        // declined.
        pendingTermsVersion = null
        // A missing request or version is handled like a decline: the user data is cleared and the
        // terms-required dialog shown.
        if (declined || request == null || version == null) {
            session.clearUserData()
            view?.showTermsAndConditionsRequiredDialog(TERMS_REQUIRED)
        } else {
            // The copy keeps the earlier username, password and keep flag, and reuses the earlier
            // fingerprint choice.
            login(request.copy(acceptDeclineVersion = version), lastEnableFingerprint)
        }
    }

    fun onDataCollectionAcknowledged(acknowledged: Boolean) {
        dataCollectionAcknowledged = acknowledged
    }

    fun onMakeReservationClicked(authenticated: Boolean) {
        nmaAnalyticsInteractor.track("login:makeReservation")
        view?.showReservationScreen()
    }

    fun onFindMyTripsClicked() = nmaAnalyticsInteractor.track("login:findMyTrips")

    fun onForgotLoginPasswordClicked() = nmaAnalyticsInteractor.track("login:forgotLoginPassword")

    fun onJoinClicked(url: String) {
        nmaAnalyticsInteractor.track("login:join")
        // A blank url is still tracked but opens nothing.
        if (url.isNotBlank()) view?.gotoWebBrowser(url)
    }

    companion object {
        const val EMPTY_CREDENTIALS = "Enter your member number or username and your password."
        const val DEFAULT_ERROR = "Sign in failed. Please try again."
        const val TERMS_REQUIRED = "You must accept the terms and conditions to sign in."
    }
}
