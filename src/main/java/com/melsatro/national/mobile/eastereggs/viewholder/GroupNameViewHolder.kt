/*
 * Binds an expandable-list group header row by showing the group's title in the row's groupName
 * text view.
 */
package com.melsatro.national.mobile.eastereggs.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melsatro.national.mobile.R
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class GroupNameViewHolder(itemView: View) : GroupViewHolder(itemView) {

    private val groupName: TextView = itemView.findViewById<View>(R.id.groupName) as TextView
    private var arrowImg: ImageView? = null

    /**
     * Reads the title from the group model on each bind, so a recycled row shows the group it is
     * now bound to.
     */
    fun setGroupName(group: ExpandableGroup<*>) {
        groupName.text = group.title
    }

}
