/*
 * Shows the on-request home screen: inflates its layout, styles the My Rental title with the icon
 * set's title font when an activity is available, and sets the info image.
 */
package com.melsatro.national.mobile.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R

import unnamed.IconSet
import unnamed.Logger
import unnamed.RateRowRenderer

class MainOnRequestFragment : BaseFragment() {

    companion object {
        fun newInstance() : MainOnRequestFragment {
            val fragment = MainOnRequestFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val message = "Fragment: " + javaClass.simpleName + ": onCreateView"
        val rootView = inflater.inflate(R.layout.activity_main_on_request, container, false)
        // Copies the activity to a local val so the null check smart-casts it for the typeface
        // lookup.
        val activity = activity
        if (activity != null) {
            val myRentalTextView = rootView.findViewById(R.id.textViewMyRental) as TextView
            myRentalTextView.setTypeface(RateRowRenderer.getTypeface(activity, IconSet.titleFont()))
        } else {
            // Without an activity, the title keeps the layout's default typeface, and the info
            // image below is still set.
            Logger.e("activity is null")
        }
        val imgNoTripsView = rootView.findViewById(R.id.infoImg) as ImageView
        imgNoTripsView.setImageDrawable(IconSet.infoIcon().drawable())
        return rootView
    }
}
