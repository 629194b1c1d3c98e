/*
 * Lists rental policies as read-only rows built from policies_listitem, putting each policy's
 * description in the name view and its policyText in the description view. Rows are reused when
 * the list passes one in, and isEnabled keeps every row from being clickable.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.national.mobile.R
import unnamed.Logger

class GBOLocationPolicyInfoAdapter(context: Context, resource: Int,
                                   objects: Array<out GboRentalPolicy>)
    : ArrayAdapter<GboRentalPolicy>(context, resource, objects) {

    private val policies: Array<out GboRentalPolicy> = objects

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        // Read before the view is prepared; an out-of-range position throws here.
        val policy: GboRentalPolicy = policies[position]
        // reuse views
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated only when nothing is recycled, so both text fields are always overwritten
            // below.
            view = inflater.inflate(R.layout.policies_listitem, null)
        }
        // set view
        view?.apply {
            val name = findViewById<View>(R.id.textViewPolicyName) as TextView
            val desc = findViewById<View>(R.id.textViewPolicyDescription) as TextView
            name.text = policy.description
            desc.text = policy.policyText

        } ?: run {
            Logger.log("View is null?")
            return TextView(parent.context)
        }
        // done
        return view
    }

    /**
     * Reports every position as disabled, so the list delivers no item clicks for these rows.
     */
    override fun isEnabled(position: Int): Boolean {
        // Disable clickable
        return false
    }

}
