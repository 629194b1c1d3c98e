package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalPriceLineItem
import com.melsatro.generated.gbo.ticket.models.GboTicketPaymentLineItem
import com.melsatro.national.mobile.R
import unnamed.FormatUtils

/** The price lines of one category of a reservation (vehicle rate, equipment, coverage...), one rate row each. */
class RentalPriceLineItemAdapter(
    context: Context,
    lineItems: List<GboRentalPriceLineItem>?,
    category: GboTicketPaymentLineItem.Category
) : ArrayAdapter<GboRentalPriceLineItem>(context, R.layout.my_trips_details_rate_entry,
    lineItems.orEmpty().filter { it.category == category.name }) {

    private val formatUtils = FormatUtils()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.my_trips_details_rate_entry, parent, false)
        val item = getItem(position)!!
        row.findViewById<TextView>(R.id.rate_name).text = item.description ?: item.code ?: ""
        row.findViewById<TextView>(R.id.rate_amount).text =
            item.totalAmountPayment?.let { formatUtils.formatAmount(it) } ?: item.rateAmountDisplay ?: item.rateAmount ?: ""
        return row
    }
}
