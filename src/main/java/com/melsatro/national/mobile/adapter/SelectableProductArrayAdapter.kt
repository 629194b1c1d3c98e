/*
 * Binds a list of products to list rows, each showing the product name, a rate description and
 * either a checkbox or a quantity spinner. getView picks the control from the quantity that
 * DisplayPolicy returns, or from the product's included quantity when the product is mandatory,
 * and disables both controls for mandatory products. The listener classes write the chosen
 * quantity back into the shared Product objects and tell the optional presenter whether the
 * quantity rose, along with the product code. Each bind attaches new listeners and re-applies the
 * stored quantity, so the Product objects hold the selection state rather than the recycled views.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.enums.ProductSelectedReasons
import com.melsatro.national.mobile.data.msi.common.Product
import com.melsatro.national.mobile.util.RangeSpinner
import unnamed.ConsoleLogger
import unnamed.DisplayPolicy
import unnamed.Logger
import unnamed.ProductPresenter

class SelectableProductArrayAdapter(context: Context, list: List<Product>?, presenter: ProductPresenter?) :
    ArrayAdapter<Product>(context, R.layout.res_products_item) {
    private val items: List<Product>
    private val presenter: ProductPresenter?

    init {
        // A null list becomes an empty list, so getCount returns 0 instead of failing.
        items = if (list != null) list else ArrayList<Product>()
        this.presenter = presenter
    }

    /**
     * Counts the list held by this class, because the superclass constructor was given no items.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = vi.inflate(R.layout.res_products_item, null)
        }
        // If inflation still yields no view, a bare TextView is returned so the list can still lay
        // out a row.
        if (convertView == null) {
            Logger.instance.warn("view is null")
            return TextView(parent.getContext())
        }
        //assign a unique id per position
        if (position >= 0 && position < addonIds.size) {
            // Positions 0 to 9 get distinct ids from addonIds, and positions 10 and beyond all
            // share addonItemOther.
            convertView.setId(addonIds[position])
        } else {
            convertView.setId(R.id.addonItemOther)
        }
        val product: Product = items[position]
        val itemName = convertView.findViewById<View>(R.id.itemName) as TextView
        val itemDescription = convertView.findViewById<View>(R.id.itemDescription) as TextView
        val itemCheckValue = convertView.findViewById<View>(R.id.itemCheckValue) as CheckBox
        val itemSpinnerValue = convertView.findViewById<View>(R.id.itemSpinnerValue) as Spinner
        // A value of 1 or less shows the checkbox, and a larger value shows the spinner, which
        // gets this value as its upper argument.
        var quantityType: Int = DisplayPolicy.instance.quantityFor(product)
        itemName.setText(product.name)

        // Selected reasons are compared by enum name, and profile or contract reasons append their
        // own text to the rate description.
        if (product.getSelectedReason() != null && (product.getSelectedReason() == ProductSelectedReasons.INCLUDED_BY_PROFILE.name
                    || product.getSelectedReason() == ProductSelectedReasons.REQUIRED_BY_PROFILE.name)
        ) {
            itemDescription.setText(
                getRateDescription(
                    product, context.getString(
                        R.string.INCLUDE_PROFILE
                    )
                )
            )
        } else if (product.getSelectedReason() != null && (product.getSelectedReason() == ProductSelectedReasons.INCLUDED_BY_CONTRACT.name
                    || product.getSelectedReason() == ProductSelectedReasons.REQUIRED_BY_CONTRACT.name)
        ) {
            itemDescription.setText(
                getRateDescription(
                    product, context.getString(
                        R.string.PER_CONTRACT
                    )
                )
            )
        } else {
            // With no selected reason, or any other reason, an empty rate type is passed, which
            // yields the unit description alone.
            itemDescription.setText(getRateDescription(product, ""))
        }

        // A mandatory product chooses its control from its included quantity: an included quantity
        // of 3 shows a disabled spinner, and 1 shows a disabled checkbox.
        val mandatory: Boolean = isMandatory(product)
        if (mandatory) {
            quantityType = product.quantityIncluded
            itemCheckValue.setEnabled(false)
            itemSpinnerValue.setEnabled(false)
        } else {
            itemCheckValue.setEnabled(true)
            itemSpinnerValue.setEnabled(true)
        }

        //set allocation spinner
        itemCheckValue.setVisibility(if (quantityType <= 1) View.VISIBLE else View.GONE)
        itemSpinnerValue.setVisibility(if (quantityType > 1) View.VISIBLE else View.GONE)
        // New listeners are attached on every bind, so a recycled view acts on the product it now
        // shows.
        itemCheckValue.setOnClickListener(ProductCheckListener(product))
        // The checkbox state and the spinner value set below come from the product's stored
        // quantity, so scrolling a row away and back restores the user's choice.
        val itemSpinnerListener = SpinnerSelectionListener(product, itemSpinnerValue, quantityType)
        itemSpinnerValue.setOnItemSelectedListener(itemSpinnerListener)

        //check
        itemCheckValue.setChecked(product.getQuantity() > 0)
        //spinner
        itemSpinnerListener.setSpinnerValue(product.getQuantity())

        return convertView
    }

    private inner class ProductCheckListener(private val product: Product) : View.OnClickListener {
        override fun onClick(view: View?) {
            val checkBox = view as CheckBox
            // the checkbox state maps to a quantity of either 1 (selected) or 0 (not selected)
            product.setQuantity(if (checkBox.isChecked()) 1 else 0)
            // The product is updated before the presenter is told, and a missing code is sent as
            // an empty string.
            presenter?.onQuantityChanged(checkBox.isChecked(), product.getCode() ?: "")
        }
    }

    private inner class SpinnerSelectionListener(product: Product, spinner: Spinner, initialQuantity: Int) :
        AdapterView.OnItemSelectedListener {
        private val mProduct: Product = product
        private val mSpinner: RangeSpinner?

        init {
            // Wraps the row's spinner with the item_age layout, 0 as the lower argument and the
            // row's quantity type as the upper one.
            mSpinner = RangeSpinner(
                this@SelectableProductArrayAdapter.context,
                spinner,
                R.layout.item_age,
                0,
                initialQuantity
            )
        }


        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            if (mSpinner == null) {
                val errorMessage = "spinner is null"
                ConsoleLogger.d(errorMessage)
                Logger.instance.logEvent("spinnerOnItemSelected", errorMessage, "onItemSelected")
                return
            }
            if (view == null) return
            // Compares the new value with the quantity before it is overwritten: going from 2 to 3
            // reports true, while 3 to 1, or an unchanged value, reports false.
            val increase: Boolean = mSpinner.getValue() > mProduct.getQuantity()
            presenter?.onQuantityChanged(increase, mProduct.getCode() ?: "")
            mProduct.setQuantity(mSpinner.getValue())
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
        }

        /**
         * getView calls this with the product's stored quantity to move the spinner to it.
         */
        fun setSpinnerValue(value: Int) {
            if (mSpinner == null) {
                val errorMessage = "spinner is null"
                ConsoleLogger.d(errorMessage)
                Logger.instance.logEvent("spinnerOnItemSelected", errorMessage, "setValue")
                return
            }
            mSpinner.setValue(value)
        }
    }

    companion object {
        private val addonIds = intArrayOf(
            R.id.addonItem0,
            R.id.addonItem1,
            R.id.addonItem2,
            R.id.addonItem3,
            R.id.addonItem4,
            R.id.addonItem5,
            R.id.addonItem6,
            R.id.addonItem7,
            R.id.addonItem8,
            R.id.addonItem9
        )

        /**
         * A product is mandatory when its state equals either of the two literal strings.
         */
        private fun isMandatory(product: Product): Boolean {
            // the PROFILE_PREFERENCE_PROTECTION state is treated as mandatory too
            return "MANDATORY" == product.getState() ||
                    "Fake Msi value: PROFILE_PREFERENCE_PROTECTION" == product.getState()
        }

        /**
         * Returns the rate's unit description, with " - " and rateType appended when rateType is
         * non-empty, and an empty string when the product has no rate.
         */
        private fun getRateDescription(product: Product, rateType: String?): String? {
            if (rateType == null || rateType.length == 0) {
                return if (product.getRate() != null) product.getRate()!!.getUnitDescription() else ""
            }
            return if (product.getRate() != null) (product.getRate()!!.getUnitDescription() + " - " + rateType) else ""
        }
    }
}
