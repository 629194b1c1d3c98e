/*
 * Shows a list of regions, with each row showing its subdivision name and a check icon that is
 * visible only when the row's countrySubdivisionCode equals selectedCode.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.generated.gbo.location.models.GboLocationRegion as NameCode
import unnamed.IconSet

class ProfileStatesDataAdapter (
    context: Context,
    resource: Int,
    val pvs: List<NameCode>,
    private val selectedCode: String?
) : ArrayAdapter<NameCode>(context, resource, pvs) {

    /**
     * These point at the views of the most recently built row only, because each getView call
     * overwrites them.
     */
    private var checkState: View? = null
    private var textViewStateName: TextView? = null
    private val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses convertView when one is given; the check drawable is set again on every call, for
        // new and recycled rows alike.
        val view = convertView ?: inflater.inflate(
            R.layout.activity_profile_states_item,
            parent,
            false
        )
        view.findViewById<ImageView>(R.id.checkState).setImageDrawable(
            IconSet.instance.checkIcon().toDrawable())
        checkState = view.findViewById<View>(R.id.checkState)
        textViewStateName = view.findViewById<TextView>(R.id.textViewStateName)
        val state = pvs[position]
        if (state != null) {
            textViewStateName!!.text = state.countrySubdivisionName
            // When selectedCode is null, every row's check stays hidden.
            if (null != selectedCode && selectedCode == state.countrySubdivisionCode) {
                checkState!!.visibility = View.VISIBLE
            } else {
                checkState!!.visibility = View.GONE
            }
        }
        return view
    }
}
