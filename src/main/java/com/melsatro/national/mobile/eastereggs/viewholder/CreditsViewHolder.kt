/*
 * Shows one credits entry as a single text row: the full name plus a colored start-side icon
 * chosen by the entry's status. The adapter calls onBind for each child row it displays.
 */
package com.melsatro.national.mobile.eastereggs.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import unnamed.ResourceHolder

class CreditsViewHolder(itemView: View) : ChildViewHolder(itemView) {

    private val phoneName = itemView.findViewById<View>(R.id.creditsName) as TextView
    private var img: ImageView? = null


    fun onBind(data: EasterEggCreditsEntry?, group: ExpandableGroup<*>) {
        data?.let {
            // Joins firstname and lastname with one space; with null data the text stays
            // unchanged, and the color and icon below fall to the inactive style.
            phoneName.text = it.firstname + " " + it.lastname
        }

        // Entries with status "A" are shown in the theme color with their own icon
        if(data?.status != null && data.status == "A") {
            phoneName.setTextColor(itemView.context.resources.getColor(R.color.nma_theme_color))
            // The icon sits at the start edge, which is the left in left-to-right layouts, sized
            // to its intrinsic bounds.
            phoneName.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHolder.instance.activeIcon().drawable(),
                    null,
                    null,
                    null)
        } else {
            phoneName.setTextColor(itemView.context.resources.getColor(R.color.swatch_medium_grey_primary))
            phoneName.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceHolder.instance.inactiveIcon().drawable(),
                    null,
                    null,
                    null)
        }
    }

}
