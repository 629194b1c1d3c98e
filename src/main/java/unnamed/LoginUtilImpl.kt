package unnamed

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import javax.inject.Inject

/**
 * Signs the member out of a screen: forgets their data in the session and the profile cache, then opens
 * the sign-in screen with the reason, clearing the screens above it.
 */
class LoginUtilImpl(private val activity: BaseActivity) : LoginUtil {
    @Inject lateinit var session: Session
    @Inject lateinit var profileInteractor: ProfileInteractor

    override fun isLoggedIn(): Boolean = session.authToken != null

    override fun performLogout(logoutReason: LogoutReason, additionalInfo: String) {
        Logger.log("Logout ($logoutReason): $additionalInfo")
        profileInteractor.clearProfile()
        session.clearUserData()
        activity.startActivity(LoginActivity.createIntentWithReason(activity, logoutReason))
        activity.finish()
    }
}
