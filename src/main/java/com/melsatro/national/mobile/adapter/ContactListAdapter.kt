/*
 * Feeds a RecyclerView from a fixed list of contact rows, and each row's type picks one of four
 * layouts: header, value, long divider or short divider. onCreateViewHolder maps the type to a
 * holder. onBindViewHolder fills in the header text, or the service view's number, info and click
 * handler. Taps on value rows go back to the ContactClickListener passed to the constructor.
 */
package com.melsatro.national.mobile.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.widget.CustomerServiceView

/**
 * Adapter for Contact list page recycler view
 */
class ContactListAdapter(private val clickListener: ContactClickListener,
                         private val  itemsList: List<ContactListItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Get view type
     */
    override fun getItemViewType(position: Int): Int {
        // The row type doubles as the view type. Any other number falls back to a value row.
        return itemsList[position].rowType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ContactListItem.ROW_TYPE_HEADER -> {
                HeaderViewHolder(inflater.inflate(R.layout.row_contact_list_header, parent, false))
            }
            ContactListItem.ROW_TYPE_VALUE -> {
                ServiceViewHolder(inflater.inflate(R.layout.row_contact_list_value, parent, false))
            }
            // Both divider types share DividerViewHolder and differ only in the layout that is
            // inflated.
            ContactListItem.ROW_TYPE_DIVIDER -> {
                DividerViewHolder(inflater.inflate(R.layout.row_contact_list_divider, parent, false))
            }
            ContactListItem.ROW_TYPE_DIVIDER_SHORT -> {
                DividerViewHolder(inflater.inflate(R.layout.row_contact_list_divider_short, parent, false))
            }
            else -> {
                // default is a value row
                ServiceViewHolder(inflater.inflate(R.layout.row_contact_list_value, parent, false))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList[position]

        // Only header and value rows carry data to bind. Divider rows are left as inflated.
        if (viewHolder.itemViewType == 0) {
            (viewHolder as HeaderViewHolder).headerView.text = item.name
        } else if (viewHolder is ServiceViewHolder) {
            (viewHolder as ServiceViewHolder).serviceView.setServiceNumber(item.phoneNumber ?: "")
            // Null service info, like a null phone number just above, is shown as an empty string
            // rather than passed on.
            viewHolder.serviceView.setServiceInfo(item.serviceInfo ?: "")
            // Setting the listener on every bind replaces the one left by an earlier row, so a
            // recycled view reports the row it was last bound to.
            viewHolder.serviceView.setOnClickListener { clickListener.onContactClicked(itemsList[position]) }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Receives the item of a tapped value row; header and divider rows get no click handler.
     */
    interface ContactClickListener {
        fun onContactClicked(item: ContactListItem)
    }

    /**
     * Looks up the header TextView once, when the holder is created, so binding only has to set
     * its text.
     */
    inner class HeaderViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val headerView: TextView = itemView.findViewById<View>(R.id.header) as TextView
    }

    inner class ServiceViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The value layout must contain a CustomerServiceView with this id, and the cast is
         * checked once for each holder created.
         */
        internal val serviceView: CustomerServiceView = itemView.findViewById<View>(R.id.customerServContact) as CustomerServiceView
    }

    /**
     * Has no fields because divider rows are never bound.
     */
    inner class DividerViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
