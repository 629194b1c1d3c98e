/*
 * Shows the payment cards passed in through the launch intent and returns the card the user picks
 * as the activity result. onCreate injects dependencies, reads the intent extras, builds a
 * PaymentMethodPresenter from them, attaches this activity as its view and starts it. The
 * PaymentMethodView methods below all act on creditCardItemView, the most recently inflated row,
 * so inflateCreditCardItemView must run before the calls that fill, select or style a row. A row
 * click passes the row's position in paymentMethodsLayout to the presenter, and returnCreditCard
 * sends the result back and closes.
 */
package com.melsatro.national.mobile.virtualaisle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import unnamed.CardLogos
import unnamed.FormatUtils
import unnamed.NavigationIcon
import unnamed.PaymentMethodPresenter
import unnamed.PaymentMethodView
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class PaymentMethodActivity : VirtualAisleActivity(), PaymentMethodView {
    /**
     * The row most recently added by inflateCreditCardItemView; the other view methods change only
     * this row, so earlier rows keep the state they were last given.
     */
    private var creditCardItemView: View? = null
    private var paymentMethodsLayout: LinearLayout? = null
    private var presenter: PaymentMethodPresenter? = null
    /**
     * One listener shared by every row; it works out which card was tapped from the clicked view
     * itself.
     */
    private var ccClickListener: View.OnClickListener? = null
    @Inject
    lateinit var formatUtils: FormatUtils
    /**
     * Remembered so returnCreditCard can uncheck the selected row before finishing.
     */
    private var currentSelection: RadioButton? = null

    companion object {
        @JvmField
        var INTENT_IS_SECONDARY_PAYMENT_KEY = "PaymentMethodActivity#isSecondaryPaymentKey"
        @JvmField
        var INTENT_CREDIT_CARDS_KEY = "PaymentMethodActivity#creditCardsKey"
        @JvmField
        var INTENT_SELECTED_ACCOUNT_KEY = "PaymentMethodActivity#selectedAccountKey"
        @JvmField
        var INTENT_CORPORATE_ACCOUNT = "PaymentMethodActivity#corporateAccount"
        @JvmField
        var INTENT_END_DATE_KEY = "PaymentMethodActivity#endDateKey"

        /**
         * Stores every argument as an extra under the keys above; onCreate reads the end date back
         * as a Serializable Calendar and the cards as Parcelables.
         */
        fun createIntent(activityContext: BaseActivity,
                         isSecondaryPayment: Boolean,
                         creditCards: ArrayList<MsiCrosCreditCard>?,
                         selectedAccount: MsiCrosCreditCard?,
                         corporateAccount: MsiCrosCorporateAccount?,
                         endDate: Calendar?): Intent {
            return Intent(activityContext, PaymentMethodActivity::class.java).apply {
                putExtra(INTENT_IS_SECONDARY_PAYMENT_KEY, isSecondaryPayment)
                putExtra(INTENT_CREDIT_CARDS_KEY, creditCards)
                putExtra(INTENT_SELECTED_ACCOUNT_KEY, selectedAccount)
                putExtra(INTENT_CORPORATE_ACCOUNT, corporateAccount)
                putExtra(INTENT_END_DATE_KEY, endDate)
            }
        }

        /**
         * Reads the chosen card from the result intent that returnCreditCard fills in; returns
         * null when the intent is null.
         */
        fun getSelectedCreditCard(intent: Intent?): MsiCrosCreditCard? = intent?.getParcelableExtra(INTENT_SELECTED_ACCOUNT_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so formatUtils is set before any view method
        // can use it.
        val component = mainComponent
        component?.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_method)

        setupAppBar(getString(R.string.title_activity_profile_credit_card_info), NavigationIcon.BACK_ARROW)

        initializeViews()

        val selectedAccount = intent.getParcelableExtra<MsiCrosCreditCard>(INTENT_SELECTED_ACCOUNT_KEY)
        val endDate = intent.getSerializableExtra(INTENT_END_DATE_KEY) as Calendar
        val isSecondaryPayment = intent.getBooleanExtra(INTENT_IS_SECONDARY_PAYMENT_KEY, false)
        val creditCards = intent.getParcelableArrayListExtra<MsiCrosCreditCard>(INTENT_CREDIT_CARDS_KEY)
        val corporateAccount = intent.getParcelableExtra<MsiCrosCorporateAccount>(INTENT_CORPORATE_ACCOUNT)

        presenter = PaymentMethodPresenter(selectedAccount,
                endDate,
                isSecondaryPayment,
                creditCards,
                corporateAccount)
        // The presenter gets its own dependencies injected before attachView and start.
        presenter?.let { mainComponent?.inject(it) }
        presenter?.attachView(this)

        // indexOfChild counts every child of the layout, so the third row added gives 2; the
        // fallback 0 applies only when the layout is null.
        ccClickListener = View.OnClickListener {
            presenter?.onCreditCardClicked(paymentMethodsLayout?.indexOfChild(it) ?: 0)
        }

        // start runs last because the rows need the view attached and ccClickListener built; if it
        // ran earlier, makeCreditCardItemClickable would set a null listener.
        presenter?.start()
    }

    private fun initializeViews() {
        paymentMethodsLayout = findViewById<View>(R.id.paymentMethodsList) as LinearLayout
        val errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout
        // Clears the error area with an empty title and message.
        setErrorMessage(errorContainer, "", "")
    }

    /**
     * Writes the choice into this activity's own launch intent, keeping its other extras, and
     * returns that intent as the RESULT_OK data.
     */
    override fun returnCreditCard(selectedCreditCard: MsiCrosCreditCard?) {
        currentSelection?.isChecked = false
        intent.apply {
            putExtra(INTENT_SELECTED_ACCOUNT_KEY, selectedCreditCard)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }

        finish()
    }

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }

    override fun showExpiredCreditCardError() {
        // Shows the expired marker on the current row and puts the expired-card message in the
        // shared error area.
        creditCardItemView?.findViewById<LinearLayout>(R.id.containerExpiredCC)?.visibility = View.VISIBLE
        val errorContainer: RelativeLayout = findViewById(R.id.errorContainer)
        setErrorMessage(errorContainer, "", getString(R.string.profile_credit_card_expired))
    }

    override fun inflateCreditCardItemView() {
        creditCardItemView =
                layoutInflater.inflate(R.layout.credit_card_item, paymentMethodsLayout, false)
        paymentMethodsLayout?.addView(creditCardItemView)
    }

    override fun setSelectedCreditCardIndicator() {
        // Marks the current row as selected and keeps its radio button in currentSelection.
        val selection = creditCardItemView?.findViewById<View>(R.id.ccRadioButton) as RadioButton
        selection.isChecked = true
        currentSelection = selection
    }

    override fun showAddtionalItems() {
        (findViewById<View>(R.id.additionalItemsTitle) as TextView).visibility = View.VISIBLE
    }

    override fun hideAddtionalItems() {
        (findViewById<View>(R.id.additionalItemsTitle) as TextView).visibility = View.GONE
    }

    /**
     * Hides the expired marker; the first-time message names VirtualExit for a secondary payment
     * and VirtualAisle otherwise, and it is visible only when the presenter approves it for
     * selectedAccount.
     */
    override fun showExpiryInfo(selectedAccount: MsiCrosCreditCard?, creditCard: MsiCrosCreditCard?) {
        (creditCardItemView?.findViewById<View>(R.id.containerExpiredCC) as LinearLayout).visibility = View.GONE
        val tvFirstTimeCC = creditCardItemView?.findViewById<TextView>(R.id.firstTimeCCMessage)

        tvFirstTimeCC?.text = String.format(getText(R.string.va_ve_first_time_cc_message) as String, getText(R.string.national), getText(if (presenter?.isSecondaryPayment() == true) R.string.VirtualExit else R.string.VirtualAisle))
        tvFirstTimeCC?.visibility = if (presenter?.shouldShowFirstTimeMessage(selectedAccount) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Leaves the expiry text untouched when selectedAccount or its expiry is null.
     */
    override fun showExpiryDate(selectedAccount: MsiCrosCreditCard?) {
        val tvExpirationDate = creditCardItemView?.findViewById<TextView>(R.id.tvExpirationDate)
        selectedAccount?.expiry?.let { expiry ->
            tvExpirationDate?.run {
                text = formatUtils.formatExpiryDate(expiry)
            }
        }
    }

    override fun makeCreditCardItemClickable() {
        creditCardItemView?.setOnClickListener(ccClickListener)
    }

    /**
     * Fills in the current row's number, alias (blank when null) and card logo, then reports the
     * card back to the presenter through onCreditCardSet.
     */
    override fun setCreditCardViewItem(creditCard: MsiCrosCreditCard, corporateAccount: MsiCrosCorporateAccount) {
        val tvCC = creditCardItemView?.findViewById<View>(R.id.tvCC) as TextView
        val aliasName = creditCardItemView?.findViewById<View>(R.id.aliasNameTextView) as TextView
        val logo = creditCardItemView?.findViewById<ImageView>(R.id.creditCardLogoView)

        tvCC.run {
            text = formatUtils.formatCreditCard(corporateAccount, creditCard)
        }

        aliasName.run {
            val alias = creditCard.alias ?: ""
            text = alias
        }

        logo?.run {
            CardLogos.setCardLogoIcon(creditCard, this)
        }
        presenter?.onCreditCardSet(creditCard)
    }

    /**
     * Greys out the number and expiry, disables the radio button and turns off clicks on the
     * current row only.
     */
    override fun makeCreditCardItemNotClickable() {
        val tvCC = creditCardItemView?.findViewById<View>(R.id.tvCC) as TextView
        val expirationDate = creditCardItemView?.findViewById<View>(R.id.tvExpirationDate) as TextView
        val radioButton = creditCardItemView?.findViewById<View>(R.id.ccRadioButton) as RadioButton

        tvCC.setTextColor(resources.getColor(R.color.swatch_medium_grey_secondary))
        expirationDate.setTextColor(resources.getColor(R.color.swatch_medium_grey_secondary))
        radioButton.isEnabled = false
        creditCardItemView?.isClickable = false
    }
}
