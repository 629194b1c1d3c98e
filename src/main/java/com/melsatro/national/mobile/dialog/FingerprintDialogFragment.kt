/*
 * Shows an Android dialog that confirms the user's identity by fingerprint or by password, logs
 * them in again through LoginInteractor and reports the result to a CredentialHandler.
 * onCreateDialog inflates the layout, wires the buttons through initViews, reads the mode from the
 * arguments and picks the fingerprint, enrollment or password layout. onResume starts fingerprint
 * listening unless the mode is password, and onPause stops it. A recognized print leads, after a
 * short delay on the main-thread Handler, to reAuthUserAfterFingerprint, while typed passwords go
 * through confirmCredentials to logUserIn or verifyUserPassword. The handlerCalled flag lets only
 * the first succeeded, cancelled or failed callback through until onResume clears it.
 */
package com.melsatro.national.mobile.dialog

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.util.hideKeyboard
import com.melsatro.national.mobile.util.showKeyboard

import unnamed.CharSequenceChecker
import unnamed.DefaultErrorMessageUtil
import unnamed.FingerprintMonitor
import unnamed.FingerprintUtils
import unnamed.FormatUtils
import unnamed.LoginInteractor
import unnamed.Logger
import unnamed.PreferencesHelper
import unnamed.ProfileInteractor
import unnamed.RentalHelpers
import unnamed.ResponseType
import unnamed.Session

/**
 * Our implementation of a simple dialog we use to support Android Fingerprint authentication.
 */

@TargetApi(Build.VERSION_CODES.M)
class FingerprintDialogFragment : AppDialogFragment() {

    /**
     * Filled in onAttach through the application component, so none of these lateinit fields may
     * be read before onAttach has run.
     */
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var loginInteractor: LoginInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var defaultErrorMessageUtil: DefaultErrorMessageUtil

    @Inject
    lateinit var formatUtils: FormatUtils

    @Inject
    lateinit var fingerprintMonitor: FingerprintMonitor

    /**
     * Inflated in onCreateDialog and null before that; each layout helper returns early when it is
     * null.
     */
    private var rootView: View? = null
    /**
     * Created at the end of onCreateDialog; the calls on it are null-safe, so a stop or start that
     * comes earlier does nothing.
     */
    private var fingerPrintUtils: FingerprintUtils? = null
    /**
     * Supplied through setCredentialHandler. Every call on it is null-safe, so with no handler
     * set, results are dropped.
     */
    private var credentialHandler: CredentialHandler? = null
    /**
     * Counts rejected or failed checks in verifyUserPassword and is reset to 0 on success;
     * logUserIn does not change it.
     */
    private var numPasswordAttempts: Int = 0
    /**
     * True only when the referring screen equals LoginActivity.TAG. It sends confirmCredentials to
     * logUserIn, hides the use-password button, and makes a fingerprint error cancel instead of
     * falling back to password entry.
     */
    private var isFromLogin: Boolean = false
    /**
     * Set only through createProfileArgs. It removes the attempt limit in verifyUserPassword and
     * changes the subtitle and the password title.
     */
    private var isForProfile: Boolean = false
    /**
     * Assigned only in showPasswordLayout, so it stays null while the fingerprint or enrollment
     * layout is the only one shown.
     */
    private var passwordEditText: EditText? = null
    /**
     * One-shot guard for onAuthSucceeded, onAuthCancelled and onAuthFailed; onAuthRejected,
     * onAuthStarted and onAuthResponseError are not guarded. onResume resets it.
     */
    private var handlerCalled = false
    /**
     * Bound to the main looper; used for the delayed runnables and to move login success back onto
     * the UI thread.
     */
    private var uiHandlerThread: Handler? = null
    /**
     * Set in onPause before stopListening, so that error callbacks caused by stopping are ignored
     * in FingerprintListener.onError; cleared in onResume.
     */
    private var isSelfCancelled = false
    /**
     * Stays 0 until onCreateDialog reads ARG_MODE. A value that matches no MODE_ constant falls
     * through to the password layout.
     */
    private var currentMode: Int = 0

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_REFERRING_SCREEN = "ARG_REFERRING_SCREEN"
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_IS_FOR_PROFILE = "ARG_IS_FOR_PROFILE"
        /**
         * With the limit at 3, and outside profile mode, attempts go 1 and 2 with an error shown
         * each time; the third ends with onAuthCancelled and no error layout.
         */
        private const val MAX_PASSWORD_ATTEMPTS = 3

        /**
         * Plain (non-const) values that callers pass as the mode argument of createArgs or
         * createProfileArgs; onCreateDialog compares currentMode against them.
         */
        val MODE_FINGERPRINT = 1
        val MODE_FINGERPRINT_ENROLLMENT = 2
        val MODE_PASSWORD = 3

        /**
         * The error delay keeps a fingerprint error on screen for 2 s before reset or fallback;
         * the success delay shows the checkmark for 1 s before the re-login starts.
         */
        private const val FAILURE_RESET_DELAY_IN_MILLISECONDS = 2000
        private const val SUCCESS_DISMISS_DELAY_IN_MILLISECONDS = 1000

        val TAG = FingerprintDialogFragment::class.java.simpleName

        /**
         * For an Emerald Club unlock attempt
         *
         * @param title            a title for the dialog box
         * @param referringScreen String
         * @param mode             Int
         * @return [Bundle]
         */
        fun createArgs(title: String, referringScreen: String?, mode: Int): Bundle {
            // ARG_IS_FOR_PROFILE is left out here, so initViews reads its default of false.
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_REFERRING_SCREEN, referringScreen)
            bundle.putInt(ARG_MODE, mode)
            return bundle
        }

        /**
         * For a profile unlock attempt
         *
         * @param title            a title for the dialog box
         * @param referringScreen  String
         * @param mode             Int
         * @return [Bundle]
         */
        fun createProfileArgs(title: String, referringScreen: String?, mode: Int): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_REFERRING_SCREEN, referringScreen)
            bundle.putInt(ARG_MODE, mode)
            // The only difference from createArgs; initViews reads this flag into isForProfile.
            bundle.putBoolean(ARG_IS_FOR_PROFILE, true)
            return bundle
        }
    }

    /**
     * Until this is called, every callback the dialog sends is skipped.
     */
    fun setCredentialHandler(handler: CredentialHandler) {
        this.credentialHandler = handler
    }

    /**
     * Called from onCreateDialog before currentMode is read; the click listeners read currentMode
     * and other state only when clicked, so they see the final values.
     */
    fun initViews(view: View?) {
        val bundle = arguments

        if (null != bundle) {
            // user came to this activity from the login modal
            isFromLogin = bundle.getString(ARG_REFERRING_SCREEN) != null && bundle.getString(ARG_REFERRING_SCREEN) == LoginActivity.TAG
            isForProfile = bundle.getBoolean(ARG_IS_FOR_PROFILE, false)

        }

        // The subtitle is chosen once, from isForProfile, at creation time.
        val subText = view?.findViewById<TextView?>(R.id.subtext)
        subText?.let {
            when (isForProfile) {
                false -> subText.text = this.getString(R.string.fingerprint_unlock_emerald_club)
                true -> subText.text = this.getString(R.string.fingerprint_unlock_your_profile)
            }
        }

        // Stops the sensor first so that no late fingerprint result acts on the dialog after it
        // has switched to password entry.
        view?.findViewById<View>(R.id.buttonUsePassword)?.setOnClickListener {
            fingerPrintUtils?.stopListening()
            showPasswordLayout()
        }

        view?.findViewById<View>(R.id.buttonContinue)?.setOnClickListener {
            confirmCredentials()
        }

        // The keyboard is hidden only outside enrollment mode and only after the password field
        // has been created. The dialog is dismissed before the handler is told, and
        // onAuthCancelled reaches the handler at most once.
        view?.findViewById<View>(R.id.buttonCancel)?.setOnClickListener {
            val editText = passwordEditText
            if (currentMode != MODE_FINGERPRINT_ENROLLMENT && editText != null) {
                editText.hideKeyboard()
            }

            fingerPrintUtils?.stopListening()
            dismiss()
            if (credentialHandler != null && !handlerCalled) {
                handlerCalled = true
                credentialHandler?.onAuthCancelled()
            }
        }
    }

    /**
     * Shared entry point for the Continue button and the keyboard's Done action.
     */
    private fun confirmCredentials() {
        credentialHandler?.onAuthStarted()

        // Shows the spinner and disables Continue before the request goes out, which blocks a
        // second submit while it is running.
        showLoadingLayout()
        showDisabledPasswordButtons()

        if (isFromLogin || currentMode == MODE_FINGERPRINT_ENROLLMENT) {
            // Happens if the user is from the login modal or user is trying to enable fingerprint unlock
            logUserIn()
        } else {
            verifyUserPassword()
        }
    }

    /**
     * Checks a typed password through loginWithPassword. It tracks attempts and ends with success,
     * an error layout for a retry, or a cancel once the limit is reached.
     */
    private fun verifyUserPassword() {

        showLoadingLayout()
        hideButtons()

        val editText = passwordEditText
        if (editText != null) {
            editText.hideKeyboard()
        }

        loginInteractor.loginWithPassword(passwordEditText?.text.toString(),  object: LoginInteractor.Callback{
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                // A correct password clears earlier failures, so the limit counts only failures
                // since the last success.
                numPasswordAttempts = 0

                passwordEditText?.hideKeyboard()

                // Uses the state-loss variant because the callback can arrive after the host
                // activity has saved its state, when a plain dismiss throws.
                dismissAllowingStateLoss()

                if (!handlerCalled) {
                    handlerCalled = true
                    credentialHandler?.onAuthSucceeded(gboResponseBody)
                }

                // Runs after the handler has been told, so the monitor sees the user as validated
                // whether or not a handler is set.
                fingerprintMonitor.notifyUserValidated()
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                // A response that the checker still counts as successful, despite arriving through
                // onError, is treated as a pass. Its messages go to the handler and the dialog
                // closes without counting an attempt.
                val isSuccessful = RentalHelpers.responseChecker.isSuccessful(response)

                if (isSuccessful) {
                    // The response is still treated as successful, but its messages are passed on
                    if (null != response) {
                        credentialHandler?.onAuthResponseError(response)
                    }
                    dismissAllowingStateLoss()
                    fingerprintMonitor.notifyUserValidated()
                    return
                }

                // The attempt is counted before the limit check, so the check sees the new total.
                numPasswordAttempts++
                credentialHandler?.onAuthRejected()

                // Server messages are formatted with the status-code default as fallback, and a
                // null result becomes an empty string.
                val errorMessage = formatUtils.formatMessages(response?.messages, defaultErrorMessageUtil.getErrorMessage(statusCode)) ?: ""

                // Profile unlocks are never cut off here. Otherwise, reaching
                // MAX_PASSWORD_ATTEMPTS cancels instead of offering another try.
                if (!isForProfile && numPasswordAttempts >= MAX_PASSWORD_ATTEMPTS) {
                    if (!handlerCalled) {
                        handlerCalled = true
                        credentialHandler?.onAuthCancelled()
                    }
                } else {
                    showPasswordErrorLayout(errorMessage)
                }
            }

            // A transport-level failure counts toward the same limit as a rejected password.
            override fun onFailure(responseType: ResponseType) {
                numPasswordAttempts++

                if (!isForProfile && numPasswordAttempts >= MAX_PASSWORD_ATTEMPTS) {
                    if (!handlerCalled) {
                        handlerCalled = true
                        credentialHandler?.onAuthCancelled()
                    }
                } else {
                    // There was a general failure, so just show the password error layout to allow the user to try again
                    showPasswordErrorLayout(null)
                }
            }
        }
        )
    }

    /**
     * Each show helper sets the visibility of the same group of views, so calling one fully
     * replaces the previous layout.
     */
    private fun showFingerPrintLayout() {

        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return
        }

        view.findViewById<View>(R.id.subtext).visibility = View.VISIBLE
        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.VISIBLE
        // From the login screen there is no password fallback, so the button is hidden.
        if (isFromLogin) {
            view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.buttonUsePassword).visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.buttonContinue).visibility = View.GONE
        // Continue is re-enabled here because showDisabledPasswordButtons may have disabled it.
        view.findViewById<View>(R.id.buttonContinue).isEnabled = true
        view.findViewById<View>(R.id.loginTextInputLayout).visibility = View.GONE
        view.findViewById<View>(R.id.fingerPrintSection).visibility = View.VISIBLE
        view.findViewById<View>(R.id.loading_indicator).visibility = View.GONE

        val fingerPrintMessage = view.findViewById<TextView>(R.id.fingerprintSubText)
        fingerPrintMessage.setText(R.string.fingerprint_confirm_to_continue)
    }

    /**
     * Reached from the use-password button, from ErrorResetRunnable, from enrollment with no saved
     * password, and for password or unknown modes. Each call takes the password field again and
     * re-registers the Done listener, which replaces the earlier one.
     */
    private fun showPasswordLayout() {

        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return
        }

        view.findViewById<View>(R.id.subtext).visibility = View.GONE
        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        view.findViewById<View>(R.id.buttonContinue).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonContinue).isEnabled = true
        view.findViewById<View>(R.id.loginTextInputLayout).visibility = View.VISIBLE

        // The field must be captured before the focus and Done-listener helpers run, because both
        // read passwordEditText.
        passwordEditText = view.findViewById(R.id.textFieldPassword)

        requestFocusForPasswordField()
        listenForPasswordInputDone()

        view.findViewById<View>(R.id.fingerPrintSection).visibility = View.GONE
        view.findViewById<View>(R.id.loading_indicator).visibility = View.GONE

        val fingerPrintMessage = view.findViewById<TextView>(R.id.fingerprintSubText)
        fingerPrintMessage.setText(R.string.enter_password_to_continue)

        // The title set here replaces the one that the AlertDialog builder took from ARG_TITLE.
        if (isForProfile) {
            dialog?.setTitle(this.getString(R.string.profile_login_title))
        } else {
            dialog?.setTitle(this.getString(R.string.use_password))
        }

    }

    /**
     * Like the fingerprint layout, but the use-password button is always hidden and Cancel is
     * relabeled, so cancelling during enrollment means skipping it.
     */
    private fun showFingerprintEnrollmentLayout() {
        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return
        }

        view.findViewById<View>(R.id.subtext).visibility = View.VISIBLE
        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonContinue).visibility = View.GONE
        view.findViewById<View>(R.id.buttonContinue).isEnabled = true
        view.findViewById<View>(R.id.loginTextInputLayout).visibility = View.GONE
        view.findViewById<View>(R.id.fingerPrintSection).visibility = View.VISIBLE
        view.findViewById<View>(R.id.loading_indicator).visibility = View.GONE

        val fingerPrintMessage = view.findViewById<TextView>(R.id.fingerprintSubText)
        fingerPrintMessage.setText(R.string.fingerprint_confirm_to_continue)
        view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        view.findViewById<Button>(R.id.buttonCancel).text = getString(R.string.skip)

    }

    /**
     * Unlike the other helpers there is no isAdded check, because no string resources are read.
     */
    private fun showDisabledPasswordButtons() {
        val view = rootView

        if (view == null) {
            return
        }

        view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        view.findViewById<View>(R.id.buttonContinue).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonContinue).isEnabled = false
        view.findViewById<View>(R.id.buttonCancel).visibility = View.VISIBLE
    }

    /**
     * Used while a login request is running; retry in reAuthUserAfterFingerprint and
     * showPasswordErrorLayout bring Cancel back.
     */
    private fun hideButtons() {
        val view = rootView

        if (view == null) {
            return
        }


        view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        view.findViewById<View>(R.id.buttonContinue).visibility = View.GONE
        view.findViewById<View>(R.id.buttonCancel).visibility = View.GONE
    }

    /**
     * Hides both entry sections and shows only the spinner; the buttons are handled separately by
     * hideButtons or showDisabledPasswordButtons.
     */
    private fun showLoadingLayout() {

        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return
        }

        view.findViewById<View>(R.id.subtext).visibility = View.GONE
        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.GONE
        view.findViewById<View>(R.id.loginTextInputLayout).visibility = View.GONE
        view.findViewById<View>(R.id.fingerPrintSection).visibility = View.GONE
        view.findViewById<View>(R.id.loading_indicator).visibility = View.VISIBLE
    }

    /**
     * Runs from ValidatedRunnable after a recognized fingerprint and logs in again with the
     * password stored in preferences. securedBiometrics is passed into the request unchanged.
     */
    internal fun reAuthUserAfterFingerprint(securedBiometrics: Boolean) {


        showLoadingLayout()
        hideButtons()

        val password = preferencesHelper.savedPassword
        // With no stored password, a fingerprint alone cannot log in. The dialog shows an empty
        // error text, closes, and reports onAuthRejected, with no succeeded or cancelled callback.
        if (password == null) {

            showFingerprintErrorLayout(null)
            // Both exceptions are caught and logged so that a dismiss at the wrong moment does not
            // crash, and onAuthRejected still runs afterward.
            try {
                dismissAllowingStateLoss()
            } catch (ex: IllegalStateException) {
                Logger.log(ex)
                Logger.log("Trying to dismiss FingerprintDialog after onSaveInstanceState. Make sure you use onActivityResultDelayed and not launching dialog while activity is not on top.")
            } catch (ex: NullPointerException) {
                Logger.log(ex)
                Logger.log("NPE Trying to dismiss FingerprintDialog after onSaveInstanceState during reAuthUserAfterFingerprint. ")
            }

            credentialHandler?.onAuthRejected()
            return
        }

        // Password flow of reAuthUserAfterFingerprint: here the password goes in the second
        // request field, while logUserIn puts its password in the fourth together with the loyalty
        // number.
        loginInteractor.login(GboProfileLoginRequest(
                null,
                password,
                null,
                null,
                securedBiometrics,
                null), false, object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                // Posted to the main looper so the handler call and the dismiss run on the UI
                // thread whatever thread the callback arrives on.
                uiHandlerThread?.post {
                    // The dialog is dismissed only inside this guard, so with no handler, or after
                    // a terminal callback has already been sent, it stays open.
                    if (credentialHandler != null && !handlerCalled) {
                        handlerCalled = true
                        credentialHandler?.onAuthSucceeded(gboResponseBody)

                        try {
                            dismissAllowingStateLoss()
                        } catch (ex: IllegalStateException) {
                            Logger.log(ex)
                            Logger.log("Trying to dismiss FingerprintDialog after onSaveInstanceState. Make sure you use onActivityResultDelayed and not launching dialog while activity is not on top.")
                        }
                    }
                }
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                val isSuccessful = RentalHelpers.responseChecker.isSuccessful(response)

                // The same treatment as in verifyUserPassword: a response counted as successful
                // closes the dialog after passing on its messages. Unlike the password path,
                // notifyUserValidated is not called here.
                if (isSuccessful) {
                    // Pass the response messages on and dismiss the dialog
                    if (null != response) {
                        credentialHandler?.onAuthResponseError(response)
                    }
                    dismissAllowingStateLoss()
                    return
                }

                // Rejected and failed re-logins both go to retry; only a rejection carries a
                // formatted message.
                val errorString = formatUtils.formatMessages(response?.messages, defaultErrorMessageUtil.getErrorMessage(statusCode)) ?: ""
                retry(errorString)
            }

            override fun onFailure(responseType: ResponseType) {
                retry(null)
            }

            // A re-login that is rejected or fails puts the dialog back into fingerprint mode and
            // listens again, so the user can retry. Cancel is made visible again because
            // hideButtons removed it.
            private fun retry(errorString: String?) {
                showFingerPrintLayout()
                startListeningForFingerprint()
                rootView?.findViewById<View>(R.id.buttonCancel)?.visibility = View.VISIBLE

                // showFingerprintErrorLayout returns false only when the view is gone or the
                // fragment is detached. Only then is the handler told through onAuthFailed, with
                // the message or an empty string, because the user could not see it.
                if (!showFingerprintErrorLayout(errorString)) {
                    if (credentialHandler != null && !handlerCalled) {
                        handlerCalled = true
                        credentialHandler?.onAuthFailed(errorString ?: "")
                    }
                }
            }
        })
    }

    /**
     * Returns whether the error could be drawn. A null message clears the subtext but still turns
     * it red.
     */
    private fun showFingerprintErrorLayout(message: String?): Boolean {
        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return false
        }

        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.VISIBLE

        // Replaces the subtext in place; the rest of the layout is left as it was.
        view.findViewById<TextView>(R.id.fingerprintSubText).text = message
        view.findViewById<TextView>(R.id.fingerprintSubText).setTextColor(Color.RED)

        return true
    }

    /**
     * Rebuilds the full password layout in error state; the return value tells whether the
     * fragment could draw it.
     */
    private fun showPasswordErrorLayout(message: String?): Boolean {

        val view = rootView

        // verify that the fragment is attached to the activity to be able to get string resources
        if (view == null || !isAdded) {
            return false
        }

        view.findViewById<View>(R.id.subtext).visibility = View.GONE
        view.findViewById<View>(R.id.fingerprintSubText).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonUsePassword).visibility = View.GONE
        view.findViewById<View>(R.id.buttonCancel).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonContinue).visibility = View.VISIBLE
        view.findViewById<View>(R.id.buttonContinue).isEnabled = true
        view.findViewById<View>(R.id.loginTextInputLayout).visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.fingerprintSubText).text = message
        view.findViewById<TextView>(R.id.fingerprintSubText).setTextColor(Color.RED)

        // Focus goes back to the field so the user can type again right away.
        requestFocusForPasswordField()

        view.findViewById<View>(R.id.fingerPrintSection).visibility = View.GONE
        view.findViewById<View>(R.id.loading_indicator).visibility = View.GONE

        return true

    }

    /**
     * The focus request is posted to the field's queue so it runs after the layout pass, and the
     * check is made again then in case the dialog closed in between.
     */
    private fun requestFocusForPasswordField() {
        passwordEditText?.post(Runnable {
            val editText = passwordEditText ?: return@Runnable
            if (rootView != null && isAdded) {
                editText.requestFocus()
                editText.showKeyboard()
            }
        })
    }

    /**
     * Resets the icon and hint to the touch-sensor state and then starts the sensor. The listener
     * receives the current rootView, which may be null.
     */
    private fun startListeningForFingerprint() {

        val view = rootView

        if (view != null && isAdded) {
            val infoIcon = view.findViewById<ImageView>(R.id.fingerPrintInfoIcon)
            infoIcon.setImageResource(R.drawable.ic_circled_figerprint)

            val infoText = view.findViewById<View>(R.id.fingerprintInfoText) as TextView

            infoText.setText(R.string.touch_sensor)


            // The class targets API level M, but both branches are kept; the pre-M branch uses the
            // deprecated getColor without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                infoText.setTextColor(resources.getColor(R.color.fingerprint_message_non_error, null))
            } else {
                @Suppress("DEPRECATION")
                infoText.setTextColor(resources.getColor(R.color.fingerprint_message_non_error))
            }
        }

        // start "listening" for a fingerprint
        fingerPrintUtils?.startListening(context ?: return, FingerprintListener(view))

    }

    /**
     * Password login used from the login screen and for enrollment. It reads the field straight
     * from rootView, so it works even when passwordEditText was not set.
     */
    private fun logUserIn() {

        showLoadingLayout()
        hideButtons()

        val password = rootView?.findViewById<EditText?>(R.id.textFieldPassword)?.text.toString()

        // The same flag that ValidatedRunnable passes to reAuthUserAfterFingerprint: true if
        // either fingerprint or password login is enabled.
        val securedBiometrics = preferencesHelper.isFingerprintEnabled || preferencesHelper.isPasswordLoginEnabled

        // Null when no profile is cached, in which case the request is sent without a loyalty
        // number.
        val loyaltyNumber = profileInteractor.cachedProfile?.profile?.basicProfile?.loyaltyData?.loyaltyNumber
            val request = GboProfileLoginRequest(null, null, null, password, securedBiometrics, loyaltyNumber)

        loginInteractor.login(request, true, object : LoginInteractor.Callback {

            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                passwordEditText?.hideKeyboard()
                dismissAllowingStateLoss()

                // Completing a password login in enrollment mode turns password login on and
                // clears the pending-fingerprint flag.
                if (currentMode == MODE_FINGERPRINT_ENROLLMENT) {
                    preferencesHelper.isPasswordLoginEnabled = true
                    preferencesHelper.isFingerprintPending = false
                }

                if (!handlerCalled) {
                    handlerCalled = true
                    credentialHandler?.onAuthSucceeded(gboResponseBody)
                }

                fingerprintMonitor.notifyUserValidated()
            }

            // No attempt limit applies here: each rejection reports onAuthRejected and shows the
            // password error layout for another try.
            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                credentialHandler?.onAuthRejected()

                val description = formatUtils.formatMessages(response?.messages, defaultErrorMessageUtil.getErrorMessage(statusCode)) ?: ""

                showPasswordErrorLayout(description)
            }

            // A transport failure only shows the error layout with no message; the handler is not
            // called.
            override fun onFailure(responseType: ResponseType) {
                showPasswordErrorLayout(null)
            }
        })

    }

    /**
     * Only the Done action submits; returning false for other actions leaves them to the default
     * handling.
     */
    private fun listenForPasswordInputDone() {
        val textField = passwordEditText ?: return

        textField.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                confirmCredentials()
                return@setOnEditorActionListener true
            }

            false
        }

    }

    /**
     * Injection happens here so the fields are ready before onCreateDialog, which in the fragment
     * lifecycle runs after onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EhiApplication.getInstance()?.mainComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A retained instance keeps the fields and handler across configuration changes, and a
        // non-cancelable dialog closes only through its own buttons or a result.
        retainInstance = true
        isCancelable = false

        // If the inflater is missing, rootView stays null and every layout helper does nothing.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = inflater?.inflate(R.layout.dialog_finger_print, null)

        // Created before any fingerprint callback can arrive, because listening starts only in
        // onResume.
        uiHandlerThread = Handler(Looper.getMainLooper())

        // Runs before ARG_MODE is read; the cancel listener checks currentMode only when clicked.
        initViews(rootView)


        val bundle = arguments

        if (bundle != null) {
            if (bundle.containsKey(ARG_MODE)) {
                currentMode = bundle.getInt(ARG_MODE)
            }
        }

        // For example, mode 2 shows the enrollment layout, 1 the fingerprint layout, and 3, 0 or
        // any other value the password layout.
        if (currentMode == MODE_FINGERPRINT_ENROLLMENT) {
            showFingerprintEnrollmentLayout()
        } else if (currentMode == MODE_FINGERPRINT) {
            showFingerPrintLayout()
        } else if (currentMode == MODE_PASSWORD) {
            showPasswordLayout()
        } else {
            showPasswordLayout()
        }

        // initialize fingerPrintUtils
        val context = requireContext()
        // Created after the layout is chosen; the sensor starts only later, in onResume.
        fingerPrintUtils = FingerprintUtils(context)

        // The title comes from ARG_TITLE and is null when there are no arguments;
        // showPasswordLayout may replace it later.
        return AlertDialog.Builder(activity)
                .setTitle(if (bundle == null) null else bundle.getString(ARG_TITLE))
                .setView(rootView)
                .create()

    }

    /**
     * isSelfCancelled is set before stopping so the error that stopping may trigger is ignored.
     */
    override fun onPause() {
        super.onPause()

        isSelfCancelled = true
        fingerPrintUtils?.stopListening()
    }

    /**
     * Resuming starts listening again for every mode other than password, then reopens the
     * one-shot handler guard.
     */
    override fun onResume() {
        super.onResume()


        if (currentMode != MODE_PASSWORD) {
            startListeningForFingerprint()
        }

        handlerCalled = false
        isSelfCancelled = false

    }

    /**
     * Callback contract between the dialog and its host. Only succeeded, cancelled and failed are
     * guarded by handlerCalled; started, rejected and response-error can be sent more than once.
     */
    interface CredentialHandler {
        fun onAuthStarted()
        fun onAuthSucceeded(response: GboProfileProfileResponse)
        fun onAuthFailed(errorCode: String)
        fun onAuthCancelled()
        fun onAuthResponseError(response: GboProfileProfileResponse)
        fun onAuthRejected()
    }

    /**
     * Holds the view captured when listening started and changes its icon and text. Each result
     * ends in a runnable posted to the main-thread handler.
     */
    inner class FingerprintListener(private val view: View?) : FingerprintUtils.Callback {

        override fun onSuccess() {
            // The host is told work has started before the UI changes, on both success and
            // failure.
            credentialHandler?.onAuthStarted()

            if (view != null && isAdded) {
                val infoIcon = view.findViewById<ImageView>(R.id.fingerPrintInfoIcon)
                infoIcon?.setImageResource(R.drawable.ic_circled_checkmark)
                val infoText = view.findViewById<TextView>(R.id.fingerprintInfoText)
                infoText?.setText(R.string.fingerprint_recognized)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    infoText?.setTextColor(resources.getColor(R.color.fingerprint_message_success, null))
                } else {
                    @Suppress("DEPRECATION")
                    infoText?.setTextColor(resources.getColor(R.color.fingerprint_message_success))
                }
            }

            // An enrollment with no stored password cannot log in from the print alone, so it
            // moves to password entry, which then goes through confirmCredentials to logUserIn.
            if (currentMode == MODE_FINGERPRINT_ENROLLMENT && CharSequenceChecker.isEmpty(preferencesHelper.savedPassword)) {
                showPasswordLayout()
            } else {
                // The checkmark stays on screen for 1000 ms before ValidatedRunnable starts the
                // re-login.
                uiHandlerThread?.postDelayed(ValidatedRunnable(), SUCCESS_DISMISS_DELAY_IN_MILLISECONDS.toLong())
            }
        }

        /**
         * Shows the sensor's message, or a default text when it is empty. After 2000 ms,
         * ErrorResetRunnable either cancels or falls back to password entry.
         */
        override fun onError(message: String?) {

            // don't care about this response if we cancelled it ourselves.
            if (isSelfCancelled) {
                return
            }

            if (view == null || !isAdded) {
                return
            }

            val infoIcon = view.findViewById<ImageView>(R.id.fingerPrintInfoIcon)
            infoIcon.setImageResource(R.drawable.ic_circled_exclaim)

            val infoText = view.findViewById<TextView>(R.id.fingerprintInfoText)

            if (!CharSequenceChecker.isEmpty(message)) {
                infoText.text = message
            } else {
                infoText.setText(R.string.fingerprint_not_recognized)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                infoText.setTextColor(resources.getColor(R.color.fingerprint_message_error, null))
            } else {
                @Suppress("DEPRECATION")
                infoText.setTextColor(resources.getColor(R.color.fingerprint_message_error))
            }

            uiHandlerThread?.postDelayed(ErrorResetRunnable(),
                    FAILURE_RESET_DELAY_IN_MILLISECONDS.toLong())

        }

        /**
         * A print that did not match shows the error briefly, and TouchSensorHintRunnable restores
         * the touch hint after 2000 ms; the dialog stays in fingerprint mode.
         */
        override fun onFailure(message: String?) {

            credentialHandler?.onAuthStarted()

            if (view == null || !isAdded) {
                return
            }

            val infoIcon = view.findViewById<ImageView>(R.id.fingerPrintInfoIcon)
            infoIcon?.setImageResource(R.drawable.ic_circled_exclaim)

            val infoText = view.findViewById<TextView>(R.id.fingerprintInfoText)

            if (!CharSequenceChecker.isEmpty(message)) {
                infoText?.text = message
            } else {
                infoText?.setText(R.string.fingerprint_not_recognized)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                infoText?.setTextColor(resources.getColor(R.color.fingerprint_message_error, null))
            } else {
                @Suppress("DEPRECATION")
                infoText?.setTextColor(resources.getColor(R.color.fingerprint_message_error))
            }

            uiHandlerThread?.postDelayed(TouchSensorHintRunnable(),
                    FAILURE_RESET_DELAY_IN_MILLISECONDS.toLong())

        }

        /**
         * Runs 1000 ms after a recognized print; the validated notice is sent right after the
         * re-login request is made, before its result arrives.
         */
        inner class ValidatedRunnable : Runnable {
            override fun run() {
                reAuthUserAfterFingerprint(preferencesHelper.isFingerprintEnabled || preferencesHelper.isPasswordLoginEnabled)
                fingerprintMonitor.notifyUserValidated()
            }
        }

        /**
         * Enrollment and login-screen dialogs have no password fallback, so they report a cancel
         * once. The others switch to password entry.
         */
        inner class ErrorResetRunnable : Runnable {
            override fun run() {
                if (currentMode == MODE_FINGERPRINT_ENROLLMENT || isFromLogin) {
                    if (credentialHandler != null && !handlerCalled) {
                        handlerCalled = true
                        credentialHandler?.onAuthCancelled()
                    }
                } else {
                    showPasswordLayout()
                }
            }
        }

        /**
         * Puts back the icon, text and neutral color that startListeningForFingerprint set, unless
         * the fragment has been detached in the meantime.
         */
        inner class TouchSensorHintRunnable : Runnable {
            override fun run() {
                if (view == null || !isAdded) {
                    return
                }

                val infoIcon = view.findViewById<ImageView>(R.id.fingerPrintInfoIcon)
                infoIcon.setImageResource(R.drawable.ic_circled_figerprint)
                val infoText = view.findViewById<TextView>(R.id.fingerprintInfoText)
                infoText.setText(R.string.touch_sensor)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    infoText.setTextColor(resources.getColor(R.color.fingerprint_message_non_error, null))
                } else {
                    @Suppress("DEPRECATION")
                    infoText.setTextColor(resources.getColor(R.color.fingerprint_message_non_error))
                }

            }
        }
    }
}
