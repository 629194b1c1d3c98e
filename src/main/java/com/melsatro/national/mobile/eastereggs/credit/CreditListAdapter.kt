/*
 * Adapts two parallel lists to an ExpandableListView: groupNames[i] is the heading of group i and
 * childItems[i] holds its entries, so both lists need the same size and order. Group rows inflate
 * credit_person_category and fill its category TextView. Child rows inflate credit_person_name and
 * show first name plus last name. Child rows keep their TextView in the view tag so a recycled row
 * can skip the lookup, ids are constant 0 with hasStableIds false, and no child can be selected.
 */
package com.melsatro.national.mobile.eastereggs.credit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import unnamed.Logger

class CreditListAdapter(
    private val groupNames: List<String>,
    private val childItems: List<List<EasterEggCreditsEntry>>
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Indexes both lists directly, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return childItems[groupPosition][childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // A constant id fits only because hasStableIds reports false.
        return 0
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: TextView?
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.credit_person_name, null)

            holder = convertView?.findViewById<TextView>(R.id.name)
            // Caching the TextView as the tag lets a recycled convertView reuse it without
            // findViewById.
            convertView.tag = holder
        } else {
            if (convertView.tag is TextView) {
                holder = convertView.tag as TextView
            } else {
                // A recycled row whose tag is not a TextView is logged and returned with its text
                // left unchanged.
                Logger.instance.log("Convert View Tag is not a TextView")
                holder = null
            }
        }

        // For example, firstname "A" and lastname "B" give "A B".
        val name = childItems[groupPosition][childPosition].firstname + " " + childItems[groupPosition][childPosition].lastname
        holder?.text = name

        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return childItems[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupNames[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupNames.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        var holder: TextView? = null
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.credit_person_category, null)
        }
        if (convertView != null) {
            // Group rows cache no holder, so the lookup runs on every call.
            holder = convertView.findViewById<TextView>(R.id.category)
        }
        // When no category TextView is found, the text is not set.
        holder?.text = groupNames[groupPosition]

        return holder
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun hasStableIds(): Boolean {
        return false
    }

}
