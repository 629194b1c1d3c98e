/*
 * Shows a static no-trips screen by inflating its layout and setting the empty-state image from
 * the icon set.
 */
package com.melsatro.national.mobile.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R

import unnamed.IconSet

class MainNoReservationFragment : BaseFragment() {

    companion object {
        /**
         * Attaches an empty arguments Bundle, so code that reads arguments gets a non-null bundle.
         */
        fun newInstance() : MainNoReservationFragment {
            val fragment = MainNoReservationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val message = "Fragment: " + javaClass.simpleName + ": onCreateView"
        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_home_no_trips, container, false)
        val imgNoTripsView = rootView.findViewById(R.id.imgNoTrips) as ImageView
        imgNoTripsView.setImageDrawable(IconSet.noTripsIcon().drawable())
        return rootView
    }

}
