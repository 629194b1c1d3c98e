/*
 * Builds the contact list from a string-array resource and shows it in a RecyclerView.
 * contactItems turns the lines into header, value and divider rows, and ContactListAdapter draws
 * them and calls back onContactClicked. onResume sets the app bar title and back arrow when the
 * activity implements ToolBarInterface.
 */
package com.melsatro.national.mobile.app_force_upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.ContactListAdapter
import com.melsatro.national.mobile.adapter.ContactListItem
import unnamed.NavigationIcon
import unnamed.ToolBarInterface

/**
 * The customer-service numbers (R.array.contact_list: a header per line without "|", else
 * "service|number"); a tap opens the dialer with the number.
 */
class ContactListFragment : BaseFragment(), ContactListAdapter.ContactClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root is the RecyclerView itself, so the inflated view is returned as the
        // fragment's whole view.
        val list = inflater.inflate(R.layout.fragment_contact_list, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = ContactListAdapter(this, contactItems(resources.getStringArray(R.array.contact_list)))
        return list
    }

    override fun onResume() {
        super.onResume()
        (activity as? ToolBarInterface)?.setupAppBar(getString(R.string.CONTACT_TITLE_CUS_SERV), NavigationIcon.BACK_ARROW)
    }

    override fun onContactClicked(item: ContactListItem) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phoneNumber)))
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactListFragment = ContactListFragment()

        /** Headers, value rows, and a short divider between the values of one header. */
        fun contactItems(lines: Array<String>): List<ContactListItem> {
            val items = ArrayList<ContactListItem>()
            for (line in lines) {
                val parts = line.split("|")
                // A line without "|" becomes a header. A line with more than one "|" keeps only
                // its first two parts.
                if (parts.size < 2) {
                    // A full divider goes before every header except the first, so the list never
                    // starts with a divider.
                    if (items.isNotEmpty()) items.add(ContactListItem(null, ContactListItem.ROW_TYPE_DIVIDER))
                    items.add(ContactListItem(line, ContactListItem.ROW_TYPE_HEADER))
                } else {
                    // A short divider is added only between consecutive values. For example,
                    // "Support", "Sales|800", "Fax|900", "Other" give header, value, short
                    // divider, value, divider, header.
                    if (items.lastOrNull()?.rowType == ContactListItem.ROW_TYPE_VALUE) {
                        items.add(ContactListItem(null, ContactListItem.ROW_TYPE_DIVIDER_SHORT))
                    }
                    items.add(ContactListItem(parts[1], parts[0], ContactListItem.ROW_TYPE_VALUE))
                }
            }
            return items
        }
    }
}
