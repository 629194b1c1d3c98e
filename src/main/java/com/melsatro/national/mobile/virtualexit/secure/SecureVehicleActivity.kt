/*
 * Shows the review screen for a chosen vehicle: its details, the payment cards, totals, add-on
 * products, reservation items and corporate additional information, and lets the user secure the
 * vehicle. A SecureVehiclePresenter is built in onCreate from the vehicle in the launching intent.
 * It drives the screen by calling the display and hide methods here. Clicks, activity results and
 * the product and information widgets send user actions back to it. Product changes pass through
 * the nested listener classes, which may ask for confirmation first, and then through
 * onUpsellCheckChanged or onUpsellSpinnerChanged, which update the product and ask the presenter
 * to modify products. A local broadcast on INTENT_VEHICLE_EXPIRED_SERVICE closes the screen.
 */
package com.melsatro.national.mobile.virtualexit.secure

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import com.bumptech.glide.Glide
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.AdditionalInfoSupportedValueAdapter
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ContinuationConfirmationDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.reservation.itemdetails.ProductDetailsActivity
import com.melsatro.national.mobile.virtualaisle.PaymentMethodActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleActivity
import com.melsatro.national.mobile.virtualaisle.rentalitem.RentalItemsActivity
import com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity
import com.melsatro.national.mobile.virtualexit.VirtualExitGenericErrorActivity
import com.melsatro.national.mobile.virtualpass.VirtualPassActivity

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

import unnamed.CardLogos
import unnamed.CharSequenceChecker
import unnamed.FormatUtils
import unnamed.IconSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.ReadyLineFormatter
import unnamed.SecureVehiclePresenter
import unnamed.SecureVehicleView
import unnamed.ServiceResponse
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Acts as the SecureVehicleView for the presenter. It relies on inherited helpers such as
 * showDialog, dismissDialog, setErrorMessage, getSession, saveVirtualPassCacheData and
 * onActivityResultDelayed, which are used below.
 */
class SecureVehicleActivity : VirtualAisleActivity(), SecureVehicleView {

    /**
     * Filled by mainComponent in onCreate. It is lateinit, so any read before injection throws,
     * and every format call below depends on injection having run.
     */
    @Inject
    lateinit var formatUtils: FormatUtils

    /**
     * Created in onCreate. displayItemsOnReservation attaches it to the reservation items section
     * only when there are products to list, and a tap then reaches presenter.onRentalItemsClicked.
     */
    private var onRentalItemsListener: View.OnClickListener? = null
    /**
     * Created in onCreate. displayPaymentAccountSection attaches it to the primary payment section
     * only when cards exist and no MOP restriction applies.
     */
    private var onMethodOfPaymentListener: View.OnClickListener? = null
    /**
     * Stays null until the first onResume. If the screen is destroyed without ever resuming, the
     * safe call in onDestroy skips unregistering.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Built in onCreate. Every user action reaches it through a safe call, so an action arriving
     * while it is null does nothing.
     */
    private var secureVehiclePresenter: SecureVehiclePresenter? = null

    /**
     * The order matters. The layout must be set before initializeViews looks up views, injection
     * must run before formatUtils is read, and the presenter is attached last, after both click
     * listeners exist, so any display call made during attachView finds them set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_secure_vehicle)
        this.mainComponent?.inject(this)
        this.setupAppBar(getString(R.string.virtual_exit_review_title), NavigationIcon.BACK_ARROW)
        initializeViews()
        // Reads the vehicle put in by createIntent. It is null if the extra is absent, and it is
        // passed to the presenter unchanged.
        val selectedVehicle = intent.getParcelableExtra<MsiCrosVehicle>(INTENT_VEHICLE_KEY)
        secureVehiclePresenter = SecureVehiclePresenter(selectedVehicle)
        onRentalItemsListener = View.OnClickListener {
            secureVehiclePresenter?.onRentalItemsClicked()
        }
        onMethodOfPaymentListener = View.OnClickListener {
            secureVehiclePresenter?.onMethodOfPaymentClicked()
        }
        secureVehiclePresenter?.attachView(this)
    }


    /**
     * Puts the shared error icon into the error container's image once, when the screen is
     * created.
     */
    private fun initializeViews() {
        findViewById<ImageView>(R.id.errorImg).setImageDrawable(IconSet.errorIcon().drawable())
    }

    /**
     * Closes this screen when the local broadcast arrives. It is registered in onResume and
     * unregistered in onDestroy.
     */
    private val VATimerExpiredReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * The receiver is removed only after super.onDestroy, and only if onResume ever set
     * localBroadcastManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager?.unregisterReceiver(VATimerExpiredReceiver)
    }

    /**
     * Registers the expiry receiver on each resume and then lets the presenter refresh its state.
     */
    override fun onResume() {
        super.onResume()

        // Register to receive messages when the Va timer expired
        localBroadcastManager = LocalBroadcastManager.getInstance(this@SecureVehicleActivity)
        // Listens only for the INTENT_VEHICLE_EXPIRED_SERVICE action defined in the companion
        // object.
        localBroadcastManager?.registerReceiver(VATimerExpiredReceiver, IntentFilter(INTENT_VEHICLE_EXPIRED_SERVICE))

        secureVehiclePresenter?.resume()
    }

    /**
     * Sends results to the presenter only when the result code is RESULT_OK; cancelled results are
     * ignored. For example, request code 1 (PAYMENT_METHOD) with RESULT_OK passes the card that
     * PaymentMethodActivity.getSelectedCreditCard reads from data to onPrimaryPaymentSelected.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PAYMENT_METHOD -> when (resultCode) {
                Activity.RESULT_OK -> secureVehiclePresenter?.onPrimaryPaymentSelected(PaymentMethodActivity.getSelectedCreditCard(data))
            }
            SECONDARY_PAYMENT_METHOD -> when (resultCode) {
                Activity.RESULT_OK -> secureVehiclePresenter?.onSecondaryPaymentSelected(PaymentMethodActivity.getSelectedCreditCard(data))
            }
            // A rental items result carries no data of its own. The presenter is only told that
            // the items changed.
            RENTAL_ITEMS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> secureVehiclePresenter?.onRentalItemsUpdated()
                }
            }
        }
    }

    /**
     * Delegates to the inherited cache helper so that the virtual pass can later read this
     * vehicle.
     */
    override fun saveVirtualPassDataIntoCache(selectedVehicle: MsiCrosVehicle) {
        saveVirtualPassCacheData(selectedVehicle)
    }

    override fun hidePaymentAccountSection() {
        findViewById<RelativeLayout>(R.id.paymentAccountSection).visibility = View.GONE
    }

    /**
     * Opens the payment picker in primary mode, with false as the second argument. Its result
     * comes back through onActivityResultDelayed under PAYMENT_METHOD.
     */
    override fun displayPrimaryMOPScreen(cards: ArrayList<MsiCrosCreditCard>?, creditCardSelected: MsiCrosCreditCard?,
                                         account: MsiCrosCorporateAccount?, returnDate: Calendar?) {
        startActivityForResult(PaymentMethodActivity.createIntent(this, false, cards, creditCardSelected, account,
                returnDate), PAYMENT_METHOD)

    }

    /**
     * Same picker in secondary mode, with true as the second argument. It returns under
     * SECONDARY_PAYMENT_METHOD, so the two flows stay apart.
     */
    override fun displaySecondaryMOPScreen(cards: ArrayList<MsiCrosCreditCard>?, creditCardSelected: MsiCrosCreditCard?,
                                           account: MsiCrosCorporateAccount?, returnDate: Calendar?) {
        startActivityForResult(PaymentMethodActivity.createIntent(this, true, cards, creditCardSelected, account,
                returnDate), SECONDARY_PAYMENT_METHOD)
    }

    /**
     * The result comes back as RENTAL_ITEMS, and only RESULT_OK triggers onRentalItemsUpdated.
     */
    override fun displayRentalItemsScreen() {
        startActivityForResult(RentalItemsActivity.createIntent(this@SecureVehicleActivity), RENTAL_ITEMS)
    }

    /**
     * Makes the primary payment section visible and fills in the label, card text, logo and alias.
     * The label reads "primary" only when isAquired is true. The section is tappable only when
     * there is no MOP restriction policy and at least one card. For example, with no restriction
     * and two cards a tap runs onMethodOfPaymentListener, but with a null or empty list it does
     * nothing.
     */
    override fun displayPaymentAccountSection(paymentAccount: MsiCrosCreditCard,
                                              account: MsiCrosCorporateAccount?,
                                              isAquired: Boolean, hasMOPRestrictionPolicy: Boolean,
                                              cards: List<MsiCrosCreditCard>?) {

        val paymentAccountSection = findViewById<RelativeLayout>(R.id.paymentAccountSection)
        paymentAccountSection.visibility = View.VISIBLE

        if (isAquired) {
            findViewById<TextView>(R.id.primaryPaymentLabel).text = getString(R.string.primary_method_of_payment)
        } else {
            findViewById<TextView>(R.id.primaryPaymentLabel).text = getString(R.string.method_of_payment)
        }

        val paymentAccountTypeNo = findViewById<TextView>(R.id.paymentAccountTypeNo)
        // The card line is built by formatUtils from both the corporate account and the card, and
        // the account may be null.
        paymentAccountTypeNo.text = formatUtils.format(account, paymentAccount)

        val creditCardLogo = findViewById<ImageView>(R.id.creditCardLogoView)
        CardLogos.load(paymentAccount, creditCardLogo)

        val aliasNameTextView = findViewById<TextView>(R.id.aliasNameTextView)
        // A card without an alias shows blank text, so a previous alias does not remain.
        aliasNameTextView.text = paymentAccount.alias ?: ""

        // Clears the listener as well as clickability, so a listener attached by an earlier call
        // cannot still fire.
        if (hasMOPRestrictionPolicy || cards == null || cards.isEmpty()) {
            paymentAccountSection.setOnClickListener(null)
            paymentAccountSection.isClickable = false
        } else {
            paymentAccountSection.setOnClickListener(onMethodOfPaymentListener)
            paymentAccountSection.isClickable = true
        }
    }

    /**
     * Shows the total section, then hides it again if the currency code or the estimated total is
     * missing. A null rental changes nothing. When acquired, estimatedTotal only decides whether
     * the section stays visible, and the amount shown is the individual subtotal. For example, an
     * acquired rental with estimatedTotal 300 and no individual subtotal shows a formatted 0.
     */
    override fun displayEstimatedTotalOfYour(rental: MsiCrosRental?, isAcquired: Boolean) {
        if (rental != null) {
            findViewById<RelativeLayout>(R.id.yourTotalSection).visibility = View.VISIBLE
            val rentalCurrencyCode = MileageTextFormatter.instance.currencyCode(rental)
            // The amounts cannot be formatted without a currency, so the section is hidden instead
            // of showing an amount without one.
            if (rentalCurrencyCode == null) {
                Logger.warn("rentalCurrencyCode is null")
                findViewById<RelativeLayout>(R.id.yourTotalSection).visibility = View.GONE
            } else {
                val estimatedTotal = rental.rateSummary?.estimatedTotal
                if (estimatedTotal != null) {
                    // The acquired case also swaps in the explanatory text stating which part of
                    // the total is shown. The other branch leaves totalInfoText as the layout set
                    // it.
                    if (isAcquired) {
                        val totalInfoText = findViewById<TextView>(R.id.totalInfoText)
                        totalInfoText.text = getString(R.string.this_total_only_reflects)

                        val yourTotal = findViewById<TextView>(R.id.yourTotal)
                        // Missing individual subtotals fall back to BigDecimal.ZERO rather than
                        // hiding the section.
                        val supplementalAmount = rental.rateSummary?.estimatedTotalIndividual?.subtotal
                                ?: BigDecimal.ZERO
                        yourTotal.text = formatUtils.format(supplementalAmount, rentalCurrencyCode)
                    } else {
                        val yourTotal = findViewById<TextView>(R.id.yourTotal)
                        yourTotal.text = formatUtils.format(estimatedTotal, rentalCurrencyCode)
                    }
                } else {
                    Logger.warn("EstimatedTotal is null")
                    findViewById<RelativeLayout>(R.id.yourTotalSection).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Used by the presenter when no total should be shown at all, regardless of the rental data.
     */
    override fun hideEstimatedTotalOfYour() {
        findViewById<RelativeLayout>(R.id.yourTotalSection).visibility = View.GONE
    }

    override fun displayMethodOfPaymentNote() {
        val methodOfPaymentNote = findViewById<TextView>(R.id.methodOfPaymentNote)
        methodOfPaymentNote.visibility = View.VISIBLE
    }

    override fun hideMethodOfPaymentNote() {
        val methodOfPaymentNote = findViewById<TextView>(R.id.methodOfPaymentNote)
        methodOfPaymentNote.visibility = View.GONE
    }

    /**
     * Rebuilds the add-on list from scratch: it clears the rows, shows the section and resets the
     * presenter's has-additional-items flag to false. The flag is set back to true as soon as any
     * product is not included. Each product gets one inflated row whose control depends on its
     * type: EQUIPMENT with maximumQuantity above 1 gets a quantity spinner, and every other
     * product gets a checkbox.
     */
    override fun displayAdditionalItems(products: List<MsiCrosProduct>?) {
        findViewById<LinearLayout>(R.id.additionalItemsList).removeAllViews()
        findViewById<LinearLayout>(R.id.additionalItemsSection).visibility = View.VISIBLE
        secureVehiclePresenter?.setHasAdditionalItems(false)
        // A null list leaves the section visible but empty, and the flag stays false.
        products?.indices?.forEach { i ->
            val product = products[i]
            if (!product.included) {
                secureVehiclePresenter?.setHasAdditionalItems(true)
            }
            // Rows are inflated without a parent, so they take their layout parameters from
            // addView on the list below.
            val inflater = (this@SecureVehicleActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val itemView = inflater.inflate(R.layout.res_products_item, null)

            val checkBox = itemView.findViewById<CheckBox>(R.id.itemCheckValue)
            val spinner = itemView.findViewById<Spinner>(R.id.itemSpinnerValue)
            val itemName = itemView.findViewById<TextView>(R.id.itemName)
            val itemDescription = itemView.findViewById<TextView>(R.id.itemDescription)
            val ticketDisclaimerTextView = itemView.findViewById<TextView>(R.id.itemDisclaimerInfo)

            // PROTECTION, FUEL and unknown types are all handled alike: name plus checkbox. Only
            // EQUIPMENT has its own rules.
            if ("PROTECTION" == product.type) {
                itemName.text = product.name
                manageCheckBoxSpinnerVisibility(true, checkBox, spinner, product)

            } else if ("EQUIPMENT" == product.type) {
                val maximumQuantity = product.maximumQuantity
                itemName.text = product.name

                // A maximum of 0, 1 or a negative number gets a checkbox. A maximum of 3 gets a
                // spinner offering 0 to 3.
                if (maximumQuantity <= 1) {
                    manageCheckBoxSpinnerVisibility(true, checkBox, spinner, product)
                } else if (maximumQuantity > 1) {
                    manageCheckBoxSpinnerVisibility(false, checkBox, spinner, product)
                } else {
                    manageCheckBoxSpinnerVisibility(true, checkBox, spinner, product)
                }

                // The disclaimer is decided once, from the checkbox state set while building the
                // row. Later taps rebuild nothing here, so it changes only when the presenter
                // redisplays the list.
                if (product.ticketDisclaimerText != null && checkBox != null && checkBox.isChecked) {
                    ticketDisclaimerTextView.visibility = View.VISIBLE
                    ticketDisclaimerTextView.text = product.ticketDisclaimerText
                } else {
                    ticketDisclaimerTextView.visibility = View.GONE
                }
            } else if ("FUEL" == product.type) {
                itemName.text = product.name
                manageCheckBoxSpinnerVisibility(true, checkBox, spinner, product)
            } else {
                itemName.text = product.name
                manageCheckBoxSpinnerVisibility(true, checkBox, spinner, product)
            }

            // Included products say "included" instead of a rate. Otherwise the rate's unit
            // description is shown, or nothing if there is no rate.
            if (product.included) {
                itemDescription.text = getString(R.string.included)
            } else {
                itemDescription.text = product.rate?.unitDescription
            }

            // Rows are appended in the same order as the products list.
            findViewById<LinearLayout>(R.id.additionalItemsList).addView(itemView)
        }
    }

    /**
     * The note is independent of the item rows; the presenter decides separately whether it shows.
     */
    override fun displayAdditionalItemNoteSection() {
        findViewById<TextView>(R.id.additionalItemsNote).visibility = View.VISIBLE
    }

    override fun hideAdditionalItemNoteSection() {
        findViewById<TextView>(R.id.additionalItemsNote).visibility = View.GONE
    }

    /**
     * Hides the whole section but leaves its rows in place. The next displayAdditionalItems clears
     * them anyway.
     */
    override fun hideAdditionalItems() {
        findViewById<LinearLayout>(R.id.additionalItemsSection).visibility = View.GONE
    }

    /**
     * Rebuilds the additional information rows and shows the section. A null list returns early,
     * leaving the section visible and empty. Rows are appended in list order, so child i of the
     * list matches item i, which updateAdditionalInformation relies on when it colors rows.
     */
    override fun displayAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>?) {
        findViewById<LinearLayout>(R.id.additionalInformationList).removeAllViews()
        findViewById<LinearLayout>(R.id.additionalInformationSection).visibility = View.VISIBLE

        // Returns only after the old rows are cleared, so a null list never leaves stale rows
        // behind.
        additionalInformations ?: return

        val inflater = (this@SecureVehicleActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        additionalInformations.forEach { additionalInformation ->
            // One row per item, so each can be added to the list
            val itemView = inflater.inflate(R.layout.additional_info_item, null)
            // A null row is logged and skipped, which would shift the row indexes that
            // updateAdditionalInformation uses.
            if (itemView != null) {
                val editText = itemView.findViewById<EditText>(R.id.value)
                val spinner = itemView.findViewById<Spinner>(R.id.spinner)

                // The placeholder hint is set first. manageEditTextSpinnerVisibility may replace
                // it in free-text mode.
                editText.hint = (additionalInformation.placeholderText)

                // Missing supported values are treated as an empty list, which means free-text
                // entry.
                val supportedValues =  additionalInformation.supportedValues ?: ArrayList()
                if (supportedValues.isNotEmpty()) {
                    manageEditTextSpinnerVisibility(false, editText, spinner, additionalInformation)
                } else {
                    manageEditTextSpinnerVisibility(true, editText, spinner, additionalInformation)
                }

                findViewById<LinearLayout>(R.id.additionalInformationList).addView(itemView)
            } else {
                Logger.warn("View is null")
            }
        }

    }

    /**
     * Hides the section without touching the rows or the values already written into the
     * AdditionalInformation objects.
     */
    override fun hideAdditionalInformation() {
        findViewById<LinearLayout>(R.id.additionalInformationSection).visibility = View.GONE
    }

    /**
     * Sets up one additional information row in one of two modes. In spinner mode the row lists
     * MileageTextFormatter's supported values, preselects the entry matching the current value and
     * writes the value of each selected SupportedValue back into additionalInformation.value. In
     * text mode the row shows an EditText whose edits are written back the same way. Because
     * values are stored on the objects themselves, the presenter reads the user's input from them
     * and not from the views.
     */
    private fun manageEditTextSpinnerVisibility(forceEditText: Boolean, editText: EditText,
                                                spinner: Spinner, additionalInformation: MsiCrosCorporateAccount.AdditionalInformation) {
        if (!forceEditText) {
            spinner.visibility = View.VISIBLE
            editText.visibility = View.GONE
            val supportedAdditionalInfos = MileageTextFormatter.instance.
                supportedValues(additionalInformation)
            val adapter = AdditionalInfoSupportedValueAdapter(this@SecureVehicleActivity,
                            android.R.layout.simple_spinner_item,
                            supportedAdditionalInfos)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            val position = MileageTextFormatter.instance.
                indexOf(supportedAdditionalInfos, additionalInformation.value, 0)
            spinner.setSelection(position)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    val selected = parent?.selectedItem
                    // Ignores any selected item that is not a SupportedValue, leaving the stored
                    // value unchanged.
                    if (selected is MsiCrosCorporateAccount.SupportedValue) {
                        additionalInformation.value = selected.value
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        } else {
            spinner.visibility = View.GONE
            editText.visibility = View.VISIBLE
            // Hint rules: a required field with a non-empty placeholder shows the placeholder. An
            // optional field shows its name plus the optional label, for example "PO Number
            // (optional)". A required field with an empty placeholder keeps the hint set earlier.
            if (!CharSequenceChecker.isEmpty(additionalInformation.placeholderText) &&
                !additionalInformation.optional) {
                editText.hint = additionalInformation.placeholderText
            } else if (additionalInformation.optional) {
                editText.hint = additionalInformation.name + " (" + getString(R.string.optional) + ")"
            }
            // Fills in the stored value before the watcher is added, so this initial text is not
            // reported back as an edit.
            editText.setText(additionalInformation.value)

            // The field is editable only when a current rental exists and its prewrite flag is
            // false. A missing rental or a null flag makes the comparison false, so the field is
            // disabled.
            if (secureVehiclePresenter?.currentRental()?.prewrite == false) {
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {
                        additionalInformation.value = editable.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                })
            } else {
                editText.isEnabled = false
            }
        }
    }

    /**
     * Clears the error area by giving it an empty title and an empty message rather than hiding
     * it.
     */
    override fun clearErrorContainer() {
        val errorContainer = findViewById<RelativeLayout>(R.id.errorContainer)
        setErrorMessage(errorContainer, "", "")
    }

    /**
     * Colors the hint red for each required entry whose value is empty, finding the row by the
     * same index as the list. This only holds if the list matches the one last displayed. Rows are
     * never turned back from red here.
     */
    override fun updateAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>?) {
        additionalInformations?.indices?.forEach { i ->
            val additionalInformation = additionalInformations[i]
            if (!additionalInformation.optional &&
                CharSequenceChecker.isEmpty(additionalInformation.value)) {

                val view = findViewById<LinearLayout>(R.id.additionalInformationList).getChildAt(i)
                if (view != null) {
                    // The row's input is looked up by the R.id.value id. Spinner rows have that
                    // view hidden, so only the hidden field's hint color changes for them.
                    val editText = view.findViewById<TextView>(R.id.value)
                    if (editText != null) {
                        editText.setHintTextColor(resources.getColor(R.color.swatch_alert_red_primary))
                    }
                }
            }
        }
    }

    /**
     * Shows the secondary payment section even when no card is given. The text is then formatted
     * from the account and a null card, and the logo is left unchanged.
     */
    override fun displaySecondaryPaymentSection(secondaryPayment: MsiCrosCreditCard?, account: MsiCrosCorporateAccount?) {
        findViewById<ViewGroup>(R.id.secondaryMethodOfPaymentSection).visibility = View.VISIBLE

        val secondaryMethodOfPaymentTypeNo = findViewById<TextView>(R.id.secondaryMethodOfPaymentTypeNo)
        secondaryMethodOfPaymentTypeNo.text = formatUtils.format(account, secondaryPayment)

        if (secondaryPayment != null) {
            val secondaryMethodCreditCardLogo = findViewById<ImageView>(R.id.secondaryMethodCreditCardLogoView)
            CardLogos.load(secondaryPayment, secondaryMethodCreditCardLogo)
        }
        val secondaryMethodOAliasNameTextView = findViewById<TextView>(R.id.secondaryMethodOAliasNameTextView)
        // A missing card or alias sets null text, which clears the alias view.
        secondaryMethodOAliasNameTextView.text = secondaryPayment?.alias
    }

    override fun hideSecondaryPaymentSection() {
        findViewById<ViewGroup>(R.id.secondaryMethodOfPaymentSection).visibility = View.GONE

    }

    /**
     * Hides only the split-bill block. Its amount texts are not cleared.
     */
    override fun hideSplitBillSection() {
        findViewById<View>(R.id.splitBillRateSection).visibility = View.GONE
    }


    /**
     * Shows the split-bill breakdown: the rental total, which is the estimated total or 0, and the
     * primary amount, which is the corporate account subtotal negated. For example, an account
     * subtotal of 120.00 is shown as a formatted -120.00, with 0 if it is missing. Without a
     * currency code the block is hidden again.
     */
    override fun displaySplitBillSection(rental: MsiCrosRental) {
        findViewById<View>(R.id.splitBillRateSection).visibility = View.VISIBLE

        val rentalCurrencyCode = MileageTextFormatter.instance.currencyCode(rental)
        if (rentalCurrencyCode == null) {
            Logger.warn("rentalCurrencyCode is null")
            findViewById<View>(R.id.splitBillRateSection).visibility = View.GONE
        } else {
            val rentalTotal = rental.rateSummary?.estimatedTotal ?: BigDecimal.ZERO
            findViewById<TextView>(R.id.rentalTotal).text = formatUtils.format(rentalTotal, rentalCurrencyCode)

            val primaryAmount = rental.rateSummary?.estimatedTotalAccount?.subtotal?.negate() ?: BigDecimal.ZERO
            findViewById<TextView>(R.id.primaryMethodOfPayment).text = formatUtils.format(primaryAmount, rentalCurrencyCode)
        }
    }

    /**
     * Fills in the vehicle header, odometer, units, economy, image and feature list from the
     * vehicle and the rental's pickup location.
     */
    override fun displayVehicleSection(selectedVehicle: MsiCrosVehicle, rental: MsiCrosRental) {
        findViewById<TextView>(R.id.vehicleType).text = ReadyLineFormatter.title(selectedVehicle)
        findViewById<TextView>(R.id.vehicleYearColor).text =
            "${selectedVehicle.year} ${MileageTextFormatter.instance.colorName(selectedVehicle)}"

        val vehicleImgView = findViewById<ImageView>(R.id.imageViewVACar)
        // The placeholder is shown centered at once, and Glide then replaces it with the image
        // fetched from the URL.
        vehicleImgView.scaleType = ImageView.ScaleType.CENTER
        vehicleImgView.setImageResource(R.drawable.chosen_car_placeholder)

        findViewById<TextView>(R.id.tvVehicleOdometer).text = ReadyLineFormatter.odometer(selectedVehicle)

        // Without a pickup location the unit formatters receive null, so they decide the default
        // units.
        val pickupLocation = rental.pickupLocation
        if (pickupLocation != null) {
            findViewById<TextView>(R.id.tvVehicleDistanceUnit).text = ReadyLineFormatter
                .distanceUnit(this@SecureVehicleActivity,
                rental.pickupLocation)
            findViewById<TextView>(R.id.tvVehicleEconomyUnits).text = ReadyLineFormatter
                .economyUnits(this@SecureVehicleActivity,
                rental.pickupLocation)
        } else {
            findViewById<TextView>(R.id.tvVehicleDistanceUnit).text = ReadyLineFormatter
                .distanceUnit(this@SecureVehicleActivity, null)
            findViewById<TextView>(R.id.tvVehicleEconomyUnits).text = ReadyLineFormatter
                .economyUnits(this@SecureVehicleActivity, null)
        }

        findViewById<TextView>(R.id.tvVehicleEconomy).text = ReadyLineFormatter.economy(selectedVehicle)

        // Load image vehicle
        Glide
            .with(this@SecureVehicleActivity)
            .load(ReadyLineFormatter.imageUrl(selectedVehicle, vehicleImgView, "high"))
            .placeholder(R.drawable.chosen_car_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .into(vehicleImgView)

        // Add features
        val containerVAFeatures = findViewById<View>(R.id.containerVAFeatures)
        // ReadyLineFormatter adds the feature views into the container; nothing here clears it
        // first.
        ReadyLineFormatter.addFeatures(this@SecureVehicleActivity, selectedVehicle, containerVAFeatures)
    }

    /**
     * Opens the shared error screen with fixed texts. The last argument comes from formatting a
     * null ServiceResponse.
     */
    override fun displayGenericError() {
        startActivity(VirtualAisleErrorActivity.createIntent(this@SecureVehicleActivity,
            getString(R.string.we_are_unable), getString(R.string.please_press_back), false, null,
            formatUtils.format(null as ServiceResponse<*, *>?)))
    }

    /**
     * Returns to the home screen with CLEAR_TOP and SINGLE_TOP, so an existing HomeActivity in the
     * task is reused and the screens above it are closed. The extra asks Home to reload from the
     * services.
     */
    override fun displayHomeScreen() {
        val homeIntent = Intent(this@SecureVehicleActivity, HomeActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        homeIntent.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)

        this.startActivity(homeIntent)
    }

    override fun displayModifyProductProgressDialog() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait), getString(R.string.va_dialog_modify_product))
    }

    override fun displayUpdatePaymentDialog() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait), getString(R.string.va_dialog_update_payment))
    }

    /**
     * Shows an error alert whose message formatUtils builds from the response, using the generic
     * title string as a fallback. A null result becomes an empty message.
     */
    override fun displayUpdatePaymentFailureDialog(serviceResponse: MsiCrosErrorRS?) {
        showDialog(AlertDialogFragment::class.java, getString(R.string.dialog_error),
                    this@SecureVehicleActivity.formatUtils
                    .format(serviceResponse, getString(R.string.speed_epass_error_generic_title)) ?: "")
    }

    override fun displayVEErrorScreen(contactPhone: String?, contactMail: String?,
                                      errorResponse: MsiCrosErrorRS?, headerType: String?) {
        startActivity(VirtualExitGenericErrorActivity.createIntent(this@SecureVehicleActivity,
            contactPhone,
            contactMail, errorResponse, headerType))
    }

    /**
     * Writes the possibly updated vehicle back into the launching intent and returns it as the
     * result. With isBack the result is CANCELED and the screen closes. Otherwise RESULT_OK is set
     * but the screen stays open until something else finishes it.
     */
    override fun propagateToCallingScreen(selectedVehicle: MsiCrosVehicle, isBack: Boolean) {
        val dataIntent = intent
        dataIntent.putExtra(INTENT_VEHICLE_KEY, selectedVehicle)
        if (isBack) {
            this@SecureVehicleActivity.setResult(Activity.RESULT_CANCELED, dataIntent)
            this@SecureVehicleActivity.finish()
        } else {
            this@SecureVehicleActivity.setResult(Activity.RESULT_OK, dataIntent)
        }
    }

    override fun displayCommitProgressDialog() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait), getString(R.string.progress_securing_vehicle))
    }

    /**
     * Every progress dialog shown above (modify product, update payment and commit) is closed
     * through this single call.
     */
    override fun hideProgressDialog() {
        dismissDialog()
    }

    override fun displayVirtualPassScreen(selectedVehicle: MsiCrosVehicle) {
        // The pass shows the rental just secured, as Home's pass and My Trips select the rental they open it for.
        getSession()?.selectedRental = secureVehiclePresenter?.currentRental()
        // The screen is not finished here, so it stays beneath the pass in the back stack.
        startActivity(VirtualPassActivity.createIntent(this@SecureVehicleActivity, selectedVehicle, false,
            isVirtualAisleExpired = false, showDone = true))
    }

    override fun showForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this@SecureVehicleActivity))
    }

    override fun displayReviewMOPInfo() {
        findViewById<TextView>(R.id.reviewMoPText).visibility = View.VISIBLE

    }

    override fun hideReviewMOPInfo() {
        findViewById<TextView>(R.id.reviewMoPText).visibility = View.GONE

    }

    /**
     * Opens product details limited to the FUEL and EQUIPMENT types. The products are copied into
     * an ArrayList for the intent.
     */
    override fun displayUpsellProductDetailsScreen(products: List<MsiCrosProduct>) {
        var reservationProductTypes: Array<String> = arrayOf("FUEL", "EQUIPMENT")
        val title = getString(R.string.reservation_additional_features)
        startActivity(ProductDetailsActivity.createIntent(this@SecureVehicleActivity, reservationProductTypes, title, ArrayList(products)))
    }

    /**
     * Rebuilds the reservation items list. A product counts as active when its state is SELECTED
     * or MANDATORY or its quantity is above 0. A DESELECTED product only counts as removed. The
     * section is tappable whenever the list is non-empty. Examples: [GPS SELECTED] shows one row.
     * [GPS DESELECTED] shows the section with the "all items removed" row. An empty list that is
     * not acquired hides the section. An empty list that is acquired shows the "all items removed"
     * row, but the section cannot be tapped.
     */
    override fun displayItemsOnReservation(products: List<MsiCrosProduct>?, isAcquiredCorp: Boolean) {
        val reservationItemsList = findViewById<LinearLayout>(R.id.reservationItemsList)
        val reservationItemSection = findViewById<ViewGroup>(R.id.reservationItemsSection)
        reservationItemsList.removeAllViews()
        var anActiveProductExists = false
        var aRemovedProductExists = false

        if (!products.isNullOrEmpty()) {
            val itemNameText = StringBuilder()

            products.forEach { containerItem ->
                val inflater = this@SecureVehicleActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val reservationItemView = inflater.inflate(R.layout.reservation_item, null)

                if (("SELECTED" == containerItem.state) ||
                    ("MANDATORY" == containerItem.state) ||
                    (containerItem.quantity > 0)) {

                    if (reservationItemView != null) {
                        val itemNameTextView = reservationItemView.findViewById<TextView>(R.id.name)
                        // One builder is reused for every row. The replace call resets it to this
                        // product's name, or to an empty name if there is none.
                        itemNameText.replace(0, itemNameText.length, containerItem.name ?: "")
                        // Quantities of 2 or more are appended, so a product named "GPS" with
                        // quantity 2 reads "GPS - 2". A quantity of 1 shows the name alone.
                        if (containerItem.quantity > 1) {
                            itemNameText.append(" - ").append(containerItem.quantity)
                        }

                        itemNameTextView.text = itemNameText
                        reservationItemsList.addView(reservationItemView)
                    } else {
                        Logger.warn("reservationItemView is null")
                    }

                    anActiveProductExists = true

                } else if ("DESELECTED" == containerItem.state) {
                    aRemovedProductExists = true
                }
            }

            // The section is tappable even if every product turned out to be deselected. Only the
            // emptiness of the list matters.
            reservationItemSection.setOnClickListener(onRentalItemsListener)
            reservationItemSection.isClickable = true
        } else {
            reservationItemSection.setOnClickListener(null)
            reservationItemSection.isClickable = false

        }

        // Checked in order: any active product shows the list as built. Otherwise, not acquired
        // with nothing removed hides the section. Every remaining case shows a single "all items
        // removed" row.
        if (anActiveProductExists) {
            reservationItemSection.visibility = View.VISIBLE
        } else if (!isAcquiredCorp && !aRemovedProductExists) {
            reservationItemSection.visibility = View.GONE
        } else {
            reservationItemSection.visibility = View.VISIBLE
            val inflater = this@SecureVehicleActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val reservationItemView = inflater.inflate(R.layout.reservation_item, null)

            val itemNameTextView = reservationItemView.findViewById<TextView>(R.id.name)
            itemNameTextView.text = getString(R.string.all_items_removed)

            reservationItemsList.addView(reservationItemView)
        }
    }

    /**
     * Each of these handlers only forwards the tap to the presenter; the View argument is ignored.
     */
    fun goToSecondaryMethodOfPayment(view: View) {
        secureVehiclePresenter?.onSecondaryMethodOfPaymentClicked()
    }

    fun SecureMyVehicle_Click(view: View) {
        secureVehiclePresenter?.secureVehicle()
    }

    fun selectedVehicle_Click(view: View) {
        secureVehiclePresenter?.onSelectedVehicleClicked()
    }

    fun onClickAddonDetails(view: View?) {
        secureVehiclePresenter?.onAddonDetailsClicked()
    }

    /**
     * Sets up a product row's control. If the checkbox is null nothing happens, not even spinner
     * setup. In checkbox mode the checked state comes from MileageTextFormatter, and MANDATORY
     * products are disabled with no listener. In spinner mode the choices run from 0 to the
     * maximum, with a maximum of 0 or less treated as 1. For example, a maximum of 3 gives [0, 1,
     * 2, 3], and a stored quantity of 2 selects index 2.
     */
    private fun manageCheckBoxSpinnerVisibility(manageCheckBox: Boolean, checkBox: CheckBox?, spinner: Spinner, product: MsiCrosProduct) {
        if (null != checkBox) {
            if (manageCheckBox) {
                spinner.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = MileageTextFormatter.instance.isChecked(product)
                if ("MANDATORY" == product.state) {
                    checkBox.isEnabled = false
                } else {
                    checkBox.isEnabled = true
                    checkBox.setOnClickListener(CheckBoxClickListener(this, checkBox, product))
                }
            } else {
                checkBox.visibility = View.GONE
                spinner.visibility = View.VISIBLE
                // A non-positive maximum still offers the choices 0 and 1, so the spinner is never
                // left with only the choice 0.
                val maximumQuantity = if (product.maximumQuantity <= 0) 1 else product.maximumQuantity
                val quantities = ArrayList<Int>()
                quantities.add(0)

                for (i in 1 until maximumQuantity + 1) {
                    quantities.add(i)
                }

                val adapter = ArrayAdapter<Int>(this@SecureVehicleActivity, R.layout.generic_spinner_item, quantities)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter
                // The stored quantity is selected before the listener is attached. Any selection
                // event for it is then skipped, because SpinnerItemSelectedListener ignores a
                // value equal to the stored quantity.
                spinner.setSelection(quantities.indexOf(product.quantity), false)

                val lastSelection = quantities.indexOf(product.quantity)
                // MANDATORY products keep the spinner disabled and get no listener, so their
                // quantity cannot be changed here.
                if ("MANDATORY" == product.state) {
                    spinner.isEnabled = false

                } else {
                    spinner.isEnabled = true
                    spinner.onItemSelectedListener = SpinnerItemSelectedListener(this, product, spinner)
                }
            }
        }
    }

    /**
     * Applies a quantity picked in a spinner, but only when the presenter and a current rental
     * exist. A quantity of 0 marks the product DESELECTED and removes it, and any other quantity
     * marks it SELECTED and adds it. The quantity is stored before modifyProducts sends the
     * change, and a missing code is passed as an empty string.
     */
    fun onUpsellSpinnerChanged(containerItem: MsiCrosProduct, quantitySelected: Int) {
        if (secureVehiclePresenter != null && secureVehiclePresenter?.currentRental() != null) {
            if (quantitySelected == 0) {
                var holdQuantity = containerItem.quantity
                containerItem.state = "DESELECTED"
                secureVehiclePresenter?.removeProduct(containerItem.code ?: "")
            } else {
                containerItem.state = "SELECTED"
                secureVehiclePresenter?.addProduct(containerItem.code ?: "")
            }

            containerItem.quantity = quantitySelected
            secureVehiclePresenter?.modifyProducts()
        }
    }

    /**
     * Acts only when the checkbox disagrees with the stored state. For example, a checked box on a
     * DESELECTED product selects it with quantity 1, and an unchecked box on a SELECTED product
     * deselects it with quantity 0. States such as MANDATORY never match either condition, so
     * nothing is sent for them.
     */
    private fun onUpsellCheckChanged(containerItem: MsiCrosProduct, wasSelected: Boolean) {
        if (!wasSelected && "SELECTED".equals(containerItem.state, true) ||
            wasSelected && "DESELECTED".equals(containerItem.state, true)) {
            val currentRental = secureVehiclePresenter?.currentRental()

            // The add branch also needs a current rental. Without one, a checked box takes the
            // deselect branch.
            if (wasSelected && currentRental != null) {
                containerItem.state = "SELECTED"
                containerItem.quantity = 1
                secureVehiclePresenter?.addProduct(containerItem.code ?: "")
            } else {
                containerItem.state = "DESELECTED"
                containerItem.quantity = 0
                secureVehiclePresenter?.removeProduct(containerItem.code ?: "")
            }

            secureVehiclePresenter?.modifyProducts()
        }
    }

    /**
     * Handles a tap on a product checkbox. A newly checked, not included product with an
     * INDIVIDUAL rate assignment on a split-bill rental first opens a confirmation dialog, because
     * it is not covered by the contract. Every other tap is applied at once through
     * onUpsellCheckChanged.
     */
    class CheckBoxClickListener(private val activity: SecureVehicleActivity,
                                val checkBox: CheckBox,
                                val product: MsiCrosProduct) : View.OnClickListener {


        /**
         * On OK the checkbox state as it is then is applied, which is still checked unless
         * something changed it while the dialog was open.
         */
        class ConfirmOkListener(private val listener: CheckBoxClickListener) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                listener.activity.onUpsellCheckChanged(listener.product, listener.checkBox.isChecked)
            }
        }

        /**
         * On cancel the box is unchecked and the product is left unchanged, so the screen and the
         * stored state match again.
         */
        class ConfirmCancelListener(private val listener: CheckBoxClickListener) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                listener.checkBox.isChecked = false
            }
        }

        /**
         * isChecked already holds the new state when the click arrives, so wasChecked means "just
         * checked".
         */
        override fun onClick(v: View) {
            val wasChecked = checkBox.isChecked
            if (wasChecked && activity.secureVehiclePresenter != null &&
                activity.secureVehiclePresenter!!.isSplitBill() && !product.included &&
                "INDIVIDUAL" == product.rate?.rateAssignment) {
                val message = "Upsell product: ${product.name} is selected and it needs to be paid by secondary MoP"

                // The dialog fragment is cast to the continuation type. If showDialog returns
                // null, no listeners are attached.
                val runningFragment = activity.showDialog(ContinuationConfirmationDialogFragment::class.java,
                    R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected ) as ContinuationConfirmationDialogFragment?
                runningFragment?.setOnOkClickedListener(ConfirmOkListener(this))
                runningFragment?.setOnCancelClickedListener(ConfirmCancelListener(this))
            } else {
                activity.onUpsellCheckChanged(product, checkBox.isChecked)
            }
        }
    }

    /**
     * Handles quantity spinner changes for one product. Positive quantities for not included
     * INDIVIDUAL-rate products on a split-bill rental need confirmation first. Other changes,
     * including 0, apply at once.
     */
    class SpinnerItemSelectedListener(private val activity: SecureVehicleActivity,
                                      val product: MsiCrosProduct, val spinner: Spinner
    ) : AdapterView.OnItemSelectedListener {

        /**
         * Keeps the quantity chosen when the dialog opened and applies that value on OK, whatever
         * the spinner shows at that moment.
         */
        class SpinnerConfirmOkListener(private val listener: SpinnerItemSelectedListener,
                                       private val selected: Any) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                listener.activity.onUpsellSpinnerChanged(listener.product, selected as Int)
            }
        }

        class SpinnerConfirmCancelListener(private val listener: SpinnerItemSelectedListener) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // The spinner returns to the stored quantity. The programmatic selection comes
                // back through onItemSelected, which skips it because it equals the stored
                // quantity.
                @Suppress("UNCHECKED_CAST")
                val adapter = listener.spinner.adapter as ArrayAdapter<Int>
                listener.spinner.setSelection(adapter.getPosition(listener.product.quantity))            }
        }

        /**
         * Skips any selection equal to the stored quantity. This covers the initial selection made
         * during setup and the revert after a cancelled dialog, so neither sends a product change.
         */
        override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
            val selected = parent.getItemAtPosition(pos)
            val currentQuantity = product.quantity

            // A non-Int item fails both inner checks and is ignored.
            if (!(selected is Int && currentQuantity == selected)) {
                if (selected is Int &&
                    selected > 0 &&
                    activity.secureVehiclePresenter != null &&
                    activity.secureVehiclePresenter!!.isSplitBill() && !product.included && "INDIVIDUAL" == product.rate?.rateAssignment
                ) {
                    val message =
                        "Upsell product: ${product.name} is selected with quantity: ${selected as Int} and it needs to be paid by secondary MoP"

                    val runningFragment = activity.showDialog(ContinuationConfirmationDialogFragment::class.java,
                        R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected ) as ContinuationConfirmationDialogFragment?
                    runningFragment?.setOnOkClickedListener(SpinnerConfirmOkListener(this, selected ))
                    runningFragment?.setOnCancelClickedListener(SpinnerConfirmCancelListener(this))

                } else if (selected is Int) {
                    activity.onUpsellSpinnerChanged(product, selected)
                }
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>) {

        }

    }

    /**
     * The request codes 1 to 3 link startActivityForResult calls to the branches in
     * onActivityResultDelayed. The two strings are the vehicle extra key and the expiry broadcast
     * action.
     */
    companion object {
        const val PAYMENT_METHOD: Int = 1
        const val SECONDARY_PAYMENT_METHOD: Int = 2
        const val RENTAL_ITEMS: Int = 3
        const val INTENT_VEHICLE_KEY = "SecureVehicleActivity#selectedVehicleKey"
        const val INTENT_VEHICLE_EXPIRED_SERVICE = "SecureVehicleActivity#vehicleExpired"

        /**
         * Builds the intent that onCreate expects. The vehicle under INTENT_VEHICLE_KEY becomes
         * the presenter's input, and propagateToCallingScreen returns it under the same key.
         */
        fun createIntent(activityContext: BaseActivity, selectedVehicle: MsiCrosVehicle): Intent {

            val intent = Intent(activityContext, SecureVehicleActivity::class.java)
            intent.putExtra(INTENT_VEHICLE_KEY, selectedVehicle)

            return intent
        }
    }
}
