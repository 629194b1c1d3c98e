/*
 * Covers starting the app and signing in under Robolectric, with each test in its own AppHost
 * backed by the replacement server. The splash chain is followed to whichever screen the seeded
 * clientStatus leads to, and then the login screen is driven through its fields and buttons.
 * Dialogs are read through ShadowDialog and started screens through AppHost.followNext. Device
 * traits (a debuggable flag, an accelerometer, a fingerprint sensor) are set on the shadows before
 * the host is created, so the app sees them from its start. Where the app waits for a result or a
 * return to the foreground, the test delivers the result and calls the lifecycle method by
 * reflection.
 */
package com.melsatro.national.mobile.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ContactListActivity
import com.melsatro.national.mobile.RoadsideAssistanceActivity
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.login.ForgotLoginPasswordActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.profile.TermsAndConditionsActivity
import com.melsatro.national.mobile.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The app's start and sign-in: splash routing by the server's answer, the login errors, forgotten login, new terms, the fingerprint. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each call builds a fresh intent for the splash screen, where each test's run starts.
     */
    private fun splash() = Intent(app, SplashActivity::class.java)

    /**
     * Collects the text of every TextView under a view, hidden ones included, unlike
     * AppHost.visibleTexts. A null view gives an empty list, so a missing dialog fails the
     * assertion that follows instead of throwing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks the first TextView, searching depth first from the window's root, whose text equals
     * the given text exactly; the !! throws if none matches.
     */
    private fun click(screen: Activity, text: String) {
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(screen.window.decorView)!!.performClick()
    }

    @Test
    fun retiredAppVersionIsSentToUpgrade() {
        AppHost().use { host ->
            host.server.seed.addProperty("clientStatus", "RETIRED")
            // The status is seeded before the splash screen runs, so its first server answer
            // already routes to the upgrade screen.
            val screen = host.follow(splash())
            assertEquals(ForceUpgradeAppActivity::class.java, screen.javaClass)
        }
    }

    @Test
    fun serverDownShowsOutageScreenWithContactAndRoadside() {
        AppHost().use { host ->
            host.server.seed.addProperty("clientStatus", "DOWN")
            val screen = host.follow(splash())
            assertEquals(ServerDownErrorActivity::class.java, screen.javaClass)
            // Labels are looked up from the app's string resources, so the clicks match the text
            // the screen actually shows.
            click(screen, app.getString(R.string.server_down_contact))
            assertEquals(ContactListActivity::class.java, host.followNext()!!.javaClass)
            // The outage screen is clicked again after the contact screen was started, so it must
            // still handle its other button.
            click(screen, app.getString(R.string.ROADSIDE_ASSISTANCE))
            val roadside = host.followNext()!!
            assertEquals(RoadsideAssistanceActivity::class.java, roadside.javaClass)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStaysOnLogin() {
        AppHost().use { host ->
            val login = host.follow(splash())
            // this device has no fingerprint sensor: keeping the login offers no fingerprint sign-in
            login.findViewById<View>(R.id.keepLoginCheck)!!.performClick()
            assertEquals(View.GONE, login.findViewById<View>(R.id.switchEnableFingerprint)!!.visibility)
            // AppHost.signIn falls back to the login screen when no other screen is started, which
            // is what a refused password leaves.
            val after = host.signIn(login, "jsmith", "not-my-password")
            assertEquals(LoginActivity::class.java, after.javaClass)
            // The server's refusal must appear in the latest dialog's texts.
            val shown = texts(ShadowDialog.getLatestDialog()?.window?.decorView)
            assertTrue(shown.toString(), shown.any { it.contains("The login or the password is not right.") })
        }
    }

    @Test
    fun inADebugBuildAShakeShowsTheLastServiceError() {
        // The debuggable flag and the accelerometer are set before AppHost exists, so the app that
        // the host starts sees both.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }
        AppHost().use { host ->
            host.signIn(host.follow(splash()), "jsmith", "not-my-password")
            // the member shakes the device from side to side
            for (i in 0 until 7) {
                // Seven events alternate the x reading between 15 and -15 while the other axes
                // stay fixed; the 150 ms sleeps spread them out in real time.
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(if (i % 2 == 0) 15f else -15f, 0f, 9.8f)).build())
                Thread.sleep(150)
            }
            // settle lets the dialog raised by the shake come up before it is read.
            host.settle()
            val shown = texts(ShadowDialog.getLatestDialog()?.window?.decorView)
            assertTrue(shown.toString(), shown.any { it.startsWith("Stop Shaking ME") })
            // The dialog must name the failed call's path, its status and the server's message
            // from the refused sign-in just before.
            assertTrue(shown.toString(), shown.any { it.contains("EC/login") && it.contains("401") && it.contains("The login or the password is not right.") })
        }
    }

    @Test
    fun forgotLoginOpensTheRecoveryPages() {
        AppHost().use { host ->
            val login = host.follow(splash())
            click(login, app.getString(R.string.login_forgot))
            val forgot = host.followNext()!!
            assertEquals(ForgotLoginPasswordActivity::class.java, forgot.javaClass)
            click(forgot, app.getString(R.string.forgot_btn_password))
            // The recovery button starts an intent whose data must be the replacement server's
            // base URL plus the forgot-password path.
            val web = shadowOf(app).nextStartedActivity
            assertEquals(host.server.baseUrl + "web/forgot-password", web.dataString)
        }
    }

    @Test
    fun memberAwayForOverAnHourIsSignedOut() {
        AppHost().use { host ->
            val login = host.follow(splash())
            // Keeping the login is ticked so that, after the sign-out, the test can check what a
            // kept login offers on this device.
            login.findViewById<View>(R.id.keepLoginCheck)!!.performClick()
            val home = host.signIn(login, "jsmith", "Rental-2026")
            assertEquals(HomeActivity::class.java, home.javaClass)
            (home as com.melsatro.national.mobile.BaseActivity).getSession()!!.lastActiveTime = System.currentTimeMillis() - 2 * 3600000L
            // the member comes back to the app, on the screen left open
            Activity::class.java.getDeclaredMethod("onStart").apply { isAccessible = true }.invoke(home)
            // Calling onStart by reflection stands for the return to the app; it must start the
            // login screen and leave the screen unauthenticated.
            val next = host.followNext()
            assertEquals(LoginActivity::class.java, next?.javaClass)
            assertEquals(false, home.isAuthenticated)
            // her login was kept, but this device has no fingerprint sensor: no fingerprint sign-in is offered
            assertEquals(View.GONE, next!!.findViewById<View>(R.id.switchEnableFingerprint)!!.visibility)
        }
    }

    @Test
    fun memberAcceptsNewTermsAndIsSignedIn() {
        AppHost().use { host ->
            val login = host.follow(splash())
            // The fields are typed and the button tapped directly rather than through
            // AppHost.signIn, so no started screen is followed before the terms request is read.
            login.findViewById<TextView>(R.id.loginEditTxt)!!.text = "mchen"
            login.findViewById<TextView>(R.id.pwdEdittext)!!.text = "Terms-Ok-3"
            login.findViewById<View>(R.id.loginButton)!!.performClick()
            host.settle()
            // The login screen asked for the terms screen for a result; the request holds the
            // intent used both to start it and to return its result.
            val asked = shadowOf(login).nextStartedActivityForResult
            assertEquals(TermsAndConditionsActivity::class.java.name, asked.intent.component!!.className)
            val terms = host.start<Activity>(asked.intent)
            terms.findViewById<View>(R.id.termsAccept)!!.performClick()
            // The accepted terms' result is handed to the login screen by hand, as the framework
            // would on return.
            shadowOf(login).receiveResult(asked.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
            // back on top, the login screen handles the result once it has resumed
            Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(login)
            host.settle()
            val home = host.followNext()!!
            assertEquals(HomeActivity::class.java, home.javaClass)
            // The home screen must show a text containing the newly signed-in member's name.
            assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).any { it.contains("Mei") })
        }
    }

    @Test
    fun memberWhoKeptHerLoginSignsInWithHerFinger() {
        // The device has a fingerprint sensor with one finger enrolled.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        // The fingerprint shadow is configured before the host is created, so the login screen
        // finds the hardware and one enrolled finger.
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        // Reports a matching finger, moves the main looper's clock on by a second so that delayed
        // work runs, and then settles the server calls.
        fun finger(host: AppHost) {
            sensor.authenticationSucceeds()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            host.settle()
        }
        AppHost().use { host ->
            // password sign-in with "Keep me logged in" and the fingerprint switch ticked, then the finger
            val login = host.follow(splash())
            login.findViewById<View>(R.id.keepLoginCheck)!!.performClick()
            login.findViewById<View>(R.id.switchEnableFingerprint)!!.performClick()
            // With the fingerprint switch on, a password sign-in stays on the login screen to wait
            // for the finger, and AppHost.signIn then falls back to that screen.
            assertEquals(LoginActivity::class.java, host.signIn(login, "rlopez", "Drive-Safe-7").javaClass)
            finger(host)
            val home = host.followNext()!!
            assertEquals(HomeActivity::class.java, home.javaClass)
            // an hour away, she is signed out and signs in again with her finger alone
            (home as com.melsatro.national.mobile.BaseActivity).getSession()!!.lastActiveTime = System.currentTimeMillis() - 2 * 3600000L
            Activity::class.java.getDeclaredMethod("onStart").apply { isAccessible = true }.invoke(home)
            // Back on the login screen, the finger alone signs the member in, with no password
            // typed.
            assertEquals(LoginActivity::class.java, host.followNext()?.javaClass)
            finger(host)
            val again = host.followNext()!!
            assertEquals(HomeActivity::class.java, again.javaClass)
            // The second home screen must show a text containing the same member's name.
            assertTrue(AppHost.visibleTexts(again).toString(), AppHost.visibleTexts(again).any { it.contains("Rosa") })
        }
    }
}
