package unnamed

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Signs the member out of a screen: forgets their data in the session and the profile cache, then opens
 * the sign-in screen with the reason (the extra LoginActivity reads), clearing the screens above it.
 */
class LoginUtilImpl(private val activity: Activity) : LoginUtil {
    @Inject lateinit var session: Session
    @Inject lateinit var profileInteractor: ProfileInteractor

    override fun isLoggedIn(): Boolean = session.authToken != null

    override fun performLogout(logoutReason: LogoutReason, additionalInfo: String) {
        Logger.log("Logout ($logoutReason): $additionalInfo")
        profileInteractor.clearProfile()
        session.clearUserData()
        val intent = Intent().setClassName(activity, LOGIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_LOGOUT_REASON, logoutReason)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        const val LOGIN_ACTIVITY = "com.melsatro.national.mobile.login.login.LoginActivity"
        const val EXTRA_LOGOUT_REASON = "com.melsatro.national.mobile.LogoutReason"
    }
}
