/*
 * Shows the non-null price lines of one payment category as list rows. The constructor drops null
 * items and treats a null list as empty. getView fills each row with the line's name and total,
 * using the display string when present and otherwise formatting the view amount through
 * RedeemPointsPresenter.amount.
 */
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
import unnamed.RedeemPointsPresenter

/**
 * The price lines of one category of a reservation (vehicle rate, equipment, coverage, fees): each
 * row its description (with the rate and quantity for the vehicle rate) and its total.
 */
class RentalPriceLineItemAdapter(
    context: Context,
    items: List<GboRentalPriceLineItem?>?,
    private val category: GboTicketPaymentLineItem.Category
) : ArrayAdapter<GboRentalPriceLineItem>(context, R.layout.my_trips_details_rate_entry, items.orEmpty().filterNotNull()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when the list supplies one and inflates only when it doesn't.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.my_trips_details_rate_entry, parent, false)
        val item = getItem(position)
        val name = StringBuilder(item?.description ?: "")
        // Only vehicle-rate rows with a quantity get the suffix. For example, "Daily rate" with
        // quantity 30.00 and display "$45.00" becomes "Daily rate (30 x $45.00)":
        // stripTrailingZeros gives 3E+1, and toPlainString prints it as 30.
        if (category == GboTicketPaymentLineItem.Category.VEHICLE_RATE && item?.rateQuantity != null) {
            name.append(" (").append(item.rateQuantity.stripTrailingZeros().toPlainString())
                .append(" x ").append(item.rateAmountDisplay ?: RedeemPointsPresenter.amount(item.rateAmountView)).append(")")
        }
        view.findViewById<TextView>(R.id.rate_name).text = name
        view.findViewById<TextView>(R.id.rate_amount).text = item?.totalAmountDisplay ?: RedeemPointsPresenter.amount(item?.totalAmountView)
        return view
    }
}
