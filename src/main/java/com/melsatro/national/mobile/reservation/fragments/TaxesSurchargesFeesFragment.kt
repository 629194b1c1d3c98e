/*
 * Shows the taxes, surcharges and fees disclosure text from the first miscellaneous entry of the
 * current session, rendered from HTML, under an app bar with a back arrow. The text is filled in
 * while the view is inflated, and the app bar and footer are reset on every resume.
 */
package com.melsatro.national.mobile.reservation.fragments

import android.os.Bundle
import com.melsatro.national.mobile.BaseActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.reservation.ReservationActivity
import unnamed.CharSequenceChecker
import unnamed.HtmlFormatter
import unnamed.NavigationIcon

class TaxesSurchargesFeesFragment : BaseFragment() {

    private var reservationActivity: ReservationActivity? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored once in onCreate; onResume's non-null assertions depend on the host being a
        // ReservationActivity.
        reservationActivity = activity as ReservationActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        rootView = inflater.inflate(R.layout.activity_taxes_surcharges_fess, container, false)
        initViews()
        return rootView
    }

    private fun initViews() {

        // Throws if the activity has no session. Only the first entry is used. A null or empty
        // list, or empty disclosure text, leaves the description view as the layout defines it.
        val miscellaneouses = (activity as BaseActivity).getSession()!!.miscellaneous
        if (miscellaneouses != null && miscellaneouses.isNotEmpty()) {
            val miscellaneous = miscellaneouses[0]
            val description = miscellaneous.taxesSurchargesFeesDisclosureText
            if (!CharSequenceChecker.isNullOrEmpty(description)) {
                (rootView!!.findViewById<View>(R.id.description) as TextView).text = HtmlFormatter.fromHtml(description)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The app bar title comes from the location detail string, and no footer text or listener
        // is passed.
        reservationActivity!!.setupAppBar(getString(R.string.location_detail_title), NavigationIcon.BACK_ARROW)
        reservationActivity!!.setUpFooterButton(null, null)
    }
}
