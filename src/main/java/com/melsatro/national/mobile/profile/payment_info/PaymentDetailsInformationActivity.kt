/*
 * Shows one stored credit card for viewing and editing, and acts as the passive view for
 * PaymentDetailsPresenter. The launching intent from build() carries the card and a disable-delete
 * flag. onCreate binds the widgets, reads those extras, creates the presenter and attaches this
 * activity to it. From then on, the presenter calls back into the show/hide/disable methods here.
 * User input (checkbox clicks, the expiry button, menu items, dialog confirmations) is forwarded
 * to the presenter. The two menu flags are shared state: the presenter sets them, and
 * invalidateOptionsMenu makes onCreateOptionsMenu rebuild the menu from them.
 */
package com.melsatro.national.mobile.profile.payment_info

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount as CorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard as CreditCard
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.CreditCardExpireDateDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment

import java.util.Calendar

import unnamed.CardLogoLoader
import unnamed.DateFormats
import unnamed.DisplayPolicy
import unnamed.PaymentDetailsPresenter
import unnamed.PaymentDetailsView
import unnamed.PriceFormatter
import unnamed.ResourceHolder
import unnamed.NavigationIcon as ToolbarStyle

class PaymentDetailsInformationActivity : BaseNavActivity(), PaymentDetailsView {
    private lateinit var cardLogoImageView: ImageView
    private lateinit var cardMakePrimaryMethodOfPaymentView: CheckBox
    private lateinit var cardNicknameView: EditText
    private lateinit var cardNumberView: TextView
    private lateinit var expiryDateLabel: View
    private lateinit var expireDateView: Button
    private lateinit var errorMessageContainer: View
    private lateinit var errorMessageText: TextView

    /**
     * Stays null until the end of onCreate. The checkbox listener and onResume reach it through
     * safe calls.
     */
    private var presenter: PaymentDetailsPresenter? = null
    /**
     * Read only by onCreateOptionsMenu. It is changed through showDeleteMenu/hideDeleteMenu, which
     * also invalidate the menu.
     */
    protected var shouldShowDeleteOption = false
    protected var shouldShowSaveOption = false

    companion object {

        /**
         * Extra keys shared by build() and onCreate, so both sides must use the same constants.
         */
        private const val INTENT_MOP_KEY = "credit_card"
        private const val INTENT_DISABLE_DELETE = "disable_delete"
        /**
         * Extra name put on the finishing intent in exitViewWithSuccess, so the caller can tell
         * the card was modified.
         */
        private const val RESULT_PAYMENT_MODIFIED_SUCCESSFULLY = "Payment Modified Successfully"


        /**
         * Packs the card as a parcelable and the delete flag as a boolean. onCreate reads the
         * boolean back with a default of false if it is absent.
         */
        fun build(activityContext: BaseActivity, creditCard: CreditCard, disableDelete: Boolean): Intent {
            return Intent(
                    activityContext,
                    PaymentDetailsInformationActivity::class.java)
                    .also {
                        it.putExtra(INTENT_MOP_KEY, creditCard)
                        it.putExtra(INTENT_DISABLE_DELETE, disableDelete)
                    }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_information_details)
        setupAppBar(getString(R.string.details), ToolbarStyle.BACK_ARROW)

        // Injection must run before the presenter is created below, because that step also goes
        // through mainComponent.
        mainComponent.inject(this)

        cardNumberView = findViewById(R.id.cardNumber)
        // The card number is display-only; only the nickname, primary flag and expiry date are
        // editable.
        cardNumberView.isEnabled = false

        cardNicknameView = findViewById(R.id.cardNickname)
        cardLogoImageView = findViewById(R.id.creditCardLogoView)

        val textInput: TextInputLayout = findViewById(R.id.cardNicknameLayout)
        // The hint is the nickname label followed by the optional label in parentheses, for
        // example "Nickname (optional)".
        textInput.hint = String.format("%s (%s)", getString(R.string.card_nickname), getString(R.string.optional))

        cardMakePrimaryMethodOfPaymentView = findViewById(R.id.cardMakePrimaryMethodOfPayment)
        // Only a click that leaves the box checked reaches the presenter. Unchecking it sends
        // nothing; the final state is read later in saveInfo.
        cardMakePrimaryMethodOfPaymentView.setOnClickListener {
            if (cardMakePrimaryMethodOfPaymentView.isChecked)
                presenter?.onPrimaryMethodOfPaymentChecked()
        }

        expiryDateLabel = findViewById(R.id.expiryDateLabel)

        expireDateView = findViewById(R.id.expireDate)
        // The presenter decides whether to respond by calling showExpiryDatePrompt.
        expireDateView.setOnClickListener {
            presenter!!.onExpiryDateClicked()
        }

        errorMessageContainer = findViewById(R.id.errorContainer)
        errorMessageContainer.findViewById<ImageView>(R.id.errorImg).setImageDrawable(ResourceHolder.errorIcon().toDrawable())
        // Only the message line of the shared error layout is used here; its title is hidden.
        errorMessageContainer.findViewById<View>(R.id.errorMessageTitle).visibility = View.GONE
        errorMessageText = errorMessageContainer.findViewById(R.id.errorMessageText)

        val card: CreditCard = intent.getParcelableExtra(INTENT_MOP_KEY)
        CardLogoLoader.loadLogo(card, cardLogoImageView)

        val disableDelete = intent.getBooleanExtra(INTENT_DISABLE_DELETE, false)

        // The presenter is built from the card and the flag, then attached. After attachView, the
        // presenter may start calling the view methods below.
        presenter = mainComponent.injectPresenter(PaymentDetailsPresenter(card, disableDelete))
        presenter!!.attachView(this)
    }

    /**
     * Runs again after every invalidateOptionsMenu. An item is added only while its flag is true,
     * so clearing a flag removes the item on the next rebuild.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (shouldShowDeleteOption) {
            menu.add(0, R.id.deleteEventButton, 0, R.string.delete).also {
                it.setIcon(R.drawable.ic_delete_white_24px)
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                it.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }

        if (shouldShowSaveOption) {
            menu.add(0, R.id.action_save, 0, R.string.menu_save).apply {
                this.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                this.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.deleteEventButton -> {
                presenter!!.onDeleteSelected()
                true
            }
            R.id.action_save -> {
                saveInfo()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sends the current nickname text and checkbox state to the presenter, which handles saving.
     */
    private fun saveInfo() {
        hideKeyboard()
        presenter!!.save(cardNicknameView.text.toString(), cardMakePrimaryMethodOfPaymentView.isChecked)
    }

    override fun showCardNumber(mop: CreditCard?, acct: CorporateAccount?) {
        cardNumberView.text = PriceFormatter.formatCardNumber(this, acct, mop)
    }

    override fun showCardNickname(nickname: String) {
        cardNicknameView.setText(nickname)
    }

    /**
     * The dialog starts at the current date and is titled in month-year format. If formatting
     * yields null, no dialog is shown and nothing is tracked.
     */
    override fun showExpiryDatePrompt() {
        val calendar = Calendar.getInstance()
        val dateFormat = DateFormats.monthYearFormat()
        val title = PriceFormatter.formatDate(calendar, dateFormat)
        title?.let {
            val fragment = showDialog(CreditCardExpireDateDialogFragment::class.java,
                    CreditCardExpireDateDialogFragment.createArguments(calendar, DisplayPolicy.getDefault(), it))
            analyticsLocalBaseActivity!!.trackExpiryDatePrompt()
            fragment!!.setOnDateSetListener(object : CreditCardExpireDateDialogFragment.OnDateSetListener {
                // The dialog reports (year, month), but the presenter takes (month, year), so the
                // arguments are swapped here.
                override fun onDateSet(year: Int, month: Int) {
                    presenter!!.onExpiryDateSet(month, year)
                }
            })
            fragment.setOnDateChangedListener(ExpiryDateChangeListener())
        }
    }

    override fun showEmptyExpiryDate() {
        // This prompt colour contrasts with the black that showExpiryDate sets once a real date
        // exists.
        expireDateView.setTextColor(0xFF9E9E9E.toInt())
        expireDateView.setText(R.string.profile_driver_info_expiration)
        // INVISIBLE keeps the label's space in the layout, while disableExpiryDate uses GONE to
        // remove it.
        expiryDateLabel.visibility = View.INVISIBLE
    }

    override fun showExpiryDate(expiryDate: Calendar) {
        expireDateView.text = PriceFormatter.formatExpiryDate(expiryDate)
        expireDateView.visibility = View.VISIBLE
        expiryDateLabel.visibility = View.VISIBLE
        expireDateView.setTextColor(Color.BLACK)
    }

    /**
     * Not part of the view interface, so it is only reachable through this activity's type.
     */
    fun disablePrimaryMethodOfPaymentCheckbox() {
        cardMakePrimaryMethodOfPaymentView.isEnabled = false
        cardMakePrimaryMethodOfPaymentView.visibility = android.view.View.GONE
    }

    override fun disableExpiryDate() {
        expireDateView.isEnabled = false
        expireDateView.visibility = View.GONE
        expiryDateLabel.isEnabled = false
        expiryDateLabel.visibility = View.GONE
    }

    override fun disableCardNickNameView() {
        cardNicknameView.isEnabled = false
        cardNicknameView.visibility = View.GONE
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    /**
     * The container stays visible until hideError runs, even if later calls succeed.
     */
    override fun showError(errorMsg: String?) {
        errorMessageContainer.visibility = View.VISIBLE
        errorMessageText.text = errorMsg
    }

    override fun hideError() {
        errorMessageContainer.visibility = View.GONE
        errorMessageText.text = ""
    }

    /**
     * Reuses the launching intent, so the result still carries the original card and flag extras
     * alongside the success marker.
     */
    override fun exitViewWithSuccess() {
        val intent = intent
        intent.putExtra(RESULT_PAYMENT_MODIFIED_SUCCESSFULLY, true)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }


    override fun showProgressIndicator() {
        showDialog(ProgressDialogFragment::class.java,
                getString(R.string.dialog_please_wait),
                getString(R.string.default_progress_message))
    }

    /**
     * Flips the flag and invalidates the menu so onCreateOptionsMenu rebuilds it without the
     * delete item.
     */
    override fun hideDeleteMenu() {
        shouldShowDeleteOption = false
        invalidateOptionsMenu()
    }

    override fun showDeleteMenu() {
        shouldShowDeleteOption = true
        invalidateOptionsMenu()
    }

    fun hideSaveMenu() {
        shouldShowSaveOption = false
        invalidateOptionsMenu()
    }

    /**
     * Flips the flag and invalidates the menu so the save item is added on the next rebuild.
     */
    override fun showSaveMenu() {
        shouldShowSaveOption = true
        invalidateOptionsMenu()
    }

    override fun setPrimaryMethodOfPayment(bool: Boolean) {
        // Looks the checkbox up by id, which is the same view held in
        // cardMakePrimaryMethodOfPaymentView.
        findViewById<CheckBox>(R.id.cardMakePrimaryMethodOfPayment).isChecked = bool
    }

    /**
     * When a payment method is not required, a yes/no confirmation leads to deleteCard. Otherwise
     * only an explanatory alert appears, and accepting it just hides the keyboard.
     */
    override fun displayDeleteDialog(isMopRequired: Boolean) {
        if (!isMopRequired) {
            showDialog(YesNoDialogFragment::class.java,
                    getString(R.string.delete_this_credit_card_title),
                    getString(R.string.delete_this_credit_card_text))!!.let {
                it.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
                    override fun onAccept(dialog: DialogInterface) {
                        hideKeyboard()
                        presenter!!.deleteCard()
                    }
                })
            }
        } else {
            showDialog(AlertDialogFragment::class.java,
                    getString(R.string.mop_required_title),
                    getString(R.string.mop_required_text))!!.let {
                it.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
                    override fun onAccept(dialog: DialogInterface) {
                        hideKeyboard()
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    /**
     * Retitles the open dialog while the user scrolls, so the title follows the selected month and
     * year.
     */
    private class ExpiryDateChangeListener : CreditCardExpireDateDialogFragment.OnDateChangedListener {
        override fun onDateChanged(alertDialog: AlertDialog?, year: Int, month: Int) {
            val calendar = Calendar.getInstance()
            // Day 1 is set before the month so that moving from a long month does not roll over.
            // For example, on Jan 31, setting the month to February would otherwise give Feb 31,
            // which becomes March 3.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // The dialog's month is 1-based, but Calendar.MONTH is 0-based, so month 3 becomes 2
            // (March).
            calendar.set(Calendar.MONTH, month - 1)
            alertDialog!!.setTitle(PriceFormatter.formatDate(calendar, DateFormats.monthYearFormat()))
        }
    }
}
