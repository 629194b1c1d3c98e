/*
 * Feeds expandable groups to the thoughtbot expandable RecyclerView adapter, which flattens groups
 * and their children into rows. Group rows get a GroupNameViewHolder built from the header layout,
 * and child rows get a CreditsViewHolder from the item layout, bound to one entry of its
 * CreditsGroup.
 */
package com.melsatro.national.mobile.eastereggs.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.eastereggs.data.CreditsGroup
import com.melsatro.national.mobile.eastereggs.viewholder.CreditsViewHolder
import com.melsatro.national.mobile.eastereggs.viewholder.GroupNameViewHolder
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * The activity serves only to obtain the layout inflater; the groups go straight to the base
 * adapter, which tracks which groups are expanded.
 */
class RecyclerAdapter(
    private val activity: Activity,
    groups: List<ExpandableGroup<*>>)
    : ExpandableRecyclerViewAdapter<GroupNameViewHolder, CreditsViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupNameViewHolder {
        // Inflates without attaching, since the RecyclerView attaches rows itself; if inflation
        // yields null, a bare TextView in the parent's context stands in.
        return (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.credits_list_header,
                parent,
                false)?.let {
            GroupNameViewHolder(it)
        } ?: GroupNameViewHolder(TextView(parent.context))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CreditsViewHolder {
        return (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.credits_list_item,
                parent,
                false)?.let {
            CreditsViewHolder(it)
        } ?: CreditsViewHolder(TextView(parent.context))
    }

    override fun onBindChildViewHolder(holder: CreditsViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Every group given to this adapter must be a CreditsGroup or the cast throws; childIndex
        // selects the entry within that group's items.
        val c = group as CreditsGroup
        holder.onBind(c.items[childIndex], group)
    }

    override fun onBindGroupViewHolder(holder: GroupNameViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.setGroupName(group)
    }
}
