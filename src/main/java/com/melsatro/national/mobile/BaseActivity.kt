/*
 * Shared base for the app's screens: it guards session state on creation and registers a
 * connectivity receiver between resume and pause. In debug builds it also turns on the shake
 * listener, and it runs all dialogs through a single fragment tag. Dialogs that cannot be shown
 * because state was already saved are kept and shown in onPostResume. Activity results are held
 * the same way and passed to onActivityResultDelayed there. onStart compares this instance's
 * signature with the one stored in the session to decide when onAppStart fires. restartApp
 * schedules a relaunch and then kills the process.
 */
package com.melsatro.national.mobile

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.NoTitleAlertDialogFragment
import com.melsatro.national.mobile.dialog.SettingsDialogFragment
import com.melsatro.national.mobile.network.ConnectionChangeReceiver
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.util.ShakeMe
import unnamed.ApplicationComponent
import unnamed.AuthStateChecker
import unnamed.ClipboardCopier
import unnamed.CountryUtils
import unnamed.DebugInfo
import unnamed.InstanceIdProvider
import unnamed.LoginUtil
import unnamed.LoginUtilImpl
import unnamed.Logger
import unnamed.LogoutReason
import unnamed.Session

/**
 * Base activity handling dialogs, session checks and connectivity changes.
 */

open class BaseActivity : AppCompatActivity(), InstanceIdProvider {

    /**
     * Built and injected in onCreate, so it is null before that; isAuthenticated and logout depend
     * on it.
     */
    protected var loginUtil: LoginUtil? = null
    var mConnectionReceiver: ConnectionChangeReceiver? = null
    var connectionChangeReceiverRegistered = false
    /**
     * Holds the last onActivityResult until onPostResume delivers it, then is cleared.
     */
    private var activityResultData: ActivityResultData? = null
    var shakeMe: ShakeMe? = null
    /**
     * A dialog whose show failed with IllegalStateException; onPostResume shows it unless
     * dismissDialog marked it dismissed first.
     */
    private var delayedDialog: AppDialogFragment? = null
    var connectionChangeIntentFilter: IntentFilter? = null

    /**
     * Defaults to delegating back to this activity; setDialogLauncher can replace it.
     */
    private var dialogLauncher: DialogLauncher = BaseDialogLauncher()


    /**
     * Read from the application singleton while the activity is being constructed, so the
     * application instance must already exist.
     */
    protected val countryUtilsForBaseActivity: CountryUtils =
        EhiApplication.getInstance().mainComponent.countryUtils()

    protected val debugInfoForBaseActivity: DebugInfo =
        EhiApplication.getInstance().mainComponent.debugInfo()

    /**
     * Fixed when the instance is constructed and used in every lifecycle log line to tell
     * instances of one class apart.
     */
    private val instanceId: String = (javaClass.simpleName + "@" + ClipboardCopier.nextId())

    override fun getInstanceId(): String {
        return instanceId
    }

    interface DialogLauncher {
        fun dismissDialog(dialogClass: Class<out AppDialogFragment>)
        fun dismissDialog()
        fun getDialogInDisplay(): AppDialogFragment?
        fun <T : AppDialogFragment> showDialog(dialogClass: Class<T>, bundle: Bundle?): T?
        fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, title: String, message: String): T?
        fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, titleResId: Int, messageResId: Int): T?
    }

    /**
     * Each call forwards to the matching method of the enclosing activity.
     */
    inner class BaseDialogLauncher : DialogLauncher {

        override fun getDialogInDisplay(): AppDialogFragment? {
            return this@BaseActivity.getDialogInDisplay()
        }

        override fun dismissDialog() {
            this@BaseActivity.dismissDialog()
        }

        override fun <T : AppDialogFragment> showDialog(dialogClass: Class<T>, bundle: Bundle?): T? {
            return this@BaseActivity.showDialog(dialogClass, bundle)
        }

        override fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, title: String, message: String): T? {
            return this@BaseActivity.showDialog(dialogClass, title, message)
        }

        override fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, titleResId: Int, messageResId: Int): T? {
            return this@BaseActivity.showDialog(dialogClass, titleResId, messageResId)
        }

        override fun dismissDialog(dialogClass: Class<out AppDialogFragment>) {
            this@BaseActivity.dismissDialog(dialogClass)
        }
    }

    inner class ActivityResultData {
        internal var requestCode: Int = 0
        internal var resultCode: Int = 0
        internal var data: Intent? = null
    }

    open fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * The result is stored rather than handled here, because it arrives before the activity
     * resumes. Fragment and dialog work in a subclass should go in onActivityResultDelayed, which
     * runs after onPostResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        activityResultData = ActivityResultData()
        activityResultData?.requestCode = requestCode
        activityResultData?.resultCode = resultCode
        activityResultData?.data = data
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Logger.log(TAG + "(" + getInstanceId() + "): onNewIntent")

        setIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val loginUtil_ = LoginUtilImpl(this)
        (application as EhiApplication).mainComponent.inject(loginUtil_)

        loginUtil = loginUtil_
        if (debugInfoForBaseActivity.isDebugBuild) shakeMe = ShakeMe(this)

        Logger.log(TAG + "(" + getInstanceId() + "): onCreate")

        // The check is true only when a session exists but has no data. In that case the method
        // jumps to splash and returns early, so the receiver is not registered.
        if ((application as EhiApplication).session?.let { it.sessionData() == null } == true) {

            Logger.log("App's session is uninitialized, Jumping to Splash screen")
            val i = SplashActivity.Companion.createExitIntent(this, false)
            startActivity(i)
            finish()
            return
        }

        // The receiver and filter are created once per instance and start from the current network
        // state.
        if (mConnectionReceiver == null) {
            connectionChangeIntentFilter = IntentFilter(CONNECTIVITY_CHANGE)
            mConnectionReceiver = ConnectionChangeReceiver(AuthStateChecker.isNetworkAvailable(this))
        }

        // Registered here and also flagged, so the first onResume does not register it a second
        // time.
        registerReceiver(mConnectionReceiver, connectionChangeIntentFilter)
        mConnectionReceiver!!.setActiveClassInstance(this)
        connectionChangeReceiverRegistered = true

        // With no session at all, any launch other than ACTION_MAIN (for example a deep link)
        // restarts the app.
        if ((application as EhiApplication).session == null) {
            val launchingIntent = intent
            if (Intent.ACTION_MAIN != launchingIntent.action) {
                restartApp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log(TAG + "(" + getInstanceId() + "): onDestroy")
    }

    override fun onResume() {

        super.onResume()

        Logger.log(TAG + "(" + getInstanceId() + "): onResume")

        // Registers again only after onPause has unregistered.
        if (!connectionChangeReceiverRegistered) {
            registerReceiver(mConnectionReceiver, connectionChangeIntentFilter)
            connectionChangeReceiverRegistered = true
        }
        shakeMe?.let { sensorManager.registerListener(it, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI) }

        if (countryUtilsForBaseActivity.isDeviceLocaleChanged()) {

            val message = getString(R.string.dialog_device_locale_changed)
            val title = ""
            val alertDialogFragment = showDialog(NoTitleAlertDialogFragment::class.java, title, message)
            // Dismissing the locale notice restarts the whole process.
            alertDialogFragment!!.setOnDismissListener { abandon -> restartApp() }
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        Logger.log(TAG + "(" + getInstanceId() + "): onPostResume")

        // show delayed dialog
        val delayedDialog = delayedDialog
        // A dialog that was dismissed before it could be shown is dropped here, because the field
        // is cleared only when the dialog is shown.
        if (delayedDialog != null) {
            if (!delayedDialog.isDismissed) {
                showDialog(delayedDialog)
                this.delayedDialog = null
            }
        }

        // handle delayed activity result
        val activityResultData = activityResultData
        // At this point fragment transactions are allowed again, so subclasses can show dialogs
        // from the delayed result.
        if (activityResultData != null) {
            onActivityResultDelayed(activityResultData.requestCode, activityResultData.resultCode, activityResultData.data)
            this.activityResultData = null
        }
    }

    override fun onPause() {

        super.onPause()

        Logger.log(TAG + "(" + getInstanceId() + "): onPause")

        if (connectionChangeReceiverRegistered) {
            unregisterReceiver(mConnectionReceiver)
            connectionChangeReceiverRegistered = false
        }
        shakeMe?.let { sensorManager.unregisterListener(it) }
    }

    /**
     * Looked up again on every access instead of being cached.
     */
    private val sensorManager: SensorManager get() = getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        hideKeyboard()

        Logger.log(TAG + "(" + getInstanceId() + "): onBackPressed")
    }

    /**
     * onAppStart fires only when the session has no recorded signature (sessionCreated = true), or
     * when the recorded one is this instance's. For example, A starts first, sees null, calls
     * onAppStart(true) and stores A@1. A then opens B; B sees A@1, does not call it, and stores
     * B@2. Back in A, A sees B@2, so there is no call. After A is sent home and reopened, it sees
     * A@1 and calls onAppStart(false).
     */
    override fun onStart() {
        super.onStart()
        var messageString = "${getInstanceId()}: onStart"

        val token = activitySignature

        val appToken = (application as EhiApplication).session?.lastActivitySignature()

        if (appToken == null || appToken == token) {
            onAppStart(appToken == null)
        }

        if ((application as EhiApplication).session != null) {
            (application as EhiApplication).session!!.updateLastActivitySignature(token)
        }
    }

    fun isSessonBad(): Boolean {
        return (application as EhiApplication).session?.sessionData() == null
    }

    /**
     * Throws IllegalStateException if state is already saved; the private showDialog catches this.
     */
    private fun showDialog(alertFragment: AppDialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        alertFragment.show(ft, DIALOG_TAG)
    }

    /**
     * Opens a settings dialog with no title (id 0) when the connectivity check is enabled and
     * there is no network; its button opens wireless settings.
     */
    open fun onAppStart(sessionCreated: Boolean) {

        if (AuthStateChecker.isConnectivityCheckEnabled(this)) {
            if (!AuthStateChecker.isNetworkAvailable(this)) {
                val settingsDialog = showDialog(SettingsDialogFragment::class.java, 0, R.string.offline_network_this_feature_is_not_available_offline)
                settingsDialog!!.setOnSettingsClickedListener(DialogInterface.OnClickListener { dialog, which ->
                    startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
                })
            }
        }
    }

    /**
     * Class name plus identity hash, e.g. "com.melsatro.national.mobile.FooActivity@1b2c3d", so two
     * instances of one class get different signatures.
     */
    private val activitySignature: String
        get() = "" + this.javaClass.name + "@" + this.hashCode()

    val mainComponent: ApplicationComponent
        get() = (application as EhiApplication).mainComponent

    fun getSession(): Session? {
        return (application as EhiApplication).session
    }

    /**
     * Finds only the fragment tagged DIALOG_TAG, and returns it only while its Dialog is actually
     * showing. A tagged fragment that is not yet shown counts as none.
     */
    fun getDialogInDisplay(): AppDialogFragment? {
        val fmFragment = supportFragmentManager.findFragmentByTag(DIALOG_TAG)

        if (fmFragment is AppDialogFragment) {
            val dlg = fmFragment.dialog
            return if (dlg != null && dlg.isShowing) {
                fmFragment
            } else {
                null
            }
        }

        return null
    }

    fun getDialogLauncher(): DialogLauncher {
        return dialogLauncher
    }

    fun setDialogLauncher(dialogLauncher: DialogLauncher) {
        this.dialogLauncher = dialogLauncher
    }

    /**
     * With nothing showing, a pending delayed dialog is only marked dismissed, so onPostResume
     * will skip it.
     */
    open fun dismissDialog() {

        val fragment = getDialogInDisplay()

        if (fragment != null) {
            dismissDialog(fragment)
        } else {

            // dismiss not yet displayed fragment
            val delayedDialog = delayedDialog
            if (delayedDialog != null) {
                delayedDialog.isDismissed = true
            }
        }
    }

    /**
     * Matches the exact class of the visible dialog; a subclass or a null class dismisses nothing.
     */
    fun dismissDialog(dialogClass: Class<out AppDialogFragment>?) {

        val fragment = if (dialogClass != null) getDialogInDisplay() else null
        if (fragment != null && dialogClass == fragment.javaClass) {
            dismissDialog(fragment)
        }
    }

    private fun dismissDialog(fragment: AppDialogFragment?) {

        Logger.log(TAG + "(" + getInstanceId() + "): dismissDialog(" + (fragment?.javaClass?.simpleName
                ?: "null") + ")")

        // dismiss() throws IllegalStateException after onSaveInstanceState; the exception is
        // logged and the dialog stays up.
        if (fragment != null) {
            try {
                fragment.dismiss()
            } catch (e: IllegalStateException) {
                Logger.logException(e)
                Logger.log("Trying to dismiss dialog after onSaveInstanceState. Make sure you use onActivityResultDelayed and not dismissing dialog while activity is not on top.")
            }

        }
    }

    /**
     * If a dialog of the same class is already visible, it is reused and not shown again. Any
     * other visible dialog is dismissed first. A new fragment needs a public no-arg constructor;
     * if reflection fails, the result is null.
     */
    private fun <T : AppDialogFragment> showDialog(dialogClass: Class<T>, bundle: Bundle?, delayOnFailure: Boolean): T? {

        Logger.log("Show Dialog: " + (dialogClass?.simpleName ?: "null"))

        var fragment: T? = null
        var newDialog = true

        val visibleOne = getDialogInDisplay()
        if (visibleOne != null) {
            // fragment already visible
            if (dialogClass != null && dialogClass == visibleOne.javaClass) {
                fragment = dialogClass.cast(visibleOne)
                newDialog = false
            } else {
                dismissDialog(visibleOne)
            }
        }

        if (newDialog && dialogClass != null) {
            try {
                fragment = dialogClass.getConstructor().newInstance()
            } catch (e: Exception) {
                Logger.logException(e)
                Logger.log("Failed to create new dialog fragment.")
            }

        }

        if (fragment != null && newDialog) {
            try {
                showDialog(fragment)
            } catch (e: IllegalStateException) {
                Logger.logException(e)
                Logger.log("Trying to show dialog after onSaveInstanceState. Make sure you use onActivityResultDelayed and not launching dialog while activity is not on top.")

                // The public path always passes true, so a failed show is kept for onPostResume.
                delayedDialog = if (delayOnFailure) fragment else null
            }

        }

        // Arguments are set last, so a reused visible dialog also receives the new bundle.
        if (fragment != null && bundle != null) {
            fragment.arguments = bundle
        }

        return fragment
    }

    fun <T : AppDialogFragment> showDialog(dialogClass: Class<T>, bundle: Bundle?): T? {
        return showDialog(dialogClass, bundle, true)
    }

    fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, title: String?, message: String): T? {

        val bundle = Bundle()
        bundle.putString(AlertDialogFragment.TITLE, title)
        bundle.putString(AlertDialogFragment.MESSAGE, message)

        return showDialog(dialogClass, bundle)
    }

    /**
     * Ids of 0 or below leave out that key, for example the title id 0 used by onAppStart.
     */
    fun <T : AlertDialogFragment> showDialog(dialogClass: Class<T>, titleId: Int, messageId: Int): T? {

        val bundle = Bundle()
        if (titleId > 0) bundle.putString(AlertDialogFragment.TITLE, getString(titleId))
        if (messageId > 0) bundle.putString(AlertDialogFragment.MESSAGE, getString(messageId))

        return showDialog(dialogClass, bundle)
    }

    fun logout(logoutReason: LogoutReason, additionalInfo: String) {
        loginUtil!!.performLogout(logoutReason, additionalInfo)
    }

    fun hideKeyboard() {
        val inputManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocusedView = currentFocus

        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        if (currentFocusedView != null && currentFocusedView.windowToken != null) {
            inputManager.hideSoftInputFromWindow(
                    currentFocusedView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Returns false and logs if loginUtil has not been set yet by onCreate.
     */
    val isAuthenticated: Boolean
        get() {
            val loginUtilCheck = loginUtil
            if (loginUtilCheck == null) {
                Logger.logDetails("", "loginUtil is null", "isAuthenticated")
            }
            return loginUtilCheck != null && loginUtilCheck.isLoggedIn()
        }

    fun exitApp() {
        Logger.log(TAG + "(" + getInstanceId() + "): exitApp")
        val i = SplashActivity.Companion.createExitIntent(this, true)
        startActivity(i)
    }

    /**
     * Schedules the launcher intent at the current elapsed time as a one-shot alarm, then kills
     * the process. The alarm survives the process and relaunches the app from scratch.
     */
    fun restartApp() {

        Logger.log(TAG + "(" + getInstanceId() + "): restartApp")

        val ctx = baseContext
        val pm = ctx.packageManager
        val intent = pm.getLaunchIntentForPackage(ctx.packageName)

        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets the pending intent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), pendingIntent)

        Process.killProcess(Process.myPid())
        System.exit(0)
    }


    companion object {
        @JvmField
        val TAG: String = BaseActivity::class.java.simpleName
        /**
         * A single shared tag means at most one dialog is tracked at a time.
         */
        @JvmField
        var DIALOG_TAG = "dialog"
        @JvmField
        var CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    /** The screen's own analytics events (card scan, expiry picker). */
    val analyticsLocalBaseActivity: unnamed.NmaAnalyticsInteractor?
        get() = mainComponent.nmaAnalyticsInteractor()
}
