/*
 * Lists rental products that have a detailed description, formats each description with
 * HtmlFormatter and shows the product name only for products of type PROTECTION. The init block
 * copies the qualifying products into a private list. getCount and getView read from that list,
 * not from the ArrayAdapter's own items, which the superclass constructor leaves empty.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import unnamed.CharSequenceChecker
import unnamed.HtmlFormatter
import unnamed.Logger

class RentalItemDetailsAdapter(context: Context, productList: List<MsiCrosProduct>) : ArrayAdapter<MsiCrosProduct?>(context, R.layout.item_product_details) {
    private val productList: MutableList<MsiCrosProduct>
    /**
     * Counts the filtered list, because the superclass receives no items and would report zero.
     */
    override fun getCount(): Int {
        return productList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row is inflated with no parent, so layout parameters on the root of
            // item_product_details are not applied.
            view = inflater.inflate(R.layout.item_product_details, null)
        }
        if (view != null) {
            val nameTextview = view.findViewById<TextView>(R.id.nameTitle)
            val descriptionTextView = view.findViewById<TextView>(R.id.description)
            val description = productList[position].detailedDescription
            // A row with an empty description keeps whatever text a recycled view already held,
            // but the init filter keeps such products out of productList.
            if (!CharSequenceChecker.instance.isEmpty(description)) {
                if ("PROTECTION" == productList[position].type) {
                    nameTextview.visibility = View.VISIBLE
                    nameTextview.text = productList[position].name
                    descriptionTextView.text = HtmlFormatter.instance.format(description)
                } else {
                    // Rows for other product types hide the title but still show their
                    // description.
                    nameTextview.visibility = View.GONE
                    descriptionTextView.text = HtmlFormatter.instance.format(description)
                }
            }
        } else {
            Logger.instance.log("view is null")
            return TextView(parent.context)
        }
        return view
    }

    init {
        this.productList = ArrayList()
        for (product in productList) {
            if (!CharSequenceChecker.instance.isEmpty(product.detailedDescription)) {
                this.productList.add(product)
            }
        }
    }
}
