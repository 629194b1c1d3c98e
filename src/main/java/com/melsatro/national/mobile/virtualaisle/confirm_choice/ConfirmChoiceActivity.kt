/*
 * Shows the confirmation screen for a chosen virtual aisle vehicle, as the ConfirmChoiceView
 * driven by a ConfirmChoicePresenter. onCreate reads the selected vehicle and ready-line indicator
 * from the intent, builds the presenter and attaches the view last, and from then on the presenter
 * fills or hides each section through the display and hide methods. Add-on product changes pass
 * through QuantitySelectedListener or UpsellCheckClickListener. When a secondary method of payment
 * is required, these may first show a confirmation dialog, and then onUpsellSpinnerChanged or
 * onUpsellCheckChanged changes the product and notifies the presenter. Edits to additional
 * information are written straight into the AdditionalInformation objects. Results from the
 * payment and rental-item screens come back through onActivityResultDelayed by request code, and a
 * local broadcast closes the screen.
 */
package com.melsatro.national.mobile.virtualaisle.confirm_choice

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Spinner
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.dialog.ContinuationConfirmationDialogFragment
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.VAVehicleUnlockService
import com.melsatro.national.mobile.adapter.AdditionalInfoSupportedValueAdapter
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.virtualaisle.PaymentMethodActivity
import com.melsatro.national.mobile.virtualaisle.VAUpsellProductDetailsActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleActivity
import com.melsatro.national.mobile.virtualaisle.rentalitem.RentalItemsActivity
import com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import unnamed.CardLogos
import unnamed.CharSequenceChecker
import unnamed.ConfirmChoicePresenter
import unnamed.ConfirmChoiceView
import unnamed.FormatUtils
import unnamed.IconSet
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.PreferenceKeys
import unnamed.ReadyLineFormatter
import unnamed.ServiceResponse
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Handles a change on a product's quantity spinner. When a positive quantity is picked, the
 * presenter requires a secondary method of payment, and the product is not included and has an
 * INDIVIDUAL rate assignment, the change waits on a confirmation dialog; otherwise it is applied
 * at once.
 */
class QuantitySelectedListener(
        private val activity: ConfirmChoiceActivity,
        private val additionalItem: MsiCrosProduct,
        private val spinner: Spinner) : AdapterView.OnItemSelectedListener {

    /**
     * Captures the quantity picked when the dialog opened, so OK applies that value later, after
     * the dialog returns.
     */
    private inner class QuantityOkListener(private val quantity: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            activity.onUpsellSpinnerChanged(additionalItem, spinner,
                    quantity)
        }
    }

    private inner class QuantityCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // Cancel returns the spinner to the previous quantity; positions equal quantities.
            spinner.setSelection(additionalItem.quantity)
        }
    }

    /**
     * The spinner items are the Integer quantities built in manageCheckBoxSpinnerVisibility, so
     * the item at each position is that position's quantity.
     */
    override fun onItemSelected(parentView: AdapterView<*>,
                                v: View?, position: Int, id: Long) {
        val quantity = parentView.getItemAtPosition(position) as Int

        // A selection equal to the product's current quantity is ignored, which covers the initial
        // selection and the reset that QuantityCancelListener makes.
        if (additionalItem.quantity == quantity) return

        // Quantity intercepting.
        if (quantity > 0 && activity.presenter?.requiresSecondaryMop()!!) {
            // This item has been selected with quantity.
            if (!additionalItem.included && "INDIVIDUAL" == additionalItem.rate?.rateAssignment) {
                val title = "Upsell product: " + additionalItem.name + " is selected with quantity: " + quantity + " and it needs to be paid by secondary MoP"
                // When showDialog returns null, no listener is attached and the product keeps its
                // old quantity while the spinner shows the new one.
                val dialog = activity.showDialog(ContinuationConfirmationDialogFragment::class.java, R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected) as ContinuationConfirmationDialogFragment?
                if (dialog != null) {
                    dialog.setOnOkClickedListener(QuantityOkListener(quantity))
                    dialog.setOnCancelClickedListener(QuantityCancelListener())
                }
                // The return leaves the update to QuantityOkListener, so a cancelled dialog never
                // touches the product.
                return
            }
        }
        // Example: the quantity is 0 and the user picks 2 while no secondary payment is required,
        // so onUpsellSpinnerChanged sets the state to SELECTED and the quantity to 2.
        activity.onUpsellSpinnerChanged(additionalItem, spinner, quantity)
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {
        // do nothing
    }
}

/**
 * Handles a click on a product checkbox, which has already toggled by the time onClick runs. Only
 * the change to checked can be held back by the secondary-payment dialog, and unchecking is always
 * passed on at once.
 */
class UpsellCheckClickListener(private val activity: ConfirmChoiceActivity,
                               private val box: CheckBox,
                               private val product: MsiCrosProduct) : View.OnClickListener {

    private inner class UpsellOkListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // The box was left checked while the dialog was open, so isChecked is still true when
            // OK applies the change.
            activity.onUpsellCheckChanged(product, box, box.isChecked)
        }
    }

    private inner class UpsellCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            box.isChecked = false // reset the state
        }
    }

    override fun onClick(v: View) {
        if (box.isChecked) {
            // Upsell interception
            if (activity.presenter?.requiresSecondaryMop()!! && !product.included && "INDIVIDUAL" == product.rate?.rateAssignment) {
                val title = "Upsell product: " + product.name + " is selected and it needs to be paid by secondary MoP"
                val dialog = activity.showDialog(ContinuationConfirmationDialogFragment::class.java, R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected) as ContinuationConfirmationDialogFragment?
                if (dialog != null) {
                    dialog.setOnOkClickedListener(UpsellOkListener())
                    dialog.setOnCancelClickedListener(UpsellCancelListener())
                }
                return
            }
        }
        activity.onUpsellCheckChanged(product, box, box.isChecked)
    }
}

/**
 * Copies the chosen SupportedValue's value into the AdditionalInformation on every selection, and
 * ignores a null parent.
 */
class AdditionalInfoSpinnerListener(private val additionalInformation: MsiCrosCorporateAccount.AdditionalInformation) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val supportedValue = parent?.let { it.selectedItem as MsiCrosCorporateAccount.SupportedValue }
        if (supportedValue != null) {
            additionalInformation.setValue(supportedValue.value)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

/**
 * Writes the whole current text into the AdditionalInformation after each edit; the other two
 * TextWatcher callbacks do nothing.
 */
class AdditionalInfoTextWatcher(private val additionalInformation: MsiCrosCorporateAccount.AdditionalInformation) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        additionalInformation.setValue(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}

class ConfirmChoiceActivity : VirtualAisleActivity(), ConfirmChoiceView {
    /**
     * This is public because both product listeners ask it for requiresSecondaryMop; it is null
     * until onCreate builds it.
     */
    var presenter: ConfirmChoicePresenter? = null
    private var uponCompletion: TextView? = null
    private var vehicleImage: ImageView? = null
    private var vehicleMakeModel: TextView? = null
    private var vehicleColor: TextView? = null
    private var reservationItemsSection: ViewGroup? = null
    private var reservationItemsList: LinearLayout? = null
    private var reviewMoP: TextView? = null
    private var methodOfPaymentNote: TextView? = null
    private var additionalInformationSection: LinearLayout? = null
    private var additionalInformationList: LinearLayout? = null
    private var additionalItemsNote: TextView? = null
    private var additionalItemsSection: LinearLayout? = null
    private var additionalItemsList: LinearLayout? = null
    private var yourTotalSection: RelativeLayout? = null
    private var errorContainer: RelativeLayout? = null
    /**
     * Set in onCreate and used by displayAdditionalItems and the all-items-removed row;
     * displayAdditionalInformation fetches its own inflater.
     */
    private var inflater: LayoutInflater? = null
    private var yourTotal: TextView? = null
    private var totalInfoText: TextView? = null
    private var primaryMethodOfPayment: TextView? = null
    private var primaryMethodLabel: TextView? = null
    private var secondaryMethodOfPaymentSection: ViewGroup? = null
    private var secondaryMethodOfPaymentTypeNo: TextView? = null
    private var secondaryMethodOAliasNameTextView: TextView? = null
    private var secondaryMethodCreditCardLogoView: ImageView? = null
    private var paymentAccountTypeNo: TextView? = null
    private var paymentAliasNameTextView: TextView? = null
    private var creditCardLogoView: ImageView? = null
    private var rentalTotal: TextView? = null
    private var paymentAccountSection: RelativeLayout? = null
    /**
     * Null until the first onResume registers the receiver, and onDestroy asserts it non-null when
     * it unregisters.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Both listeners are built in onCreate, and the display methods attach them only when the
     * section has data to act on.
     */
    private var onRentalItemsListener: View.OnClickListener? = null
    private var onMethodOfPaymentListener: View.OnClickListener? = null

    @Inject
    lateinit var formatUtils: FormatUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_choice)
        // Injection must come before any presenter callback, since several display methods use
        // formatUtils.
        mainComponent!!.inject(this)
        setupAppBar(getString(R.string.dialog_confirm), NavigationIcon.BACK_ARROW)

        initializeViews()

        // The cast throws if the intent has no selected-vehicle extra, so callers should launch
        // this screen through createIntent.
        val selectedVehicle = intent.getParcelableExtra<Parcelable>(INTENT_SELECTED_VEHICLE_KEY) as MsiCrosVehicle
        arrayOfNulls<Any>(1)[0] = selectedVehicle
        val readyLineIndicator = intent.getStringExtra(INTENT_READY_LINE_KEY)
        presenter = ConfirmChoicePresenter(selectedVehicle, readyLineIndicator)
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // The lambdas look up the presenter only on click, so building them before the presenter
        // is attached is fine.
        onRentalItemsListener = View.OnClickListener { presenter!!.onRentalItemsClicked() }

        onMethodOfPaymentListener = View.OnClickListener { presenter!!.onMethodOfPaymentClicked() }

        // attachView comes last, so the views, inflater and click listeners all exist before the
        // presenter begins calling the display methods.
        presenter!!.attachView(this)
    }

    /**
     * Caches every view reference the display methods use, so it must run after setContentView and
     * before attachView.
     */
    private fun initializeViews() {
        vehicleMakeModel = findViewById<View>(R.id.vehicleType) as TextView
        vehicleColor = findViewById<View>(R.id.vehicleYearColor) as TextView
        vehicleImage = findViewById<View>(R.id.imageViewVACar) as ImageView
        paymentAccountTypeNo = findViewById<View>(R.id.paymentAccountTypeNo) as TextView
        paymentAliasNameTextView = findViewById<View>(R.id.aliasNameTextView) as TextView
        creditCardLogoView = findViewById<View>(R.id.creditCardLogoView) as ImageView
        paymentAccountSection = findViewById<View>(R.id.paymentAccountSection) as RelativeLayout
        reviewMoP = findViewById<View>(R.id.reviewMoPText) as TextView
        reservationItemsSection = findViewById<View>(R.id.reservationItemsSection) as ViewGroup
        reservationItemsList = findViewById<View>(R.id.reservationItemsList) as LinearLayout
        methodOfPaymentNote = findViewById<View>(R.id.methodOfPaymentNote) as TextView
        additionalItemsNote = findViewById<View>(R.id.additionalItemsNote) as TextView
        additionalItemsList = findViewById<View>(R.id.additionalItemsList) as LinearLayout
        additionalItemsSection = findViewById<View>(R.id.additionalItemsSection) as LinearLayout
        yourTotal = findViewById<View>(R.id.yourTotal) as TextView
        totalInfoText = findViewById<View>(R.id.totalInfoText) as TextView
        yourTotalSection = findViewById<View>(R.id.yourTotalSection) as RelativeLayout
        errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout
        rentalTotal = findViewById<View>(R.id.rentalTotal) as TextView
        primaryMethodOfPayment = findViewById<View>(R.id.primaryMethodOfPayment) as TextView
        primaryMethodLabel = findViewById<View>(R.id.primaryPaymentLabel) as TextView
        additionalInformationList = findViewById<View>(R.id.additionalInformationList) as LinearLayout
        additionalInformationSection = findViewById<View>(R.id.additionalInformationSection) as LinearLayout
        secondaryMethodOfPaymentSection = findViewById<View>(R.id.secondaryMethodOfPaymentSection) as ViewGroup
        secondaryMethodOfPaymentTypeNo = findViewById<View>(R.id.secondaryMethodOfPaymentTypeNo) as TextView
        secondaryMethodOAliasNameTextView = findViewById<View>(R.id.secondaryMethodOAliasNameTextView) as TextView
        secondaryMethodCreditCardLogoView = findViewById<View>(R.id.secondaryMethodCreditCardLogoView) as ImageView
        uponCompletion = findViewById<View>(R.id.uponCompletionTextView) as TextView

        val timeView = findViewById<View>(R.id.timeIcon) as ImageView
        timeView.setImageDrawable(IconSet.timeIcon().toDrawable())
    }

    /**
     * Sets up one product row. When booleanState is true it shows a checkbox; when false it shows
     * a spinner of quantities. MANDATORY products get a disabled control with no listener, so the
     * user cannot change them.
     */
    private fun manageCheckBoxSpinnerVisibility(booleanState: Boolean, checkBox: CheckBox?, spinner: Spinner, crosProduct: MsiCrosProduct) {
        if (booleanState) {
            spinner.visibility = View.GONE
            checkBox!!.visibility = View.VISIBLE
            // The checked state comes from the product's selection, so a rebuilt row shows the
            // current state.
            checkBox.isChecked = MileageTextFormatter.isProductSelected(crosProduct)
            if ("MANDATORY" == crosProduct.state) {
                checkBox.isEnabled = false
            } else {
                checkBox.isEnabled = true
                checkBox.setOnClickListener(UpsellCheckClickListener(this, checkBox, crosProduct))
            }
        } else {
            checkBox!!.visibility = View.GONE
            spinner.visibility = View.VISIBLE

            // The maximum is clamped to at least 1. For example, maximumQuantity 3 gives [0, 1, 2,
            // 3], and 0 or less gives [0, 1].
            val maxQuantity = if (crosProduct.maximumQuantity > 0) crosProduct.maximumQuantity else 1

            val quantities = ArrayList<Int?>()
            quantities.add(0)
            // Adding 1 through maxQuantity after 0 makes each position equal its quantity, which
            // QuantityCancelListener relies on when it restores by quantity.
            for (i in 0..maxQuantity - 1) {
                quantities.add(i + 1)
            }
            val adapter = ArrayAdapter(this, R.layout.generic_spinner_item, quantities)

            adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item)

            spinner.adapter = adapter
            // The selection is set before the listener is attached, and any later callback for
            // this same position is dropped by QuantitySelectedListener's equality check.
            spinner.setSelection(quantities.indexOf(Integer.valueOf(crosProduct.quantity)), false)
            arrayOfNulls<Any>(1)[0] = quantities.indexOf(Integer.valueOf(crosProduct.quantity))

            if ("MANDATORY" == crosProduct.state) {
                spinner.isEnabled = false
            } else {
                spinner.isEnabled = true
                spinner.setOnItemSelectedListener(QuantitySelectedListener(this, crosProduct, spinner))
            }
            arrayOfNulls<Any>(1)[0] = crosProduct.quantity
        }
    }

    private fun promptCancel() {
        // The dialog is asserted non-null, and only the OK button is wired; it cancels the trip
        // through the presenter.
        val dialogFragment = showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel, R.string.speed_epass_cancel_trip_dialog_)
        (dialogFragment!! as YesNoDialogFragment).setOnOkClickedListener(DialogInterface.OnClickListener { dialog, which -> presenter!!.cancelTrip() })
    }

    override fun onResume() {
        super.onResume()
        // While registered, a broadcast on INTENT_VEHICLE_EXPIRED_SERVICE closes this screen. It
        // is registered at the first resume and released in onDestroy.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager!!.registerReceiver(VATimerExpiredReceiver, IntentFilter(INTENT_VEHICLE_EXPIRED_SERVICE))
        }
        // Runs on every resume, after the receiver is registered.
        presenter?.onResume()
    }

    /**
     * BroadcastReceiver to receive service notifications when timer expires
     */
    private val VATimerExpiredReceiver = object : BroadcastReceiver() {
        // Closes the screen whatever the broadcast's extras, so any sender of this action ends the
        // confirmation.
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Writes the selected vehicle back as an OK result before super finishes the activity, so the
     * caller gets the vehicle back.
     */
    override fun onBackPressed() {
        val mSelectedVehicle = intent.getParcelableExtra<Parcelable>(INTENT_SELECTED_VEHICLE_KEY) as MsiCrosVehicle
        propagateToCallingScreen(mSelectedVehicle, false)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val cancelButton = menu.add(Menu.NONE, R.id.itemCancel, 0, getString(R.string.cancel)).setIcon(IconSet.cancelIcon().toDrawable())
        cancelButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        cancelButton.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemCancel) promptCancel()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reuses the launching intent as the result data. When finishScreen is true it sets
     * RESULT_CANCELED and finishes; when false it only sets RESULT_OK and leaves finishing to the
     * caller, as onBackPressed does.
     */
    override fun propagateToCallingScreen(selectedVehicle: MsiCrosVehicle, finishScreen: Boolean) {
        val intent = intent
        intent.putExtra(INTENT_SELECTED_VEHICLE_KEY, selectedVehicle)
        if (finishScreen) {
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        } else {
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun displayUserSecureSelectionOptions() {
        val autoUnlockSecondsLabel = "15"
        val labelTemplate = getString(R.string.upon_transaction_completion)
        // The literal "15" is spread as the single format argument of the
        // upon_transaction_completion template.
        val label = String.format(labelTemplate, *arrayOf(autoUnlockSecondsLabel))
        uponCompletion!!.setText(label)
    }

    override fun displayVAErrorScreen(errorResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        startActivity(VirtualAisleErrorActivity.createIntent(this, getString(R.string.we_are_unable), getString(R.string.please_press_back), false, errorResponse,
                formatUtils!!.formatErrorResponse(errorResponse)))
    }

    override fun displayVehicleUnlockDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.va_dialog_unlock_vehicle))
    }

    override fun displayCommitProgressDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.progress_securing_vehicle))
    }

    /**
     * Rebuilds the list with one row per item, in order, so child i matches item i;
     * updateAdditionalInformation relies on this when it colours rows.
     */
    override fun displayAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>) {
        additionalInformationList!!.removeAllViews()
        additionalInformationSection!!.visibility = View.VISIBLE
        for (item in additionalInformations) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (inflater != null) {
                val additionalInfoList = inflater.inflate(R.layout.additional_info_item, null)
                val formItemValue = additionalInfoList.findViewById<View>(R.id.value) as EditText
                val spinner = additionalInfoList.findViewById<View>(R.id.spinner) as Spinner
                formItemValue.hint = item.placeholderText
                val subDataList = item.supportedValues

                // Items with at least one supported value get a spinner, and the rest get a
                // free-text field.
                if (subDataList != null && subDataList!!.size > 0) {
                    manageEditTextSpinnerVisibility(false, formItemValue, spinner, item)
                } else {
                    manageEditTextSpinnerVisibility(true, formItemValue, spinner, item)
                }

                additionalInformationList!!.addView(additionalInfoList)
            } else {
                Logger.w("inflater was null")
            }
        }
    }

    override fun hideAdditionalInformation() {
        additionalInformationSection!!.visibility = View.GONE
    }

    /**
     * Despite the parameter name, passing false shows the spinner and passing true shows the
     * EditText.
     */
    private fun manageEditTextSpinnerVisibility(editText: Boolean, formEditItem: EditText, spinner: Spinner, additionalInfo: MsiCrosCorporateAccount.AdditionalInformation) {
        if (!editText) {
            spinner.visibility = View.VISIBLE
            formEditItem.visibility = View.GONE
            val subDataList = MileageTextFormatter.getSupportedValues(additionalInfo)
            val adapter: ArrayAdapter<MsiCrosCorporateAccount.SupportedValue> = AdditionalInfoSupportedValueAdapter(this, android.R.layout.simple_spinner_item, subDataList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spinner.adapter = adapter
            // Preselects the entry matching the stored value, falling back to index 0 when there
            // is no match.
            spinner.setSelection(MileageTextFormatter.indexOfValue(subDataList, additionalInfo.value, 0))
            // The listener is attached after the selection is set, and a spinner can still report
            // its initial selection at layout, which writes that entry's value into
            // additionalInfo.
            spinner.onItemSelectedListener = AdditionalInfoSpinnerListener(additionalInfo)
        } else {
            spinner.visibility = View.GONE
            formEditItem.visibility = View.VISIBLE

            // Hint rules: a required field with a placeholder uses the placeholder, and an
            // optional field shows its name marked optional. A required field without a
            // placeholder keeps the hint set by the caller.
            if (!CharSequenceChecker.isEmpty(additionalInfo.placeholderText) && !additionalInfo.optional) {
                formEditItem.hint = additionalInfo.placeholderText
            } else if (additionalInfo.optional) {
                formEditItem.hint = additionalInfo.name + " (" + getString(R.string.optional) + ")"
            }

            // The existing value is set before any watcher is attached, so prefilling does not
            // call setValue.
            formEditItem.setText(additionalInfo.value)

            val rentalSummary = presenter!!.getRentalSummary()

            // The rental summary is asserted non-null. A prewrite rental locks the field, and
            // otherwise each edit goes back into additionalInfo.
            if (!rentalSummary!!.prewrite) {
                formEditItem.addTextChangedListener(AdditionalInfoTextWatcher(additionalInfo))
            } else {
                formEditItem.isEnabled = false
            }
        }
    }

    override fun displayRentalItemsScreen() {
        // The result comes back under RENTAL_ITEMS, and onActivityResultDelayed then calls the
        // presenter's onRentalItemsUpdated.
        startActivityForResult(RentalItemsActivity.createIntent(this), RENTAL_ITEMS)
    }

    /**
     * Labels the card as primary or plain. The section is tappable only when it is not locked and
     * at least one card is available to switch to.
     */
    override fun displayPaymentAccountSection(paymentAccount: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, primary: Boolean, locked: Boolean, creditCardList: List<MsiCrosCreditCard>?) {
        paymentAccountSection!!.visibility = View.VISIBLE
        if (primary) {
            primaryMethodLabel!!.text = getString(R.string.primary_method_of_payment)
        } else {
            primaryMethodLabel!!.text = getString(R.string.method_of_payment)
        }
        paymentAccountTypeNo!!.text = formatUtils!!.formatPaymentAccount(account, paymentAccount)
        paymentAliasNameTextView!!.text = paymentAccount.alias ?: ""
        CardLogos.setLogo(paymentAccount, creditCardLogoView!!)
        if (!locked && creditCardList != null && !creditCardList.isEmpty()) {
            paymentAccountSection!!.setOnClickListener(onMethodOfPaymentListener)
            paymentAccountSection!!.isClickable = true
        } else {
            paymentAccountSection!!.setOnClickListener(null)
            paymentAccountSection!!.isClickable = false
        }
    }

    /**
     * For a split bill, shows the individual subtotal, or zero when it is missing. Otherwise shows
     * the estimated total, or hides the section when it is missing. A missing currency code hides
     * the section in both cases.
     */
    override fun displayEstimatedTotalOfYour(rental: MsiCrosRental, splitBill: Boolean) {
        val currencyCode = MileageTextFormatter.getCurrencyCode(rental)
        if (currencyCode != null) {
            yourTotalSection!!.visibility = View.VISIBLE
            if (splitBill) {
                totalInfoText!!.text = getString(R.string.this_total_only_reflects)
                if (rental!!.rateSummary != null && rental!!.rateSummary!!.estimatedTotalIndividual != null && rental!!.rateSummary!!.estimatedTotalIndividual!!.subtotal != null) {
                    val subTotal = rental.rateSummary!!.estimatedTotalIndividual!!.subtotal
                    yourTotal!!.text = formatUtils!!.formatCurrency(subTotal!!, currencyCode)
                } else {
                    // Example: a split bill with no individual subtotal shows zero in the rental's
                    // currency instead of hiding the total.
                    val zeroValue = BigDecimal.ZERO
                    yourTotal!!.text = formatUtils!!.formatCurrency(zeroValue, currencyCode)
                }
            } else {
                if (rental!!.rateSummary != null && rental!!.rateSummary!!.estimatedTotal != null) {
                    val estimatedTotal = rental.rateSummary!!.estimatedTotal
                    yourTotal!!.text = formatUtils!!.formatCurrency(estimatedTotal!!, currencyCode)
                } else {
                    yourTotalSection!!.visibility = View.GONE
                    Logger.w("currency code is null")
                }
            }
        } else {
            yourTotalSection!!.visibility = View.GONE
            Logger.w("currency code is null")
        }
    }

    override fun hideEstimatedTotalOfYour() {
        yourTotalSection!!.visibility = View.GONE
    }

    override fun hidePaymentAccountSection() {
        paymentAccountSection!!.visibility = View.GONE
    }

    override fun displayUpsellProductDetailsScreen() {
        val showInitialListOfItems = getString(R.string.additional_items)
        val intent = VAUpsellProductDetailsActivity.createIntent(this, showInitialListOfItems, false)
        startActivity(intent)
    }

    /**
     * Only RESULT_OK results are handled, dispatched by request code, and a missing selected card
     * is ignored.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAYMENT_METHOD) {
                val selectedCard = PaymentMethodActivity.getSelectedCreditCard(data)
                if (selectedCard != null) presenter!!.updatePrimaryPayment(selectedCard)
            } else if (requestCode == SECONDARY_PAYMENT_METHOD) {
                val selectedCard = PaymentMethodActivity.getSelectedCreditCard(data)
                if (selectedCard != null) presenter!!.updateSecondaryPayment(selectedCard)
            } else if (requestCode == RENTAL_ITEMS) {
                presenter!!.onRentalItemsUpdated()
            }
        }
    }

    override fun displayPrimaryMOPScreen(creditCardList: ArrayList<MsiCrosCreditCard>, primaryAccount: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, returnDate: Calendar) {
        // The false flag marks the primary picker, and its result returns under PAYMENT_METHOD.
        val intent = PaymentMethodActivity.createIntent(this, false, creditCardList, primaryAccount, account, returnDate)
        startActivityForResult(intent, PAYMENT_METHOD)
    }

    override fun displaySecondaryMOPScreen(creditCardList: ArrayList<MsiCrosCreditCard>, secondaryCard: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, returnDate: Calendar) {
        // The true flag marks the secondary picker, and its result returns under
        // SECONDARY_PAYMENT_METHOD.
        val intent = PaymentMethodActivity.createIntent(this, true, creditCardList, secondaryCard, account, returnDate)
        startActivityForResult(intent, SECONDARY_PAYMENT_METHOD)
    }

    /**
     * Rebuilds one row per product. It resets the presenter's optional-items flag and sets it
     * again if any product is not included. EQUIPMENT with a maximum quantity above 1 gets a
     * quantity spinner, and every other product gets a checkbox.
     */
    override fun displayAdditionalItems(additionalItemList: List<MsiCrosProduct>) {
        additionalItemsList!!.removeAllViews()
        additionalItemsSection!!.visibility = View.VISIBLE
        presenter!!.setHasOptionalItems(false)

        for (crosProduct in additionalItemList) {
            if (!crosProduct.included) {
                presenter!!.setHasOptionalItems(true)
            }
            val upsellProductList = inflater!!.inflate(R.layout.res_products_item, null)
            val itemCheckBox = upsellProductList.findViewById<View>(R.id.itemCheckValue) as CheckBox
            val itemSpinner = upsellProductList.findViewById<View>(R.id.itemSpinnerValue) as Spinner
            val itemTitle = upsellProductList.findViewById<View>(R.id.itemName) as TextView
            val itemDescription = upsellProductList.findViewById<View>(R.id.itemDescription) as TextView
            val itemDisclaimer = upsellProductList.findViewById<View>(R.id.itemDisclaimerInfo) as TextView
            arrayOfNulls<Any>(1)[0] = crosProduct.type

            if ("PROTECTION" == crosProduct.type) {
                itemTitle.text = crosProduct.name
                manageCheckBoxSpinnerVisibility(true, itemCheckBox, itemSpinner, crosProduct)
            } else if ("EQUIPMENT" == crosProduct.type) {
                val productMaxQuanity = crosProduct.maximumQuantity
                itemTitle.text = crosProduct.name
                // Example: an EQUIPMENT product with maximumQuantity 4 gets a spinner for 0 to 4,
                // while 1 or 0 gives a checkbox.
                if (productMaxQuanity <= 1) {
                    manageCheckBoxSpinnerVisibility(true, itemCheckBox, itemSpinner, crosProduct)
                } else if (productMaxQuanity > 1) {
                    manageCheckBoxSpinnerVisibility(false, itemCheckBox, itemSpinner, crosProduct)
                } else {
                    manageCheckBoxSpinnerVisibility(true, itemCheckBox, itemSpinner, crosProduct)
                }
                val disclaimer = crosProduct.ticketDisclaimerText
                // The disclaimer's visibility is decided once, from the checkbox state while the
                // row is built; this method does not change it on later toggles.
                if (disclaimer != null && itemCheckBox != null && itemCheckBox!!.isChecked) {
                    itemDisclaimer.visibility = View.VISIBLE
                    itemDisclaimer.text = disclaimer
                } else {
                    itemDisclaimer.visibility = View.GONE
                }
            } else if ("FUEL" == crosProduct.type) {
                itemTitle.text = crosProduct.name
                manageCheckBoxSpinnerVisibility(true, itemCheckBox, itemSpinner, crosProduct)
            } else {
                itemTitle.text = crosProduct.name
                manageCheckBoxSpinnerVisibility(true, itemCheckBox, itemSpinner, crosProduct)
            }

            // Included products read as included; others show their rate's unit description, or
            // nothing when there is no rate.
            if (crosProduct.included) {
                itemDescription.text = getString(R.string.included)
            } else {
                itemDescription.text = if (crosProduct.rate != null) crosProduct.rate!!.unitDescription else null
            }
            arrayOfNulls<Any>(1)[0] = crosProduct.state
            additionalItemsList!!.addView(upsellProductList)
        }
    }

    override fun hideReviewMOPInfo() {
        reviewMoP!!.visibility = View.GONE
    }

    override fun displayReviewMOPInfo() {
        reviewMoP!!.visibility = View.VISIBLE
    }

    override fun displaySecondaryPaymentSection(secondaryCreditCard: MsiCrosCreditCard, account: MsiCrosCorporateAccount?) {
        secondaryMethodOfPaymentSection!!.visibility = View.VISIBLE
        secondaryMethodOfPaymentTypeNo!!.text = formatUtils!!.formatPaymentAccount(account, secondaryCreditCard)
        secondaryMethodOAliasNameTextView!!.text = secondaryCreditCard.alias ?: ""
        CardLogos.setLogo(secondaryCreditCard, secondaryMethodCreditCardLogoView!!)
    }

    override fun hideSecondaryPaymentSection() {
        secondaryMethodOfPaymentSection!!.visibility = View.GONE
    }

    /**
     * Shows the full rental total, or zero when it is missing, and the account's share as a
     * negated amount. For example, an account subtotal of 120.00 is shown as -120.00 in the
     * rental's currency.
     */
    override fun displaySplitBillSection(rental: MsiCrosRental) {
        val currencyCode = MileageTextFormatter.getCurrencyCode(rental)
        val splitBillRateSection = findViewById<View>(R.id.splitBillRateSection)

        if (currencyCode != null) {
            splitBillRateSection.visibility = View.VISIBLE

            if (rental.rateSummary != null && rental.rateSummary!!.estimatedTotal != null) {
                val estimatedTotal = rental.rateSummary!!.estimatedTotal
                rentalTotal!!.text = formatUtils!!.formatCurrency(estimatedTotal!!, currencyCode)
            } else {
                val zeroValue = BigDecimal.ZERO
                rentalTotal!!.text = formatUtils!!.formatCurrency(zeroValue, currencyCode)
            }

            if (rental.rateSummary != null && rental.rateSummary!!.estimatedTotalAccount != null && rental.rateSummary!!.estimatedTotalAccount!!.subtotal != null) {
                var estimatedTotalAccount = rental.rateSummary!!.estimatedTotalAccount!!.subtotal
                estimatedTotalAccount = estimatedTotalAccount!!.negate()
                primaryMethodOfPayment!!.text = formatUtils!!.formatCurrency(estimatedTotalAccount, currencyCode)
            } else {
                val zeroValue = BigDecimal.ZERO
                primaryMethodOfPayment!!.text = formatUtils!!.formatCurrency(zeroValue, currencyCode)
            }
        } else {
            // Without a currency code, neither total can be formatted, so both the split-bill
            // section and the your-total section are hidden.
            splitBillRateSection.visibility = View.GONE
            yourTotalSection!!.visibility = View.GONE
            Logger.w("currency code is null")
        }
    }

    override fun hideSplitBillSection() {
        val splitBillRateSection = findViewById<View>(R.id.splitBillRateSection)
        splitBillRateSection.visibility = View.GONE
    }

    override fun hideAdditionalItems() {
        additionalItemsSection!!.visibility = View.GONE
    }

    /**
     * Lists products that are SELECTED, MANDATORY or have a positive quantity. DESELECTED products
     * are only noted, and others are skipped. mandatoryItemIncluded becomes true for any listed
     * row, not only for mandatory ones.
     */
    override fun displayItemsOnReservation(productSelectionList: List<MsiCrosProduct>?, userItemsRemovedFromSplitBill: Boolean) {
        reservationItemsList!!.removeAllViews()
        var mandatoryItemIncluded = false
        var itemDeselected = false

        if (productSelectionList != null && !productSelectionList.isEmpty()) {
            val textBuilder = StringBuilder()
            for (crosProduct in productSelectionList) {
                arrayOfNulls<Any>(1)[0] = crosProduct.quantity
                // A positive quantity lists the product even when its state says otherwise.
                if ("SELECTED" == crosProduct.state || "MANDATORY" == crosProduct.state || crosProduct.quantity > 0) {
                    mandatoryItemIncluded = true
                } else if ("DESELECTED" == crosProduct.state) {
                    itemDeselected = true
                    continue
                } else {
                    continue
                }
                arrayOfNulls<Any>(1)[0] = crosProduct.state
                val additionalInfoList = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                if (additionalInfoList != null) {
                    val resProductListView = additionalInfoList.inflate(R.layout.reservation_item, null)
                    val itemName = resProductListView.findViewById<View>(R.id.name) as TextView
                    // The one builder is reset for each product. A quantity above 1 adds a suffix,
                    // so a quantity of 2 reads "name - 2".
                    textBuilder.replace(0, textBuilder.length, crosProduct.name ?: "")
                    if (crosProduct.quantity > 1) {
                        textBuilder.append(" - ")
                        textBuilder.append(crosProduct.quantity)
                    }
                    itemName.text = textBuilder.toString()
                    reservationItemsList!!.addView(resProductListView)
                } else {
                    Logger.w("inflater is null")
                }
            }

            // The section is tappable whenever the input list is non-empty, even when every
            // product in it was skipped.
            reservationItemsSection!!.setOnClickListener(onRentalItemsListener)
            reservationItemsSection!!.isClickable = true
        } else {
            reservationItemsSection!!.setOnClickListener(null)
            reservationItemsSection!!.isClickable = false
        }

        // With no listed rows, the section stays visible and shows the all-items-removed row when
        // items were removed from the split bill or deselected; otherwise it is hidden.
        if (mandatoryItemIncluded) {
            reservationItemsSection!!.visibility = View.VISIBLE

        } else if (userItemsRemovedFromSplitBill || itemDeselected) {
            reservationItemsSection!!.visibility = View.VISIBLE

            val resProductListView = inflater!!.inflate(R.layout.reservation_item, null)
            val itemName = resProductListView.findViewById<View>(R.id.name) as TextView
            itemName.text = getString(R.string.all_items_removed)
            reservationItemsList!!.addView(resProductListView)

        } else {
            reservationItemsSection!!.visibility = View.GONE
        }
    }

    override fun displayErrorContainer(errorRS: MsiCrosErrorRS) {
        // The generic title string is passed as the fallback that formatError is given.
        val errorMessage = formatUtils.formatError(errorRS, getString(R.string.speed_epass_error_generic_title))
        setErrorMessage(errorContainer!!, "", errorMessage)
    }

    override fun clearErrorContainer() {
        // Empty strings clear the error shown in the container.
        setErrorMessage(errorContainer!!, "", "")
    }

    override fun hideAdditionalItemNoteSection() {
        additionalItemsNote!!.visibility = View.GONE
    }

    override fun displayAdditionalItemNoteSection() {
        additionalItemsNote!!.visibility = View.VISIBLE
    }

    override fun hideMethodOfPaymentNote() {
        methodOfPaymentNote!!.visibility = View.GONE
    }

    override fun displayMethodOfPaymentNote() {
        methodOfPaymentNote!!.visibility = View.VISIBLE
    }

    /**
     * Takes a View so it can act as a click handler, and forwards to the presenter.
     */
    fun SecureMyVehicle_Click(view: View) {
        presenter!!.onSecureMyVehicleClicked()
    }

    fun selectedVehicle_Click(view: View) {
        presenter!!.onSelectedVehicleClicked()
    }

    fun viewDetailsClicked(view: View) {
        presenter!!.onViewDetailsClicked()
    }

    /**
     * The position equals the quantity, because of how the spinner list is built. Quantity 0 marks
     * the product DESELECTED, any other marks it SELECTED, and the presenter is told afterward.
     */
    fun onUpsellSpinnerChanged(product: MsiCrosProduct, spinner: Spinner, position: Int) {
        val oldQty = product.quantity
        if (position == 0) {
            product.state = "DESELECTED"
        } else {
            product.state = "SELECTED"
        }
        arrayOfNulls<Any>(1)[0] = product.state
        product.quantity = position
        presenter!!.onProductSelectionChanged()
    }

    /**
     * Acts only on a real transition, checked from DESELECTED or unchecked from SELECTED, compared
     * without regard to case. It sets quantity 1 or 0, and any other state, such as MANDATORY, is
     * left alone. The state must be non-null.
     */
    fun onUpsellCheckChanged(product: MsiCrosProduct, buttonView: CompoundButton, isChecked: Boolean) {
        arrayOfNulls<Any>(1)[0] = isChecked
        if (isChecked && "DESELECTED".equals(product.state!!, ignoreCase = true) || !isChecked && "SELECTED".equals(product.state!!, ignoreCase = true)) {
            if (isChecked) {
                product.state = "SELECTED"
                product.quantity = 1
            } else {
                product.state = "DESELECTED"
                product.quantity = 0
            }

            arrayOfNulls<Any>(1)[0] = product.state
            presenter!!.onProductSelectionChanged()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and removes the
     * activities above it, this one included. The extra asks it to reload from services.
     */
    override fun displayHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)
        startActivity(intent)
    }

    override fun displayModifyProductProgressDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.va_dialog_modify_product))
    }

    override fun hideProgressDialog() {
        dismissDialog()
    }

    /**
     * Does nothing unless the rental has both a vehicle and a VIN. It then commits the VIN and the
     * persisted flag synchronously in two separate edits before caching the vehicle.
     */
    override fun persistRental(rentalRS: MsiCrosRentalRS?) {
        val vin = rentalRS?.rental?.vehicle?.vin
        val vehicle = rentalRS?.rental?.vehicle

        if (vin != null && vehicle != null) {
            val sharedPreferences = getSharedPreferences(PreferenceKeys.preferencesName(), Context.MODE_PRIVATE)
            sharedPreferences
                    .edit().putString(PreferenceKeys.vehicleVinKey(), vin)
                    .commit()

            sharedPreferences
                    .edit().putBoolean(PreferenceKeys.rentalPersistedKey(), true)
                    .commit()

            saveVirtualPassCacheData(vehicle)
        }
    }

    /**
     * Fills the make and model, the year and colour, the odometer and fuel economy with units
     * based on the pickup location, and the feature list.
     */
    override fun displayVehicleSection(selectedVehicle: MsiCrosVehicle, rental: MsiCrosRental?) {
        vehicleMakeModel!!.text = ReadyLineFormatter.getMakeModel(selectedVehicle)

        val readyLine = MileageTextFormatter.getVehicleColor(selectedVehicle)
        vehicleColor!!.text = "${selectedVehicle.year} ${readyLine ?: ""}"

        // car image section
        vehicleImage!!.scaleType = ImageView.ScaleType.CENTER
        // The placeholder is set straight away, so the image view is filled before Glide finishes
        // loading.
        vehicleImage!!.setImageResource(R.drawable.chosen_car_placeholder)
        val odometerTxt = findViewById<View>(R.id.tvVehicleOdometer) as TextView
        val odometer = ReadyLineFormatter.getOdometer(selectedVehicle)
        odometerTxt.text = odometer
        val odometerUnitTxt = findViewById<View>(R.id.tvVehicleDistanceUnit) as TextView
        val odometerUnit = ReadyLineFormatter.getDistanceUnit(this, rental?.pickupLocation)
        odometerUnitTxt.text = odometerUnit
        val economyTxt = findViewById<View>(R.id.tvVehicleEconomy) as TextView
        val economy = ReadyLineFormatter.getFuelEconomy(selectedVehicle)
        economyTxt.text = economy
        val economyUnitTxt = findViewById<View>(R.id.tvVehicleEconomyUnits) as TextView
        val economyUnit = ReadyLineFormatter.getFuelEconomyUnit(this, rental?.pickupLocation)
        economyUnitTxt.text = economyUnit

        val originalImage = ReadyLineFormatter.getImageUrl(selectedVehicle, vehicleImage, "high")

        // Glide loads the high-resolution image with the same placeholder, caches it on disk with
        // DiskCacheStrategy.ALL, and skips the fade-in animation.
        Glide.with(this).load(originalImage)
                .placeholder(R.drawable.chosen_car_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(vehicleImage!!)
        val featuresContainerView = this.findViewById<View>(R.id.containerVAFeatures)
        ReadyLineFormatter.displayFeatures(this, selectedVehicle, featuresContainerView)
    }

    override fun scrollScreenToTop() {
        val scrollView = findViewById<View>(R.id.scrollView)
        scrollView.scrollTo(0, 0)
    }

    override fun stopTimeoutService() {
        val serviceIntent = Intent(this, VAVehicleUnlockService::class.java)
        // Stops VAVehicleUnlockService through an explicit intent.
        stopService(serviceIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in the first onResume, which must have run, since the
        // manager is asserted non-null here.
        localBroadcastManager!!.unregisterReceiver(VATimerExpiredReceiver)
    }

    /**
     * Turns the hint red for each required item whose value is empty, finding its row by index. A
     * missing child at that index is skipped.
     */
    override fun updateAdditionalInformation(additionalInformation: List<MsiCrosCorporateAccount.AdditionalInformation>?) {
        if (additionalInformation != null && !additionalInformation.isEmpty()) {
            val size = additionalInformation.size
            for (i in 0..size - 1) {
                val info = additionalInformation[i]
                if (!info.optional && CharSequenceChecker.isEmpty(info.value)) {
                    val addInfoView = additionalInformationList!!.getChildAt(i)
                    if (addInfoView != null) {
                        val valueEditText = addInfoView.findViewById<View>(R.id.value) as EditText
                        valueEditText?.setHintTextColor(resources.getColor(R.color.swatch_alert_red_primary))
                    }
                }
            }
        }
    }

    override fun displayUpdatePaymentDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.va_dialog_update_payment))
    }

    override fun displayUpdatePaymentFailureDialog(errorResponse: MsiCrosErrorRS) {
        val errorTitle = getString(R.string.dialog_error)
        val errorMessage = formatUtils!!.formatError(errorResponse, getString(R.string.speed_epass_error_generic_title))
        // A null formatted message is shown as an empty string.
        showDialog(AlertDialogFragment::class.java, errorTitle, errorMessage ?: "")
    }

    fun goToSecondaryMethodOfPayment(view: View) {
        presenter!!.onSecondaryMethodOfPaymentClicked()
    }

    companion object {
        /**
         * These request codes must match the dispatch in onActivityResultDelayed.
         */
        var PAYMENT_METHOD: Int = 1
        var SECONDARY_PAYMENT_METHOD: Int = 2
        var RENTAL_ITEMS: Int = 3
        private var INTENT_SELECTED_VEHICLE_KEY = "ConfirmChoiceActivity#selectedVehicleKey"
        const val INTENT_SELECTED_VEHICLE_CMS_KEY = "ConfirmChoiceActivity#selectedVehicleCmsKey"
        private var INTENT_READY_LINE_KEY = "ConfirmChoiceActivity#readyLine"
        private var INTENT_VEHICLE_EXPIRED_SERVICE = "ConfirmChoiceActivity#vehicleExpired"

        /**
         * Exposes the broadcast action so that senders use the same string that onResume
         * registers.
         */
        fun getINTENT_VEHICLE_EXPIRED_SERVICE(): String {
            return INTENT_VEHICLE_EXPIRED_SERVICE
        }

        /**
         * Packs the selected vehicle and ready-line indicator under the keys that onCreate and
         * onBackPressed read back.
         */
        fun createIntent(activityContext: BaseActivity, selectedVehicle: MsiCrosVehicle, readyLineIndicator: String): Intent {
            val intent = Intent(activityContext, ConfirmChoiceActivity::class.java)
            intent.putExtra(INTENT_SELECTED_VEHICLE_KEY, selectedVehicle)
            intent.putExtra(INTENT_READY_LINE_KEY, readyLineIndicator)
            return intent
        }
    }
}
