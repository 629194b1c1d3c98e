/*
 * Builds the add-to-calendar layout and puts a directions icon and a calendar icon above their two
 * buttons. Both icons come from `IconSet.current`, and `setCompoundDrawables` draws each one with
 * the bounds it already has, not its intrinsic size.
 */
package com.melsatro.national.mobile.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import unnamed.IconSet

class AddToCalendarFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.add_to_calendar, container, false)

        val directionsToLocationSection = v.findViewById<View>(R.id.directionsToLocationSection) as Button
        directionsToLocationSection.setCompoundDrawables(null, IconSet.current.directionsIcon().drawable(), null, null)

        val addToCalendarButton = v.findViewById<View>(R.id.addToCalendarButton) as Button
        addToCalendarButton.setCompoundDrawables(null, IconSet.current.calendarIcon().drawable(), null, null)

        return v
    }
}
