/*
 * Shows and edits a member's communication preferences: an email address, promotional and receipt
 * email switches, and push notification and free day reminder switches. The activity is the view
 * half of a presenter pair. onCreate injects dependencies, binds the widgets, attaches the
 * presenter and asks it to load preferences, and the presenter fills the widgets through the
 * setter callbacks. Saving, from the menu or from the retry snackbar, reads the widget states into
 * a CommunicationPreferences and hands it to the presenter. The presenter is attached in onCreate
 * and onStart, and detached in onStop and finish.
 */
package com.melsatro.national.mobile.profile.communication

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.NoTitleAlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import com.melsatro.national.mobile.widget.style.CustomClickableSpan
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import unnamed.AppInfo
import unnamed.CommunicationPreferences
import unnamed.CommunicationPreferencesPresenter
import unnamed.CommunicationPreferencesView
import unnamed.IconSet
import unnamed.LogoutReason
import unnamed.NavigationIcon
import unnamed.Navigator
import unnamed.NmaAnalyticsInteractor

class CommunicationPreferencesActivity : BaseNavActivity(), CommunicationPreferencesView {
    //region Fields
    @Inject
    lateinit var presenter: CommunicationPreferencesPresenter
    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    /**
     * The view fields stay null until initViews binds them. Most callbacks below dereference them
     * with !!, so they throw if the presenter calls them before onCreate has run initViews.
     */
    var editEmailEditText: EditText? = null
    var emeraldLinkInfoTextView: TextView? = null
    var receiptEmailToggleButton: SwitchCompat? = null
    var memberPushNotificationToggleSwitch: SwitchCompat? = null
    var memberEmailToggleCheckBox: SwitchCompat? = null
    var memberFreeDayToggleSwitch: SwitchCompat? = null
    var errorMessageTextView: TextView? = null
    var editEmailTextView : TextView? = null
    //endregion

    //region Methods

    override fun finish() {
        // When isSessonBad() returns true, the activity finishes without calling detachView on the
        // presenter.
        if(isSessonBad()) {
            super.finish();
            return;
        }

        presenter.detachView()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit presenter and analytics fields are set before
        // anything below reads them.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_preferences)
        setupAppBar(getString(R.string.profile_communication), NavigationIcon.BACK_ARROW)
        initViews()
        // The view is attached before loadPreferences so the loaded values have a view to call
        // back into.
        presenter.attachView(this)
        presenter.loadPreferences()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_email_save, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        nmaAnalyticsInteractor.trackScreenView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_save -> {

                // A missing widget falls back to null for the email or false for a switch, so an
                // unbound switch is saved as off.
                val emailString = editEmailEditText?.text?.toString()
                val isPromotionalMemberChecked = memberEmailToggleCheckBox?.isChecked ?: false
                val isReceiptOptionChecked = receiptEmailToggleButton?.isChecked ?: false
                val isFreeDayChecked = memberFreeDayToggleSwitch?.isChecked ?: false
                val isPushNotificationChecked = memberPushNotificationToggleSwitch?.isChecked ?: false

                // The argument order is email, promotional, receipt, free day, push, then phones.
                // Phones cannot be edited on this screen and are taken from the presenter.
                val communicationPreferences = CommunicationPreferences(emailString, isPromotionalMemberChecked, isReceiptOptionChecked, isFreeDayChecked, isPushNotificationChecked, presenter.phones)

                presenter.savePreferences(communicationPreferences)
                // Returning true marks the save item as handled, so the base class never sees it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // The view is detached before super.onStop, so the presenter stops calling back as the
        // screen leaves view.
        presenter.detachView()
        super.onStop()
    }

    override fun displayRetrySnackBar(errorMessage: String){
        // The snackbar is anchored to the error text view, which must already be bound.
        val snackBar = Snackbar.make(errorMessageTextView!!, errorMessage
                , Snackbar.LENGTH_LONG)
        snackBar.setAction(R.string.retry, {
            // The retry action reads the widgets again when it is tapped, so any change the user
            // made after the failure is included in the resend.
            val emailString = editEmailEditText?.text?.toString()
            val isPromotionalMemberChecked = memberEmailToggleCheckBox?.isChecked ?: false
            val isReceiptOptionChecked = receiptEmailToggleButton?.isChecked ?: false
            val isFreeDayChecked = memberFreeDayToggleSwitch?.isChecked ?: false
            val isPushNotificationChecked = memberPushNotificationToggleSwitch?.isChecked ?: false

            val communicationPreferences = CommunicationPreferences(emailString, isPromotionalMemberChecked, isReceiptOptionChecked, isFreeDayChecked, isPushNotificationChecked, presenter.phones)

            presenter.savePreferences(communicationPreferences)
        })
        snackBar.show()
    }

    override fun setEmailId(emailAddress: String?) {
        // A null address passed to setText leaves the field empty.
        editEmailEditText!!.setText(emailAddress)
    }

    override fun setReceiveMemberEmailCheckState(checkState: Boolean) {
        memberEmailToggleCheckBox!!.isChecked = checkState
    }

    override fun setPushNotificationToggleState(checkState: Boolean) {
        memberPushNotificationToggleSwitch!!.isChecked = checkState
    }

    override fun setFreeDayToggleState(checkState: Boolean) {
        memberFreeDayToggleSwitch!!.isChecked = checkState
    }

    override fun setReceiveReceiptEmailCheckState(checkState: Boolean) {
        receiptEmailToggleButton!!.isChecked = checkState
    }

    override fun hideErrorMessage() {
        errorMessageTextView!!.visibility = View.GONE
    }

    override fun showLoginScreen() {
        // The login screen is opened with the TimedOut reason.
        startActivity(LoginActivity.createIntentWithReason(this, LogoutReason.TimedOut))
    }

    override fun displayErrorMessage(errorMessage: String) {
        errorMessageTextView!!.visibility = View.VISIBLE
        errorMessageTextView!!.text = errorMessage
    }

    override fun displayGenericNoErrorMessage() {
        // The fixed problemSaving text is shown inline, and the same string is passed back to the
        // presenter through onSaveFailed.
        errorMessageTextView!!.visibility = View.VISIBLE
        errorMessageTextView!!.setText(R.string.profile_problemSaving)
        val errorMessage = getString(R.string.profile_problemSaving)
        presenter.onSaveFailed(errorMessage)
    }

    override fun displayErrorDialog(errorResponse: String) {
        (showDialog(NoTitleAlertDialogFragment::class.java, "", errorResponse)!! as NoTitleAlertDialogFragment).setOnDismissListener(object : AppDialogFragment.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                presenter.onErrorDialogDismissed()
            }
        })
    }

    override fun displayPrivacyPolicy() {
        startActivity(TermsDataActivity.Companion.createIntent(this, getString(R.string.terms_privacy_policy), "privacyPolicyText", NavigationIcon.BACK_ARROW))
    }

    override fun displayNationalWebsite() {
        // The Adobe Identity SDK returns visitor URL variables asynchronously. The site opens only
        // inside the callback, with those variables passed to buildUrlIntent along with the base
        // URL.
        Identity.getUrlVariables(object : AdobeCallback<String> {
            override fun call(urlWithAdobeVisitorInfo: String) {
                startActivity(Navigator.instance.buildUrlIntent(getString(R.string.nationalcar_url), urlWithAdobeVisitorInfo))
            }
        })
    }


    override fun displayFreeDayLayoutState(isAllChecked: Boolean) {

        // True hides both the free day row and its divider, and false shows them again. The two
        // branches always change the row and the divider together.
        if (isAllChecked) {
            val recFreeDayContainerLinearLayout = findViewById<LinearLayout>(R.id.recFreeDayContainer)
            recFreeDayContainerLinearLayout.visibility = View.GONE

            val freeDayDividerView = findViewById<View>(R.id.recDividerFreeday)
            freeDayDividerView.visibility = View.GONE
        } else {
            val recFreeDayContainerLinearLayout = findViewById<LinearLayout>(R.id.recFreeDayContainer)
            recFreeDayContainerLinearLayout.visibility = View.VISIBLE

            val freeDayDividerView = findViewById<View>(R.id.recDividerFreeday)
            freeDayDividerView.visibility = View.VISIBLE
        }
    }


    override fun displaySuccessSnack() {
        // RESULT_OK tells a caller that started this screen for a result that a save succeeded.
        // The screen itself stays open.
        Snackbar.make(errorMessageTextView!!, R.string.dialog_success, Snackbar.LENGTH_SHORT).show()
        setResult(Activity.RESULT_OK)
    }


    override fun displayForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this))
    }

    override fun showProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val body = getString(R.string.dialog_updating)
        // The dialog stays up until hideDialog calls dismissDialog.
        showDialog(ProgressDialogFragment::class.java, title, body)

    }

    override fun hideDialog() {
        dismissDialog()
    }


    override fun showHomeScreen() {
        val homeIntent = Intent(this, HomeActivity::class.java)
        // If HomeActivity is already on the back stack, CLEAR_TOP removes the activities above it
        // instead of stacking a new copy.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(homeIntent)
    }

    override fun setTitleToUppercase() {
        val title = editEmailTextView!!.text.toString()
        // The label is uppercased with the default locale each time the presenter asks.
        editEmailTextView!!.text = title.toUpperCase()
    }


    private fun initViews() {

        findViewById<ImageView>(R.id.img_mail_grey).setImageDrawable(IconSet.MAIL_GREY.icon.drawable)
        editEmailEditText = findViewById(R.id.textEditEmail)
        receiptEmailToggleButton = findViewById(R.id.recReceiptEmailToggleButton)
        memberEmailToggleCheckBox = findViewById(R.id.recMemberEmailToggleButton)
        memberPushNotificationToggleSwitch = findViewById(R.id.recMemberPushNotificationToggleButton)
        // Each toggle listener sends the pair (push, freeDay) to the presenter. For example,
        // turning push on while free day is off calls onToggleChanged(true, false). Setting
        // isChecked from the setter callbacks also fires these listeners whenever the state
        // changes, so loading preferences reports toggles too.
        memberPushNotificationToggleSwitch!!.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, checkState: Boolean)
            {
                // This reads memberFreeDayToggleSwitch, which is bound only further down. That
                // works because the listener fires later, after initViews has finished.
                presenter.onToggleChanged(checkState, memberFreeDayToggleSwitch!!.isChecked)
            }

        })
        memberFreeDayToggleSwitch = findViewById(R.id.recMemberFreeDayToggleButton)
        memberFreeDayToggleSwitch!!.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, checkState: Boolean)
            {
                // This listener keeps the same argument order as the push listener, with push
                // first and free day second.
                presenter.onToggleChanged(memberPushNotificationToggleSwitch!!.isChecked, checkState)
            }
        })

        findViewById<View>(R.id.txtPrivacyPolicy).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                presenter.onPrivacyPolicyClicked()
            }

        })
        errorMessageTextView = findViewById(R.id.errorMessageText)
        emeraldLinkInfoTextView = findViewById(R.id.txtEmeraldLink)

        // The span is built only after emeraldLinkInfoTextView is bound, because the builder
        // dereferences it with !!.
        buildNationalClickableSpan()

        editEmailTextView = findViewById(R.id.labelEditEmail)

        // The free day label is uppercased once here, while the email label is uppercased only
        // when setTitleToUppercase is called.
        var labelEditFreeDayTextView = findViewById<TextView>(R.id.labelEditFreDayReminder)
        var title = labelEditFreeDayTextView.text.toString()
        labelEditFreeDayTextView.text = title.toUpperCase()

    }

    private fun buildNationalClickableSpan() {
        val nationalSpan = object: CustomClickableSpan() {
            override fun onClick(widget: View) {
                presenter.onNationalLinkClicked()
            }
        }

        // The link text uses the green primary colour from resources.
        nationalSpan.setTextColor(resources.getColor(R.color.swatch_ncr_green_primary))

        // The paragraph text, the displayed site address and the span go to AppInfo.linkify. A tap
        // on the span goes to presenter.onNationalLinkClicked, which may then call
        // displayNationalWebsite.
        AppInfo.instance.linkify(emeraldLinkInfoTextView!!, getString(R.string.profile_email_pref_text3), getString(R.string.nationalcar_url_displayed), nationalSpan)
    }


    //endregion

    companion object {
        fun createIntent(activityContext: BaseActivity): Intent{
            // The intent carries no extras. The screen loads everything through the presenter.
            val intent = Intent(activityContext, CommunicationPreferencesActivity::class.java)
            return intent
        }
    }

}
