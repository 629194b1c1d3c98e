package unnamed

/** The sign-in state of a screen and its way out of it. */
interface LoginUtil {
    fun isLoggedIn(): Boolean
    fun performLogout(logoutReason: LogoutReason, additionalInfo: String)
}
