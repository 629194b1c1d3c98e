/*
 * Shows title and description pairs as rows of item_product_details, taken from a list held by
 * this class instead of the superclass. getView reuses or inflates a row, clears both text views,
 * and fills them only when the item has a non-empty description.
 */
package com.melsatro.national.mobile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.national.mobile.R
import unnamed.HtmlFormatter
import unnamed.Logger

class GBOProductDetailAdapter(
        context: Context,
        val items: List<ProductDetailItem>
) : ArrayAdapter<GBOProductDetailAdapter.ProductDetailItem>(context, R.layout.item_product_details) {

    /**
     * The superclass was built without any objects, so the row count has to come from items;
     * without this override the list would show no rows.
     */
    override fun getCount(): Int =
            items.size

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // The empty let returns Unit when a view exists, so the block after the Elvis runs only
        // when convertView is null.
        view?.let {
            // noop
        } ?: {
            val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val resource = R.layout.item_product_details
            view = inflater.inflate(resource, null)
        }()

        view?.let {
            val name: TextView = it.findViewById(R.id.nameTitle)
            val desc: TextView = it.findViewById(R.id.description)

            val item = items[position]
            val itemDesc = item.getDescription()

            // Cleared first so a recycled row never keeps the previous item's text.
            name.text = ""
            desc.text = ""
            itemDesc?.let {
                // A null or empty description leaves both views blank even when a title is
                // present, e.g. ProductDetailItem("Fuel", "") shows nothing.
                if (it.isNotEmpty()) {
                    name.text = item.getTitle()
                    // Only the description is HTML-formatted; the title is shown as plain text.
                    desc.text = HtmlFormatter.format(it)
                }
            }
        } ?: run {
            Logger.log("view is null")
            return TextView(parent.context)
        }

        // done
        return view!!
    }

    /**
     * Title and description both default to null, which getView renders as a blank row.
     */
    class ProductDetailItem constructor(private val title: String? = null,
                                        private val description: String? = null,
                                        isOpenTopic: Boolean = false) {

        fun getTitle(): String? {
            return title
        }

        fun getDescription(): String? {
            return description
        }
    }
}
