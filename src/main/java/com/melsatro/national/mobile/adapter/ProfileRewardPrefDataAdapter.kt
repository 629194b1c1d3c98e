/*
 * Renders each FQTVProgram as a row showing its name, its masked number, a checkmark when it is
 * preferred, and a surcharge indicator held in a ViewSwitcher. Rows are recycled, so each visible
 * state is set explicitly on every call rather than assumed from a fresh layout.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.common.FQTVProgram
import unnamed.ResourceHolder

class ProfileRewardPrefDataAdapter(context : Context,
                                   private val layoutId : Int,
                                   private val fts : List<FQTVProgram?>) : ArrayAdapter<FQTVProgram>(context, layoutId, fts) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position : Int, xView : View?, parent : ViewGroup) : View {
        // Reuses a recycled row when one is given; otherwise a new row is inflated from the
        // constructor's layout id without being attached to the parent.
        val view = xView ?: inflater.inflate(layoutId, parent, false)
        val fQtvProgram = fts[position]

        // A null program leaves the row exactly as it was inflated or recycled, with no field
        // updated.
        if (null != fQtvProgram) {
            val name = view.findViewById<View>(R.id.prefFtName) as TextView
            val number = view.findViewById<View>(R.id.prefFtNumber) as TextView
            val switcher = view.findViewById<View>(R.id.prefSurchargeApplicableSwitcher) as ViewSwitcher
            val prefCheckmark = view.findViewById<View>(R.id.prefCheckMark) as ImageView
            val iconSet = ResourceHolder.icons()
            // The checkmark drawable comes from ResourceHolder's icon set and is reset on every
            // bind; only its visibility depends on the program.
            prefCheckmark.setImageDrawable(iconSet.checkIcon)

            if (null != name) {
                name.text = fQtvProgram.name
            }
            if (null != number) {
                number.text = fQtvProgram.maskedNumber
            }
            if (fQtvProgram.preferred) {
                prefCheckmark.visibility = View.VISIBLE
            } else {
                prefCheckmark.visibility = View.GONE
            }

            // Any surcharge value other than false counts as applied. showNext runs only when the
            // current child is not the wanted one, so a recycled row that already shows it is left
            // alone.
            if (false != fQtvProgram.surcharge) {
                // apply surcharge
                if (switcher.currentView.id != R.id.prefSurchargeApplied) {
                    switcher.showNext()
                }
            } else {
                if (switcher.currentView.id != R.id.prefSurchargeNotApplied) {
                    switcher.showNext()
                }
            }
        }
        return view
    }
}
