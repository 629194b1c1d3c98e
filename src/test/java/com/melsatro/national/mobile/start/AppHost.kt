package com.melsatro.national.mobile.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.ReplacementServer
import unnamed.PreferenceKeys
import unnamed.UrlStoreImpl

/**
 * Runs the app in its host: the replacement of its servers on 127.0.0.1, the base URLs pointed at it,
 * and each screen that the app starts brought up under Robolectric in turn.
 */
class AppHost : AutoCloseable {
    val server = ReplacementServer()
    private val app = RuntimeEnvironment.getApplication()
    val screens = ArrayList<Activity>()
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    init {
        // On a device Retrofit answers on the main thread; it tells Android by the VM's name, which this host names for it
        // while Retrofit picks its platform (once per run), and then gives back.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        UrlStoreImpl.override(app, "gboBaseUrl", server.gboBaseUrl)
        UrlStoreImpl.override(app, "msiBaseUrl", server.msiBaseUrl)
        UrlStoreImpl.override(app, "solrBaseUrl", server.solrBaseUrl)
        // The member of the host device has granted the app what its manifest asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        // The host has no Google Play services: its member has ticked "don't ask again" on the alert.
        app.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE).edit()
            .putBoolean(PreferenceKeys.playServicesDialogDisabledKey(), true).commit()
    }

    /** Starts the screen of [intent] and lets the main thread and the server calls settle. */
    fun <T : Activity> start(intent: Intent): T {
        requireNotNull(intent.component) { "The app started no screen of its own: $intent" }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        screens.add(activity)
        settle()
        return activity
    }

    /** Runs the main looper until the background calls have answered and nothing is left to run. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 5) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) { quiet++; Thread.sleep(40) } else quiet = 0
            looper.idle()
        }
    }

    /** Follows the screens that the app starts, from [first], until it starts no other; the last one reached. */
    fun follow(first: Intent, limit: Int = 6): Activity {
        var current: Activity = start(first)
        repeat(limit) { current = start(latestStarted() ?: return current) }
        return current
    }

    /** The screen that the app started last (earlier ones were left behind it). */
    private fun latestStarted(): Intent? {
        val latest = shadowOf(app).nextStartedActivity
        while (shadowOf(app).nextStartedActivity != null) continue
        return latest
    }

    /** Signs in on the login screen as a member would: types the name and password and taps the button. */
    fun signIn(login: Activity, username: String, password: String): Activity {
        login.findViewById<TextView>(R.id.loginEditTxt)!!.text = username
        login.findViewById<TextView>(R.id.pwdEdittext)!!.text = password
        login.findViewById<View>(R.id.loginButton)!!.performClick()
        settle()
        return followNext() ?: login
    }

    /** Follows the screens that the app has started since the last one, if any. */
    fun followNext(): Activity? = latestStarted()?.let { follow(it) }

    /** Hands the result that [callee] finished with to [caller], which started it for a result, and brings [caller] back. */
    fun returnResult(callee: Activity, caller: Activity) {
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        controllers[caller]!!.pause().resume()
        settle()
    }

    override fun close() = server.close()

    companion object {
        /** The texts that a screen shows: every visible TextView's text, in layout order. */
        fun visibleTexts(activity: Activity): List<String> {
            val texts = ArrayList<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
