package unnamed

import android.content.Context
import com.melsatro.national.mobile.session.EhiApplication

/** Whether a member is signed in: the session holds their auth token. */
object UserAuthState {
    @JvmStatic fun isLoggedIn(context: Context?): Boolean =
        EhiApplication.ehiApplication?.session?.authToken != null
}
