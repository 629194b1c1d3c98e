package unnamed

import android.view.WindowManager
import com.melsatro.national.mobile.BaseActivity

/** Keeps the screen on while a pass is shown, and lets it turn off again afterwards. */
object ScreenOnManager {
    fun keepScreenOn(activity: BaseActivity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    fun releaseScreenOn(activity: BaseActivity) = activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
