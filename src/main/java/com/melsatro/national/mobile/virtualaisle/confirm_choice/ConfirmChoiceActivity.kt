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

/**
 * Intercepts an upsell quantity change. When a secondary method of payment is required and the
 * item is neither included nor individually rated, a confirmation dialog runs before the change is
 * passed on.
 */
class QuantitySelectedListener(
        private val activity: ConfirmChoiceActivity,
        private val additionalItem: MsiCrosProduct,
        private val spinner: Spinner) : AdapterView.OnItemSelectedListener {

    private inner class QuantityOkListener(private val quantity: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            activity.onUpsellSpinnerChanged(additionalItem, spinner,
                    quantity)
        }
    }

    private inner class QuantityCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // Cancel returns the spinner to position 0, not to the previous quantity.
            spinner.setSelection(0)
        }
    }

    override fun onItemSelected(parentView: AdapterView<*>,
                                v: View?, position: Int, id: Long) {
        // Spinner items must be Int quantities. Any other item type throws ClassCastException.
        val quantity = parentView.getItemAtPosition(position) as Int

        // Selecting the quantity already stored does nothing, so a repeated selection shows no
        // dialog.
        if (additionalItem.quantity == quantity) return

        // Quantity intercepting.
        if (quantity > 0 && activity.presenter?.requiresSecondaryMop()!!) {
            // This item has been selected with quantity.
            if (!additionalItem.included && "INDIVIDUAL" == additionalItem.rate?.rateAssignment) {
                val title = "Upsell product: " + additionalItem.name + " is selected with quantity: " + quantity + " and it needs to be paid by secondary MoP"
                // If showDialog returns null, no listeners are attached and the change is not
                // applied, since the method returns anyway.
                val dialog = activity.showDialog(ContinuationConfirmationDialogFragment::class.java, R.string.item_not_covered_by_contract, R.string.the_item_you_have_selected) as ContinuationConfirmationDialogFragment?
                if (dialog != null) {
                    dialog.setOnOkClickedListener(QuantityOkListener(quantity))
                    dialog.setOnCancelClickedListener(QuantityCancelListener())
                }
                return
            }
        }
        activity.onUpsellSpinnerChanged(additionalItem, spinner, quantity)
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {
        // do nothing
    }
}

/**
 * Same interception for checkbox products. Only checking is intercepted; unchecking always passes
 * straight through.
 */
class UpsellCheckClickListener(private val activity: ConfirmChoiceActivity,
                               private val box: CheckBox,
                               private val product: MsiCrosProduct) : View.OnClickListener {

    private inner class UpsellOkListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // The box is still checked at this point, because only cancel clears it.
            activity.onUpsellCheckChanged(product, box, box.isChecked)
        }
    }

    private inner class UpsellCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // Unchecking keeps the box from showing an item that was never applied.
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

class AdditionalInfoSpinnerListener(private val additionalInformation: MsiCrosCorporateAccount.AdditionalInformation) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Expects the adapter to hold SupportedValue items. A null parent leaves the value
        // unchanged.
        val supportedValue = parent?.let { it.selectedItem as MsiCrosCorporateAccount.SupportedValue }
        if (supportedValue != null) {
            additionalInformation.setValue(supportedValue.value)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

class AdditionalInfoTextWatcher(private val additionalInformation: MsiCrosCorporateAccount.AdditionalInformation) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Runs on every edit, so the value always mirrors the field's current text, including an
        // empty one.
        additionalInformation.setValue(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
