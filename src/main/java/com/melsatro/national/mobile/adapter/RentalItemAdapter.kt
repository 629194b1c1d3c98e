/*
 * Shows rental products as list rows and lets the user select each one with a checkbox or a
 * quantity spinner. getView binds a row, may rewrite the product's state or maximumQuantity first,
 * and then manageCheckBoxSpinnerVisibility picks the control and attaches its listener. A user
 * change goes through a confirmation dialog when the payment is a business account and the
 * product's rate assignment is "INDIVIDUAL". Otherwise it goes straight to onUpsellCheckChanged or
 * onUpsellSpinnerChanged. Those methods change the product's state and quantity in place and track
 * analytics unless the rental summary marks the rental eligible for virtual exit. The products are
 * the same objects as in the list passed in, so whoever holds that list sees these changes.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.dialog.ContinuationConfirmationDialogFragment
import com.melsatro.national.mobile.widget.UIListenerOnlyCheckBox

import javax.inject.Inject

import unnamed.TourTextKeys
import unnamed.Session
import unnamed.MileageTextFormatter
import unnamed.NmaAnalyticsInteractor
import unnamed.Logger
import unnamed.CharSequenceChecker
import unnamed.NmaAnalyticsUtils

/**
 * getView reads rows from rentalItems by position, not through the base adapter, so the list given
 * here and the one handed to ArrayAdapter must be the same list.
 */
class RentalItemAdapter(private val contextLocal: Context,
                        resource: Int,
                        private val rentalItems: List<MsiCrosProduct>?,
                        private val session: Session,
                        private val dialogLauncher: BaseActivity.DialogLauncher,
                        private val isPaymentBusinessAccount: Boolean,
                        private val rental: MsiCrosRental
)
    : ArrayAdapter<MsiCrosProduct>(contextLocal, resource, rentalItems) {


    private var location: MsiCrosRentalLocation? = null

    /**
     * Filled in by the injection in init, so it is ready before any analytics call in this class.
     */
    @Inject
    lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    @Inject
    lateinit var nmaaAnalyticsInteractor: NmaAnalyticsInteractor

    /**
     * Stays false when the session has no rental summary or no eligibility value; when true, both
     * upsell handlers skip all analytics tracking.
     */
    internal var isVEEligible = false

    /**
     * Injection must run before any listener can call the analytics fields; the !! throws if the
     * application has no mainComponent yet.
     */
    init {
        (context.applicationContext as EhiApplication)
                .mainComponent!!.inject(this)

        val summary = session.rentalSummary
        if (summary != null) {
            isVEEligible = summary.virtualExitEligibility?.eligible ?: false
        }

    }

    /**Manages the visibility of checkbox and spinners for relevant products
     */
    private fun manageCheckBoxSpinnerVisibility(showCheckBox: Boolean, mCheckBox: CheckBox, mSpinner: Spinner, layout: View,
                                                product: MsiCrosProduct) {
        if (showCheckBox) {
            mSpinner.visibility = View.GONE
            mCheckBox.visibility = View.VISIBLE
            // The box is set while no listener is attached, because getView clears it and the new
            // one is attached below, so binding is not taken as a user change.
            if (MileageTextFormatter.isSelected(product)) {
                mCheckBox.isChecked = true
            } else {
                mCheckBox.isChecked = false
            }
            // A mandatory product gets a disabled box and no listener, so it cannot be changed
            // from this row.
            if ("MANDATORY" == product.state) {
                mCheckBox.isEnabled = false
            } else {
                mCheckBox.isEnabled = true
                mCheckBox.setOnCheckedChangeListener(
                        object : CompoundButton.OnCheckedChangeListener {

                            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                                // Only checking the box can need confirmation; unchecking always
                                // goes straight to onUpsellCheckChanged.
                                if (isChecked && isPaymentBusinessAccount && product.rate?.rateAssignment != null
                                        && "INDIVIDUAL" == product.rate?.rateAssignment
                                ) {
                                    // If showDialog returns null, no listener is set and the
                                    // product is left as it was for this click.
                                    dialogLauncher
                                            .showDialog(ContinuationConfirmationDialogFragment::class.java, R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected)?.apply {
                                                setOnOkClickedListener(DialogInterface.OnClickListener { _, _ ->
                                                    onUpsellCheckChanged(product, layout, buttonView, isChecked)
                                                })
                                                // Cancel clears the box through setPreChecked, which
                                                // requires the row's checkbox to be a
                                                // UIListenerOnlyCheckBox; the product is not
                                                // touched.
                                                setOnCancelClickedListener(DialogInterface.OnClickListener { _, _ ->
                                                    (buttonView as UIListenerOnlyCheckBox).setPreChecked(false)
                                                })
                                            }
                                } else {
                                    onUpsellCheckChanged(product, layout, buttonView, isChecked)
                                }
                            }
                        }
                )
            }
        } else {
            mCheckBox.visibility = View.GONE
            mSpinner.visibility = View.VISIBLE
            // Entry i holds quantity i, starting at 0. For example, maximumQuantity 3 gives [0, 1,
            // 2, 3], and a maximum below 1 leaves only [0].
            val quantity = ArrayList<Int>()
            quantity.add(0)
            val maxQntty = product.maximumQuantity
            for (i in 1..maxQntty) {
                quantity.add(i)
            }
            val adapter = ArrayAdapter<Int>(context, R.layout.generic_spinner_item, quantity)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinner.adapter = adapter
            // Because entry i equals i, the index found equals the stored quantity when it lies
            // within 0..maximumQuantity.
            mSpinner.setSelection(quantity.indexOf(product.quantity))

            " selected item : ${quantity.indexOf(product.quantity)}"
            // A mandatory product's spinner is disabled and gets no listener.
            if ("MANDATORY" == product.state) {
                mSpinner.isEnabled = false
            } else {
                mSpinner.isEnabled = true
                mSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                        val value = parentView.getItemAtPosition(position) as Int
                        // A selection that matches the stored quantity, such as the one made while
                        // binding, is not a user change.
                        if (value == product.quantity) return
                        // The same confirmation applies to any quantity above 0. Cancel moves the
                        // spinner back to the stored quantity, which the check above skips.
                        if ((value > 0) && isPaymentBusinessAccount && product.rate?.rateAssignment != null && "INDIVIDUAL" == product.rate?.rateAssignment) {
                            dialogLauncher
                                    .showDialog(ContinuationConfirmationDialogFragment::class.java, R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected)
                                    ?.apply {
                                        // OK applies the chosen quantity to the product.
                                        setOnOkClickedListener {_,_ ->
                                            onUpsellSpinnerChanged(product, layout, mSpinner, value)
                                        }

                                        // Cancel moves the spinner back to the stored quantity.
                                        setOnCancelClickedListener {_,_ ->
                                            mSpinner.setSelection(quantity.indexOf(product.quantity))
                                        }
                                    }
                        } else {
                            // Zero, or any quantity that needs no confirmation, is applied at
                            // once.
                            onUpsellSpinnerChanged(product, layout, mSpinner, value)
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>) {
                    }
                }
            }
        }
    }

    /**
     * True only for a product with a code that is "MANDATORY" and has no included quantity;
     * getView then adds the profile text to its description.
     */
    private fun showPerProfile(product: MsiCrosProduct?): Boolean {
        return product != null && product.code != null && "MANDATORY" == product.state && product.quantityIncluded == 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled row is reused as it is. Only a new row is inflated, with no parent attached.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.product_item, null)
        }
        if (null != view) {
            val view: View = view
            // With a null list or product, rp is null and the row is returned without being bound.
            val rp = rentalItems?.get(position)


            rp?.apply {
                val mCheckBox = view.findViewById<View>(R.id.checkBox) as CheckBox
                // The reused row may still carry the previous product's listener. Without clearing
                // it, setting isChecked during the bind would fire that listener and change the
                // wrong product.
                mCheckBox.setOnCheckedChangeListener(null)
                val mSpinner = view.findViewById<View>(R.id.spinner) as Spinner

                val name = view.findViewById<View>(R.id.name) as TextView
                val description = view.findViewById<View>(R.id.description) as TextView

                val equpDisclaimer = view.findViewById<View>(R.id.disclaimerText) as TextView
                equpDisclaimer.visibility = View.GONE

                val layout = view.findViewById<View>(R.id.productItemLayout)

                when {
                    "PROTECTION" == type ->  {
                        // Changing the product itself locks any protection with an included
                        // quantity as mandatory, both here and wherever else the product is read.
                        if (quantityIncluded > 0) {
                            state = "MANDATORY"
                        }
                        name.text = this.name
                        manageCheckBoxSpinnerVisibility(true, mCheckBox, mSpinner, layout, this)
                    }
                    "EQUIPMENT" == type ->  {
                        // The loop checks whether this product's code is among the equipment codes
                        // that allow a quantity choice.
                        var codeListContains = false
                        for (code in TourTextKeys.quantityEquipmentCodes()) {
                            codeListContains = codeListContains or (code == this.code)
                        }
                        // Other equipment has its maximum cut to its current quantity. A quantity
                        // of 0 or 1 therefore gives a checkbox instead of a spinner.
                        if (!codeListContains) {
                            maximumQuantity = quantity
                        }
                        name.text = this.name
                        // A spinner is used only when more than one can be chosen and none is
                        // included. For example, maximumQuantity 4 with quantityIncluded 0 gives a
                        // spinner, and with quantityIncluded 1 gives a checkbox.
                        if (maximumQuantity > 1 && quantityIncluded <= 0) {
                            if (maximumQuantity > 1) {
                                manageCheckBoxSpinnerVisibility(false, mCheckBox, mSpinner, layout, this)
                            }
                        } else {
                            manageCheckBoxSpinnerVisibility(true, mCheckBox, mSpinner, layout, this)
                        }
                        val equipmentDisclimerText = ticketDisclaimerText
                        // The disclaimer depends on the box as it was bound. Checking the box
                        // later does not show it until the row is bound again.
                        if (!CharSequenceChecker.isEmpty(equipmentDisclimerText) &&
                                null != mCheckBox && mCheckBox.isChecked
                        ) {
                            equpDisclaimer.visibility = View.VISIBLE
                            equpDisclaimer.text = equipmentDisclimerText
                        } else {
                            equpDisclaimer.visibility = View.GONE
                        }
                    }
                    "FUEL" == type ->  {
                        name.text = this.name
                        manageCheckBoxSpinnerVisibility(true, mCheckBox, mSpinner, layout, this)
                    }
                    else ->  {
                        name.text = this.name
                        manageCheckBoxSpinnerVisibility(true, mCheckBox, mSpinner, layout, this)
                    }
                }

                // The first match wins: included items show the included text, and mandatory
                // per-profile items show the unit description followed by the profile text. All
                // others show only the unit description, or nothing if there is no rate.
                if (quantityIncluded >= 1) {
                    description.text = context.getString(R.string.included)
                } else if (showPerProfile(this)) {
                    description.text = "${rate?.unitDescription ?: ""} ${context.getString(R.string.INCLUDE_PROFILE)}"
                } else {
                    description.text = rate?.unitDescription ?: ""
                }
            }

        } else {
            Logger.log("view is null")
            view = TextView(parent.context)
        }

        return view!!
    }


    fun onUpsellCheckChanged(product: MsiCrosProduct, layout: View,
                             buttonView: CompoundButton, isChecked: Boolean) {

        // The selected products are updated before this product's state and quantity change.
        MileageTextFormatter.updateSelectedProducts(session, context)
        // Checking sets "SELECTED" with quantity 1, and unchecking sets "DESELECTED" with quantity
        // 0.
        if (isChecked) {
            product.state = "SELECTED"
            product.quantity = 1
            if (!isVEEligible) {
                nmaaAnalyticsInteractor.trackUpsellSelected(product.code ?: "", nmaAnalyticsUtils.buildAnalyticsData( false, NmaAnalyticsUtils.Option.None, rental, null))
            }
        } else {
            product.state = "DESELECTED"
            product.quantity = 0
            if (!isVEEligible) {
                nmaaAnalyticsInteractor.trackUpsellDeselected(product.code ?: "", nmaAnalyticsUtils.buildAnalyticsData( false, NmaAnalyticsUtils.Option.None, rental, null))
            }
        }
    }


    fun onUpsellSpinnerChanged(product: MsiCrosProduct, layout: View,
                               spinner: Spinner, selectedValue: Int) {

        // Only choosing 0 updates the selected products, and that happens before the quantity
        // below is written.
        if (selectedValue == 0) {
            product.state = "DESELECTED"
            product.quantity
            MileageTextFormatter.updateSelectedProducts(session, context)

            if (!isVEEligible) {
                nmaaAnalyticsInteractor.trackUpsellDeselected(product.code ?: "", nmaAnalyticsUtils.buildAnalyticsData( false, NmaAnalyticsUtils.Option.None, rental, null))
            }
        } else {
            product.state = "SELECTED"

            if (!isVEEligible) {
                nmaaAnalyticsInteractor.trackUpsellSelected(product.code ?: "", nmaAnalyticsUtils.buildAnalyticsData( false, NmaAnalyticsUtils.Option.None, rental, null))
            }
        }
        // The chosen value is always stored. For example, choosing 2 leaves state "SELECTED" and
        // quantity 2, and choosing 0 leaves "DESELECTED" and 0.
        product.quantity = selectedValue
    }

    fun setLocation(loc: MsiCrosRentalLocation) {
        location = loc
    }
}
