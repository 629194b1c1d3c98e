/*
 * Screen for entering a new payment card, acting as the view side of a presenter pair. onCreate
 * binds the widgets, forwards each edit and click to the injected presenter, then attaches itself
 * as the view. The presenter answers through the view methods here to enable the add button, fill
 * fields, show errors and show or hide progress. Card scanning checks the camera permission, then
 * launches the card.io activity and hands its result back to the presenter. On success the
 * activity finishes with a boolean extra that callers read through isCardAddedResult.
 */
package com.melsatro.national.mobile.profile.add_credit_card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.textfield.TextInputLayout
import androidx.core.app.ActivityCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.CreditCardExpireDateDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import unnamed.AddCreditCardPresenter
import unnamed.AddCreditCardView
import unnamed.DateFormats
import unnamed.DisplayPolicy
import unnamed.NetworkStatus
import unnamed.PriceFormatter
import unnamed.ResourceHolder
import unnamed.NavigationIcon as ToolbarStyle

class AddCreditCardActivity : BaseNavActivity(), AddCreditCardView {

    /**
     * Filled by the inject call in onCreate; every listener below reads it only when a callback
     * fires, which is after injection.
     */
    @Inject
    lateinit var presenter: AddCreditCardPresenter

    private lateinit var cardHolderNameView: EditText
    private lateinit var cardNumberView: EditText
    private lateinit var expireDateView: Button
    private lateinit var cardSecurityCodeView: EditText
    private lateinit var cardNicknameView: EditText
    private lateinit var cardMakePrimaryMethodOfPaymentView: CheckBox
    private lateinit var addCardButton: Button
    private lateinit var expiryDateLabel: View
    private lateinit var errorMessageContainer: View
    private lateinit var errorMessageText: TextView
    private lateinit var scanCardInfoText: TextView
    private lateinit var scanCard: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_credit_card)

        // Must run before attachView and before any listener can fire; the !! throws if the
        // component is null.
        this.mainComponent!!.inject(this)

        setupAppBar(getString(R.string.new_card), ToolbarStyle.BACK_ARROW)

        this.errorMessageContainer = findViewById(R.id.errorContainer)
        // The shared error layout is reused with its title hidden, so only the message text set by
        // showError is visible.
        this.errorMessageContainer.findViewById<ImageView>(R.id.errorImg).setImageDrawable(ResourceHolder.drawables.iconProvider().errorDrawable())
        this.errorMessageContainer.findViewById<View>(R.id.errorMessageTitle).visibility = View.GONE
        this.errorMessageText = this.errorMessageContainer.findViewById(R.id.errorMessageText)

        cardHolderNameView = findViewById(R.id.cardHolderName)
        // Each edit pushes the whole field text to the presenter, so the presenter holds the
        // current form state; the nickname field has no watcher and is read only when Add is
        // pressed.
        cardHolderNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                presenter.setCardHolderName(s.toString())
            }
        })

        cardNumberView = findViewById(R.id.cardNumber)
        cardNumberView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                presenter.setCardNumber(s.toString())
            }
        })

        expiryDateLabel = findViewById(R.id.expiryDateLabel)

        expireDateView = findViewById(R.id.expireDate)
        // The expiry date is a button, not a text field; the presenter decides whether to prompt
        // and answers through showExpiryDatePrompt.
        expireDateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onExpireDateClicked()
            }
        })

        cardSecurityCodeView = findViewById(R.id.cardSecurityCode)
        cardSecurityCodeView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                presenter.setSecurityCode(s.toString())
            }
        })

        cardNicknameView = findViewById(R.id.cardNickname)
        // Builds "<nickname label> (<optional label>)" from two string resources with the "%s
        // (%s)" pattern.
        val nicknameHint = String.format("%s (%s)", getString(R.string.card_nickname), getString(R.string.optional))
        findViewById<TextInputLayout>(R.id.cardNicknameLayout).hint = nicknameHint

        cardMakePrimaryMethodOfPaymentView = findViewById(R.id.cardMakePrimaryMethodOfPayment)
        // Only checking the box notifies the presenter; unchecking is silent, and the checked
        // state itself is read again when Add is pressed.
        cardMakePrimaryMethodOfPaymentView.setOnClickListener {
            if (cardMakePrimaryMethodOfPaymentView.isChecked) {
                presenter.onMakePrimaryChecked()
            }
        }

        scanCardInfoText = this.findViewById(R.id.scanCardInfoText)
        scanCard = this.findViewById(R.id.scanCard)
        scanCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Without the camera permission the scan waits for onRequestPermissionsResult;
                // with it, the presenter decides and then calls gotoScanCard.
                if (ActivityCompat.checkSelfPermission(this@AddCreditCardActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this@AddCreditCardActivity,
                            arrayOf<String>(Manifest.permission.CAMERA),
                            PERMISSION_REQUEST_FOR_CAMERA)
                } else {
                    presenter.onScanCardClicked()
                }
            }
        })

        addCardButton = this.findViewById(R.id.addCardButton)
        addCardButton.setOnClickListener {
            presenter.addCard(cardNicknameView.text.toString(), cardMakePrimaryMethodOfPaymentView.isChecked)
        }

        // Kept last so that any view method the presenter calls during attach finds every lateinit
        // widget above already assigned.
        this.presenter.attachView(this)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a single granted result for this request code starts the scan; a denial or an empty
        // result array does nothing.
        if (requestCode == PERMISSION_REQUEST_FOR_CAMERA) {
            if (grantResults.size == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                presenter.onScanCardClicked()
            }
        }
    }

    /**
     * The analytics scan-finished event fires before the presenter sees the result; a null data
     * intent is passed on as a null card.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CARD_SCAN) {
            analyticsLocalBaseActivity!!.onScanFinished()
            if (data == null) {
                presenter.onCardScanned(null)
            } else {
                val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                presenter.onCardScanned(scanResult)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * Paired with onScanFinished in onActivityResultDelayed through the REQUEST_CARD_SCAN request
     * code.
     */
    override fun gotoScanCard() {
        this.analyticsLocalBaseActivity!!.onScanStarted()
        startActivityForResult(createScanCardIntent(this), REQUEST_CARD_SCAN)
    }

    override fun showScanCardOption() {
        scanCard.visibility = View.VISIBLE
        scanCardInfoText.visibility = View.VISIBLE
    }

    fun hideScanCardOption() {
        scanCard.visibility = View.GONE
        scanCardInfoText.visibility = View.GONE
    }

    override fun enableAddCard() {
        addCardButton.isEnabled = true
    }

    override fun disableAddCard() {
        addCardButton.isEnabled = false
    }

    override fun showCardNumber(cardNumber: String) {
        cardNumberView.visibility = View.VISIBLE
        cardNumberView.setText(cardNumber)
    }

    /**
     * The text colour replaces the placeholder colour set by showEmptyExpiryDate, and the label
     * becomes visible again.
     */
    override fun showExpiryDate(expiryDate: Calendar) {
        expireDateView.text = PriceFormatter.format(expiryDate)
        expireDateView.visibility = View.VISIBLE
        expiryDateLabel.visibility = View.VISIBLE
        expireDateView.setTextColor(Color.BLACK)
    }

    /**
     * The picker opens at today's date, with its lower bound taken from DisplayPolicy; if the
     * formatter returns null, the title argument falls back to an empty string.
     */
    override fun showExpiryDatePrompt() {
        val calendar = Calendar.getInstance()
        val minDate = DisplayPolicy.minDateMillis()
        val datePickerFragment = showDialog(
                CreditCardExpireDateDialogFragment::class.java,
                CreditCardExpireDateDialogFragment.createArgs(calendar, minDate, PriceFormatter.format(calendar, DateFormats.dateFormat()) ?: ""))

        analyticsLocalBaseActivity!!.onExpiryDialogShown()

        // The dialog reports year then month, and the presenter receives them in month, year
        // order.
        datePickerFragment!!.setOnDateSetListener(object : CreditCardExpireDateDialogFragment.OnDateSetListener {
            override fun onDateSet(year: Int, month: Int) {
                presenter.onExpiryDateSelected(month, year)
            }
        })

        // This listener keeps the dialog title in step with the month and year being picked.
        datePickerFragment.setOnDateChangedListener(ExpireDateChangedListener())
    }

    override fun showEmptyExpiryDate() {
        // 0xff9e9e9e exceeds Int range, so Kotlin reads it as a Long; toInt keeps the low 32 bits
        // as the ARGB colour int.
        expireDateView.setTextColor(0xff9e9e9e.toInt())
        expireDateView.setText(R.string.expiration_date_astrisk)
        expiryDateLabel.visibility = View.INVISIBLE
    }

    override fun showError(message: String?) {
        var m = message
        // A null message falls back to the offline text only when the device is offline; a null
        // message while online leaves the text empty.
        if (m == null && !NetworkStatus.isOnline(this)) {
            m = getString(R.string.offline_network_this_feature_is_not_available_offline)
        }
        errorMessageContainer.visibility = View.VISIBLE
        errorMessageText.text = m
    }

    override fun hideError() {
        errorMessageContainer.visibility = View.GONE
        errorMessageText!!.text = ""
    }

    /**
     * Reuses the launching intent and adds the flag, so the caller receives any extras it sent
     * plus RESULT_CARD_ADDED_SUCCESSFULLY.
     */
    override fun exitViewWithSuccess() {
        val intent = intent
        intent.putExtra(RESULT_CARD_ADDED_SUCCESSFULLY, true)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Shown through showDialog and closed by hideProgressIndicator via dismissDialog.
     */
    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.default_progress_message)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    companion object {

        private val RESULT_CARD_ADDED_SUCCESSFULLY = "RESULT_CARD_ADDED_SUCCESSFULLY"
        /**
         * The two request codes differ, so the scan result and the camera permission reply each
         * reach only their own handler.
         */
        private val REQUEST_CARD_SCAN = 1

        private val PERMISSION_REQUEST_FOR_CAMERA = 2

        fun createAddCardIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, AddCreditCardActivity::class.java)
        }

        /**
         * The scan reads the expiry date without manual entry or a confirmation screen, and
         * without asking for CVV or postal code; the logo is hidden, the guide is green, and the
         * language follows the default locale.
         */
        fun createScanCardIntent(activityContext: BaseActivity): Intent {
            val scanIntent = Intent(activityContext, CardIOActivity::class.java)
            scanIntent.putExtra("io.card.payment.unblurDigits", 0)

            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)

            scanIntent.putExtra("io.card.payment.useCardIOLogo", false)

            scanIntent.putExtra("io.card.payment.hideLogo", true)

            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

            scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, Locale.getDefault().toString())

            scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, Color.GREEN)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)

            scanIntent.putExtra("io.card.payment.capturedCardImage", false)

            scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)

            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)

            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)

            return scanIntent
        }

        /**
         * A null intent, or one without the flag, yields false.
         */
        fun isCardAddedResult(intent: Intent?): Boolean {
            return intent != null && intent.getBooleanExtra(RESULT_CARD_ADDED_SUCCESSFULLY, false)
        }
    }
}
