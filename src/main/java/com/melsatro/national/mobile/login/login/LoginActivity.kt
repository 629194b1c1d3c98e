/*
 * Runs the login screen: it gathers a username and password, forwards every user action to an
 * injected LoginPresenter, and acts as that presenter's LoginView. onCreate injects dependencies
 * and stops early if the session has no startup data. Otherwise it builds the views and listeners,
 * attaches the presenter, and then either starts the login flow with the logout reason from the
 * intent or asks the presenter to restore state. The presenter answers through the view methods
 * here, which show dialogs, set switches and fields, and open other screens. Fingerprint dialogs
 * are looked up by one shared fragment tag, so an existing dialog is reused and only given a new
 * credential handler. The companion builds launch intents that carry the logout reason and an
 * optional message override.
 */
package com.melsatro.national.mobile.login.login

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.dialog.AccountLockedDialogFragment
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.AppSettingsDialogFragment
import com.melsatro.national.mobile.dialog.FingerprintDialogFragment
import com.melsatro.national.mobile.dialog.PasswordUpdateDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.PromptDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.login.ForgotLoginPasswordActivity
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.profile.TermsAndConditionsActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.settings.AppSettingsActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.net.URI
import java.util.Locale

import javax.inject.Inject

import unnamed.FingerprintSupport
import unnamed.IconSet
import unnamed.LocalizedStringProvider
import unnamed.LogoutReason
import unnamed.Logger
import unnamed.Navigator
import unnamed.NavigationIcon
import unnamed.NetworkStateChecker
import unnamed.PermissionHelper
import unnamed.PermissionHelperImpl
import unnamed.ProfileInteractor
import unnamed.UrlStore
import unnamed.AdobeUrlDecorator
import unnamed.LoginPresenter
import unnamed.LoginView

class LoginActivity : BaseNavActivity(), LoginView {

    /**
     * Filled by mainComponent.inject in onCreate; only gotoWebBrowser reads it, to decide whether
     * a URL gets Adobe visitor decoration.
     */
    @Inject
    lateinit var urlStore: UrlStore
    /**
     * Receives every user event from this screen. It is attached in onCreate after the views exist
     * and detached in onDestroy.
     */
    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Used only in onNewIntent, where the stored profile is cleared to null.
     */
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    /**
     * These view references stay null if onCreate returned before setContentView, which is why
     * every view method below uses safe calls.
     */
    private var inputMethodManager: InputMethodManager? = null
    private var keepMeLoggedInSwitch: Switch? = null
    private var switchEnableFingerprint: Switch? = null
    private var loginEditText: EditText? = null
    private var passwordEditText: EditText? = null
    private var benefitsTextView: TextView? = null
    private var loginButton: Button? = null
    private var ivFingerprint: ImageView? = null

    /**
     * Created in onCreate after the startup-data check, and recreated in
     * onRequestPermissionsResult if it is still null there.
     */
    private var permissionHelper: PermissionHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit presenter, urlStore and profileInteractor are set
        // before any later step reads them; reading one before injection throws
        // UninitializedPropertyAccessException.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        val session = getSession()
        // Without startup data, this method returns before any layout, listener or presenter
        // setup. onDestroy still calls presenter.detachView even though attachView never ran.
        if (session?.startupData() == null) {
            return
        }
        setContentView(R.layout.activity_login)
        setupAppBar(null, NavigationIcon.NAV_MENU)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Get logout reason from intent
        var loginReason: LogoutReason? = intent.getSerializableExtra(INTENT_LOGOUT_REASON) as? LogoutReason
        // The safe cast yields null when the extra is absent or is not a LogoutReason, and that
        // case falls back to None.
        if (loginReason == null) {
            loginReason = LogoutReason.None // Set as default fallback
        }
        presenter.logoutReason = loginReason
        // Stays null when no override was sent; both companion builders put null here unless a
        // caller passes a message.
        presenter.logoutMessageOverride = intent.getStringExtra(INTENT_LOGOUT_MESSAGE_OVERRIDE)
        permissionHelper = PermissionHelperImpl(this)

        // initViews must run before initEventListeners, because the listeners are attached to the
        // fields that initViews looks up.
        initViews()
        initEventListeners()
        handleECJoinButtonOverlap()

        // The view is attached before startLoginFlow or onRestoreState, so the presenter can call
        // back into this activity during either call.
        presenter.attachView(this)
        if (savedInstanceState == null) {
            // Upon first launch of the activity
            presenter.startLoginFlow(loginReason)
        } else {
            // If sate of activity is restored
            presenter.onRestoreState()
        }
    }

    override fun onDestroy() {
        // Releases the presenter's link to this view before the activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This can be null when onCreate returned early for missing startup data; a fresh helper
        // is built so the result is still forwarded.
        if (permissionHelper == null) {
            Logger.w("permissionHelper is null - renewing.")
            permissionHelper = PermissionHelperImpl(this)
        }
        permissionHelper?.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only the terms-and-conditions request code is handled. Whether the user declined is read
        // from the result data and passed to the presenter.
        if (requestCode == ACTIVITY_RESULT_CALLBACK_TERMS_AND_CONDITIONS) {
            presenter.onTermsResult(TermsAndConditionsActivity.isTermsDeclined(data))
        }
    }

    override fun onBackPressed() {
        Logger.e("onBackPressed")
        val title = getString(R.string.home_exit)
        val message = getString(R.string.home_exit_confirmation)
        // Back never closes the screen directly. Only the dialog's OK exits the app and finishes,
        // and if showDialog returns null, no OK handler is set.
        val dialog = showDialog(PromptDialogFragment::class.java, title, message)
        dialog?.setOnOkClickedListener(DialogInterface.OnClickListener { di, which ->
            exitApp()
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        presenter.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to this existing instance logs the session out: it clears the
        // auth token, the profile and the rental data, then finishes.
        if (intent == null) {
            return
        }
        val session = getSession()
        if (session == null) {
            return
        }
        session.authToken = null
        profileInteractor.setProfile(null)
        // The three rental fields change between lock and unlock, so any reader taking the same
        // lock sees them cleared together, never half cleared.
        session.dataLock().lock()
        session.rentalSummaries = null
        session.currentRental = null
        session.rentalsUpdatedAt = 0L
        session.dataLock().unlock()
        finish()
    }

    private fun initViews() {
        if (supportActionBar != null) {
            // Makes the action bar background transparent and removes its logo.
            supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.clear)))
            this.supportActionBar?.setLogo(null)
        }

        val buttonVoiceSearch = findViewById<FloatingActionButton>(R.id.clickableMakeReservation)
        buttonVoiceSearch.setImageDrawable(IconSet.shared.ic_make_res_co_pay().asDrawable())
        // isAuthenticated is read when the button is clicked, not when the listener is set up.
        buttonVoiceSearch.setOnClickListener { presenter.onMakeReservationClicked(isAuthenticated) }

        loginEditText = findViewById(R.id.loginEditTxt)
        passwordEditText = findViewById(R.id.pwdEdittext)
        passwordEditText?.setTypeface(Typeface.DEFAULT)
        keepMeLoggedInSwitch = findViewById(R.id.keepLoginCheck)
        benefitsTextView = findViewById(R.id.benefitsTxt2)
        loginButton = findViewById(R.id.loginButton)
        switchEnableFingerprint = findViewById(R.id.switchEnableFingerprint)
        ivFingerprint = findViewById(R.id.ivFingerprint)

        // Wraps the icon's drawable so DrawableCompat can tint it green, then sets the wrapped
        // drawable back; the !! requires the layout to contain this image view.
        val wrappedDrawable = DrawableCompat.wrap(ivFingerprint!!.drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.swatch_confirm_green_primary))
        ivFingerprint?.setImageDrawable(wrappedDrawable)

        // The click handler reads isChecked after the toggle, so a switch that is now checked
        // reports enabled; a missing switch is treated as unchecked.
        keepMeLoggedInSwitch?.setOnClickListener {
            if (keepMeLoggedInSwitch != null && keepMeLoggedInSwitch!!.isChecked) {
                presenter.onKeepMeLoggedInEnabled()
            } else {
                presenter.onKeepMeLoggedInDisabled()
            }
        }

        // Same pattern as the keep-me-logged-in switch: the checked state after the click picks
        // enabled or disabled.
        switchEnableFingerprint?.setOnClickListener {
            if (switchEnableFingerprint != null && switchEnableFingerprint!!.isChecked) {
                presenter.onFingerprintEnabled()
            } else {
                presenter.onFingerprintDisabled()
            }
        }

    }

    private fun initEventListeners() {
        // Tapping the username field clears its text, so a name filled in by showUserName is
        // erased; the field also hides the benefits text and shows the keyboard.
        loginEditText?.setOnClickListener {
            benefitsTextView?.visibility = View.GONE
            loginEditText?.isFocusableInTouchMode = true
            loginEditText?.requestFocus()
            loginEditText?.setText("")
            inputMethodManager?.showSoftInput(loginEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // Next, Done or IME_NULL (a hardware Enter key) moves input to the password field.
        // Returning true consumes the action; any other action returns false and the system
        // handles it.
        loginEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                inputMethodManager?.hideSoftInputFromWindow(loginEditText?.windowToken, 0)
                passwordEditText?.setText("")
                // The requestFocus call inside this string is what actually moves focus to the
                // password field.
                val pwdFocusMessage = "completed onEditorAction for username [pwd focus = " + passwordEditText?.requestFocus() + "]"
                inputMethodManager?.showSoftInput(passwordEditText, InputMethodManager.SHOW_IMPLICIT)
                return@OnEditorActionListener true
            }
            false
        })

        // Same as the username field: tapping clears the password, hides the benefits text and
        // raises the keyboard.
        passwordEditText?.setOnClickListener {
            benefitsTextView?.visibility = View.GONE
            passwordEditText?.isFocusableInTouchMode = true
            passwordEditText?.requestFocus()
            passwordEditText?.setText("")
            inputMethodManager?.showSoftInput(passwordEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // Only Go submits, through loginClick(null); IME_NULL and Done just hide the keyboard. The
        // username field's window token works here because both fields share one window.
        passwordEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_NULL -> {
                    inputMethodManager?.hideSoftInputFromWindow(loginEditText?.windowToken, 0)
                    return@OnEditorActionListener true
                }
                EditorInfo.IME_ACTION_GO -> {
                    inputMethodManager?.hideSoftInputFromWindow(loginEditText?.windowToken, 0)
                    loginClick(null)
                    return@OnEditorActionListener true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    inputMethodManager?.hideSoftInputFromWindow(loginEditText?.windowToken, 0)
                    return@OnEditorActionListener true
                }
            }
            false
        })

        // Keeps the login button enabled only while both fields hold text. For example, username
        // "a" with an empty password gives 1 > 0 && 0 > 0, so the button is disabled.
        val watch = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (loginButton != null)
                    loginButton!!.isEnabled = (loginEditText?.text?.length ?: 0) > 0 && (passwordEditText?.text?.length ?: 0) > 0
            }
        }
        passwordEditText?.addTextChangedListener(watch)
        loginEditText?.addTextChangedListener(watch)

        // Sets the starting button state before any typing, for example when the fields were
        // restored with text.
        if (loginButton != null)
            loginButton!!.isEnabled = (loginEditText?.text?.length ?: 0) > 0 && (passwordEditText?.text?.length ?: 0) > 0

        ivFingerprint?.setOnClickListener { presenter.onFingerprintIconClicked() }
    }

    fun forgotLoginClick(v: View) {
        // The presenter is told about the click before the forgot-password screen opens.
        presenter.onForgotLoginPasswordClicked()
        startActivity(ForgotLoginPasswordActivity.Companion().createIntent(this))
    }

    fun loginClick(view: View?) {
        // Check if FingerPrint is Allowed by User
        val username = loginEditText?.text.toString()
        val password = passwordEditText?.text.toString()
        // A missing switch counts as fingerprint not requested.
        val enableFingerPrint = switchEnableFingerprint?.isChecked ?: false

        presenter.onLoginClicked(username, password, enableFingerPrint)
        // The keyboard is hidden after the credentials are handed to the presenter.
        hideKeyboard()
    }

    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_login_dialog_message)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun checkRememberMe() {
        if (keepMeLoggedInSwitch != null) {
            keepMeLoggedInSwitch?.isChecked = true
        }

    }

    override fun unCheckRememberMe() {
        if (keepMeLoggedInSwitch != null) {
            keepMeLoggedInSwitch?.isChecked = false
        }

    }

    override fun showServerIsNotAvailableForTermsAndConditions() {
        startActivity(ServerDownErrorActivity.createIntent(this, null, LogoutReason.ServerDown))
    }

    override fun showReservationScreen() {
        val intent = ReservationActivity.createIntent(this, null, null, false)
        // The reservation screen starts with FLAG_ACTIVITY_NEW_TASK and replaces any other flags
        // on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showTermsAndConditionsScreen(errorMessage: String?) {
        // The result comes back through onActivityResultDelayed under this request code.
        startActivityForResult(TermsAndConditionsActivity.createIntent(this, errorMessage), ACTIVITY_RESULT_CALLBACK_TERMS_AND_CONDITIONS)
    }

    override fun showHomeScreen() {
        // Check if LOCATION PERMISSION is accepted by User
        permissionHelper?.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), object : PermissionHelper.Callback {
            override fun onPermissionGranted() {
                startActivity(HomeActivity.createIntent(this@LoginActivity, LogoutReason.TimedOut, true, true, false))
                finish()
            }

            override fun onPermissionDenied() {
                startActivity(HomeActivity.createIntent(this@LoginActivity, LogoutReason.TimedOut, true, true, false))
                finish()
            }
        })
    }

    override fun showDataCollectionReminder() {
        // Both the settings button and the positive button record acknowledgement with true; the
        // settings button also opens app settings first.
        val dialog = showDialog(AppSettingsDialogFragment::class.java, R.string.data_collection_reminder_title, R.string.data_collection_message)
        dialog?.setOnSettingsClickedListener(DialogInterface.OnClickListener { di, which ->
            startActivity(AppSettingsActivity.Companion().newIntent(this@LoginActivity))
            presenter.onDataCollectionAcknowledged(true)
        })
        dialog?.setOnPositiveButtonClickedListener(DialogInterface.OnClickListener { di, which ->
            presenter.onDataCollectionAcknowledged(true)
        })
    }

    override fun showTermsAndConditionsRequiredDialog(termsAndConditionsDeclinedWarningMessage: String) {
        val title = getString(R.string.terms_and_conditions)
        val dialog = showDialog(AlertDialogFragment::class.java, title, termsAndConditionsDeclinedWarningMessage)
        // LoginDismissListener takes no action, so closing this warning leaves the screen as it
        // is.
        dialog?.setOnDismissListener(LoginDismissListener())
    }

    override fun showFindMyTripsScreen() {
        // The presenter is told before the find-reservation screen starts in a new task.
        presenter.onFindMyTripsClicked()
        val intent = MyTripsFindReservationActivity.Companion().createIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun askToUseFingerprint() {
        // An existing dialog found by tag is reused rather than stacked under a second one. The
        // prompt listener is attached in both cases, so a reused dialog reports to this activity's
        // presenter.
        var f: FingerprintDialogFragment? = supportFragmentManager.findFragmentByTag(FingerprintDialogFragment.TAG) as FingerprintDialogFragment?
        if (f == null) {
            f = FingerprintDialogFragment()
            val message = getString(R.string.fingerprint_unlock)
            // The activity TAG goes into the dialog arguments together with the unlock message and
            // the prompt mode.
            val args = FingerprintDialogFragment.createArgs(message, TAG, FingerprintDialogFragment.MODE_FINGERPRINT)
            f.arguments = args
            f.show(supportFragmentManager, FingerprintDialogFragment.TAG)
        }
        attachFingerprintPromptListener(f)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun promptUseFingerprint() {
        // Showing a fragment after state is saved throws IllegalStateException. The exception is
        // caught and logged, and in that case no enrollment dialog appears.
        try {
            var f: FingerprintDialogFragment? = supportFragmentManager.findFragmentByTag(FingerprintDialogFragment.TAG) as FingerprintDialogFragment?
            if (f == null) {
                f = FingerprintDialogFragment()
                val message = getString(R.string.fingerprint_enable)
                // Uses enrollment mode and the enable message, unlike the unlock mode used in
                // askToUseFingerprint.
                val args = FingerprintDialogFragment.createArgs(message, TAG, FingerprintDialogFragment.MODE_FINGERPRINT_ENROLLMENT)
                f.arguments = args
                f.show(supportFragmentManager, FingerprintDialogFragment.TAG)
            }
            attachFingerprintEnrollmentListener(f)
        } catch (e: IllegalStateException) {
            Logger.e(e)
            Logger.e("Trying to show FingerprintDialog after onSaveInstanceState. Make sure you use onActivityResultDelayed and not launching dialog while activity is not on top.")
        }
    }

    override fun showFingerprintSwitch() {
        // As in Settings, only a device that can read fingerprints offers the switch.
        switchEnableFingerprint?.visibility = if (FingerprintSupport.instance.isAvailable(this)) View.VISIBLE else View.GONE
    }

    override fun hideFingerprintSwitch() {
        if (switchEnableFingerprint != null) {
            switchEnableFingerprint?.visibility = View.GONE
        }
    }

    override fun turnOnFingerprintSwitch() {
        if (switchEnableFingerprint != null) {
            switchEnableFingerprint?.isChecked = true
        }
    }

    override fun turnOffFingerprintSwitch() {
        if (switchEnableFingerprint != null) {
            switchEnableFingerprint?.isChecked = false
        }
    }

    override fun turnOffKeepMeLoggedInSwitch() {
        if (keepMeLoggedInSwitch != null) {
            keepMeLoggedInSwitch?.isChecked = false
        }
    }

    override fun showFingerprintPrompter() {
        if (ivFingerprint != null) {
            ivFingerprint?.visibility = View.VISIBLE
        }
    }

    override fun hideFingerprintPrompter() {
        if (ivFingerprint != null) {
            ivFingerprint?.visibility = View.GONE
        }
    }

    override fun gotoWebBrowser(url: String) {
        // If the url's host is one of the url store's tracked hosts, decorate the url with Adobe visitor info before opening it
        if (urlStore.trackedHosts().contains(URI(url).host)) {
            Identity.getUrlVariables(object : AdobeCallback<String> {
                override fun call(urlWithAdobeVisitorInfo: String) {
                    startActivity(Navigator.createBrowserIntent(AdobeUrlDecorator.decorate(url, urlWithAdobeVisitorInfo)))
                }
            })
        } else {
            startActivity(Navigator.createBrowserIntent(url))
        }
    }

    override fun showError(errorMessage: String) {
        showDialog(AlertDialogFragment::class.java, getString(R.string.dialog_login_error), errorMessage)
    }

    override fun showAccountIsLocked(error: String) {
        showDialog(AccountLockedDialogFragment::class.java, getString(R.string.dialog_login_error), error)
    }

    override fun showPasswordExpiredDialog(error: String) {
        showDialog(PasswordUpdateDialogFragment::class.java, getString(R.string.password_update_title), error)
    }

    override fun showUserName(userName: String) {
        loginEditText?.setText(userName)
    }

    override fun showPassword(password: String) {
        passwordEditText?.setText(password)
    }

    override fun clearPassword() {
        passwordEditText?.setText("")
    }

    override fun showNetworkError() {
        // With no connection, an offline dialog is shown; with a connection, the failure is
        // treated as a server problem and the server-down screen opens.
        if (!NetworkStateChecker.isConnected(this)) {
            showDialog<AlertDialogFragment>(AlertDialogFragment::class.java, getString(R.string.dialog_no_connection), getString(R.string.offline_network_connection_not_available))
        } else {
            startActivity(ServerDownErrorActivity.createIntent(this, null))
        }
    }

    override fun showServerIsNotAvailable() {
        startActivity(ServerDownErrorActivity.createIntent(this, null))
    }

    override fun showKeepMeLoggedIn() {
        keepMeLoggedInSwitch?.visibility = View.VISIBLE
    }

    override fun hideKeepMeLoggedIn() {
        keepMeLoggedInSwitch?.visibility = View.GONE
    }

    override fun showLocationSearchScreen() {
        val intent = LocationSearchActivity.createIntent(this, false, false)
        // SINGLE_TOP plus NEW_TASK replace any flags set by createIntent.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun showMyRewardsScreen() {
        // Opens the profile screen with the rewards tab preselected, in a new task.
        val myRewardsIntent = ProfileMainActivity.Companion.newIntentForTab(this@LoginActivity, ProfileMainActivity.Companion.preselectMyRewards)
        myRewardsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(myRewardsIntent)
    }

    override fun isShowingFingerprintDialog(): Boolean {
        // True while a fragment with the shared fingerprint tag is in the fragment manager.
        return supportFragmentManager.findFragmentByTag(FingerprintDialogFragment.TAG) != null
    }

    override fun attachFingerprintEnrollmentListener() {
        // Precondition: a fingerprint dialog must already exist, because the non-null cast throws
        // on null. Callers can check isShowingFingerprintDialog first.
        val fragment = supportFragmentManager.findFragmentByTag(FingerprintDialogFragment.TAG)
        attachFingerprintEnrollmentListener(fragment as FingerprintDialogFragment)
    }

    /**
     * Maps enrollment dialog events to the presenter. Cancel, response error and success each go
     * to it, a failure message is shown as a login error, and the started and rejected events are
     * ignored; on success the profile response is not passed on.
     */
    private fun attachFingerprintEnrollmentListener(fragment: FingerprintDialogFragment) {
        fragment.setCredentialHandler(object : FingerprintDialogFragment.CredentialHandler {
            override fun onAuthStarted() {
                // not interested
            }

            override fun onAuthCancelled() {
                presenter.onFingerprintEnrollmentCancelled()
            }

            override fun onAuthFailed(message: String) {
                showError(message)
            }

            override fun onAuthResponseError(gboResponseBody: GboProfileProfileResponse) {
                presenter.onFingerprintResponseError(gboResponseBody)
            }

            override fun onAuthSucceeded(profileResponse: GboProfileProfileResponse) {
                presenter.onFingerprintEnrollmentSucceeded()
            }

            override fun onAuthRejected() {
            }
        })
    }

    /**
     * Matches the enrollment handler except that cancel and success use the prompt callbacks, and
     * success passes the returned profile to the presenter.
     */
    private fun attachFingerprintPromptListener(fragment: FingerprintDialogFragment) {
        fragment.setCredentialHandler(object : FingerprintDialogFragment.CredentialHandler {
            override fun onAuthStarted() {
                // not interested
            }

            override fun onAuthCancelled() {
                presenter.onFingerprintPromptCancelled()
            }

            override fun onAuthFailed(message: String) {
                showError(message)
            }

            override fun onAuthResponseError(gboResponseBody: GboProfileProfileResponse) {
                presenter.onFingerprintResponseError(gboResponseBody)
            }

            override fun onAuthSucceeded(profileResponse: GboProfileProfileResponse) {
                presenter.onFingerprintPromptSucceeded(profileResponse)
            }

            override fun onAuthRejected() {
            }
        })
    }

    // Stacks the join container vertically when the join button text gets ellipsized
    private fun handleECJoinButtonOverlap() {
        val joinEC = findViewById<TextView>(R.id.joinButton)
        joinEC.setOnClickListener {
            // The join text is always read in US English whatever the device locale; a null result
            // is sent as an empty string.
            val url = LocalizedStringProvider.getString(this@LoginActivity, Locale("en", "US"), R.string.login_join_button)
            presenter.onJoinClicked(url ?: "")
        }

        val vto = joinEC.viewTreeObserver
        // The listener is never removed, so it runs on every layout pass and sets the same values
        // again once the text is ellipsized.
        vto.addOnGlobalLayoutListener {
            val layout = joinEC.layout
            // The layout is null before the text view is first laid out; the null check then skips
            // the change.
            val ellipsisCount = layout?.getEllipsisCount(0)

            if (ellipsisCount != null && ellipsisCount > 0) {
                val params = joinEC.layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                val containerJoinEC = findViewById<LinearLayout>(R.id.containerJoinEC)

                containerJoinEC.orientation = LinearLayout.VERTICAL
                containerJoinEC.invalidate()
            }
        }
    }

    override fun showForceUpgradeScreen() {
        val intent = ForceUpgradeAppActivity.createIntent(this)
        startActivity(intent)
    }

    override fun showResetSessionDialog() {
        // Any dismissal of the reset dialog restarts the login flow as user-requested.
        val message = showDialog(AlertDialogFragment::class.java, R.string.reset_dialog_title, R.string.reset_dialog_text)
        message?.setOnDismissListener(object : AppDialogFragment.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                presenter.startLoginFlow(LogoutReason.UserRequested)
            }
        })
    }

    companion object {

        /**
         * Besides naming the activity, this is passed into the fingerprint dialog arguments.
         */
        val TAG: String = LoginActivity::class.java.simpleName

        private val INTENT_LOGOUT_REASON = "com.melsatro.national.mobile.LogoutReason"
        private val INTENT_LOGOUT_MESSAGE_OVERRIDE = "com.melsatro.national.mobile.LogoutMessageOverride"

        /**
         * Written only by createIntentWithStartTime; onCreate does not read it.
         */
        private val INTENT_APP_START_TIME_KEY = "appStartTime"

        /**
         * Request code that links startActivityForResult in showTermsAndConditionsScreen to
         * onActivityResultDelayed.
         */
        private val ACTIVITY_RESULT_CALLBACK_TERMS_AND_CONDITIONS = 1

        /**
         * Like createIntentWithReason with None and no override, but it also stores the start time
         * under INTENT_APP_START_TIME_KEY.
         */
        fun createIntentWithStartTime(activityContext: BaseActivity, startTime: Long): Intent {
            val intent = Intent(activityContext, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(INTENT_APP_START_TIME_KEY, startTime)
            intent.putExtra(INTENT_LOGOUT_REASON, LogoutReason.None)
            intent.putExtra(INTENT_LOGOUT_MESSAGE_OVERRIDE, null as String?)
            return intent
        }

        /**
         * Shorthand for a plain login launch: reason None and no message override.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            return createIntentWithReason(activityContext, LogoutReason.None, null)
        }

        /**
         * CLEAR_TOP closes activities above an existing login instance in the task. The reason is
         * stored as an extra that onCreate reads back with getSerializableExtra.
         */
        fun createIntentWithReason(
                activityContext: BaseActivity,
                logoutReason: LogoutReason,
                logoutMessageOverride: String? = null): Intent {
            val intent = Intent(activityContext, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(INTENT_LOGOUT_REASON, logoutReason)
            intent.putExtra(INTENT_LOGOUT_MESSAGE_OVERRIDE, logoutMessageOverride)
            return intent
        }
    }
}
