/*
 * Lists review/reserve rate lines. Each row shows a description, optionally followed by a unit
 * description, and a total formatted in the adapter's currency code. Rates flagged
 * excludeFromDisplay keep their row but hide both text views.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRate as Rate
import java.util.LinkedList
import unnamed.Logger
import unnamed.PriceFormatter

class ReviewReserveArrayAdapter(context : Context, list : List<Rate>?, private val currencyCode : String) :
    ArrayAdapter<Rate>(context, com.melsatro.national.mobile.R.layout.reviewreserve_item) {
    /**
     * A null list becomes an empty one, so getCount returns 0 instead of failing.
     */
    private val items : List<Rate> = list ?: LinkedList()

    /**
     * One builder is shared by every getView call and cleared before each use, so no new builder
     * is made per row.
     */
    private val descriptionStringBuilder = StringBuilder()

    override fun getCount() : Int {
        return items.size
    }

    override fun getView(position : Int, convertView : View?, parent : ViewGroup) : View {
        val view = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(com.melsatro.national.mobile.R.layout.reviewreserve_item, null)
        }

        if (view != null) {
            val description : TextView = view.findViewById(com.melsatro.national.mobile.R.id.itemDescription)
            val amount : TextView = view.findViewById(com.melsatro.national.mobile.R.id.itemAmt)
            val rate = items[position]

            if (!rate.excludeFromDisplay) {
                with(descriptionStringBuilder) {
                    setLength(0)
                    append(rate.description)

                    // The suffix is added only when the unit description has non-blank text:
                    // "Daily" with "per day" gives "Daily - per day", while "  " adds nothing.
                    rate.unitDescription?.let { unitDescription ->
                        if (unitDescription.trim { it <= ' ' }.isNotEmpty()) append(" - ").append(rate.unitDescription)
                    }
                }
                description.text = descriptionStringBuilder.toString()
                // Visibility is restored here because a recycled row may have been hidden by an
                // excluded rate.
                description.visibility = View.VISIBLE
                amount.visibility = View.VISIBLE
                // A null total shows a placeholder and logs an error, so the row never keeps the
                // amount left by a recycled row.
                rate.total?.let {
                    amount.text = PriceFormatter.format(it, currencyCode)
                } ?: run {
                    amount.text = "???"
                    Logger.error("Review/Reserve Rate item 'total' is null")
                }
            } else {
                // Hide the line item
                description.visibility = View.GONE
                amount.visibility = View.GONE
            }
        } else {
            Logger.error("could not inflate view (view is null)")
            // Return empty view
            return TextView(parent.context)
        }

        return view
    }
}
