/*
 * Shows the pickup branch's policies from the reservation that ReservationInteractor currently
 * holds. The title is the pickup location name. The list holds only the policies whose code is
 * AGE, or every policy when none has that code. Nothing is passed in the intent, so the interactor
 * must already hold the reservation before this screen opens.
 */
package com.melsatro.national.mobile.reservation.policydetails

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GBOLocationPolicyInfoAdapter
import javax.inject.Inject
import unnamed.NavigationIcon
import unnamed.ReservationInteractor

/**
 * The pickup branch's renter-age policy (its other rental policies when it states none), opened
 * from the age field of the booking flow.
 */
class PolicyDetailsActivity : BaseNavActivity() {
    @Inject lateinit var reservationInteractor: ReservationInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate here, so reservationInteractor cannot be used by
        // anything the base class runs during creation.
        mainComponent.inject(this)
        setContentView(R.layout.activity_location_add_info)
        setupAppBar(getString(R.string.rental_policy_info_title), NavigationIcon.BACK_ARROW)
        // With no reservation response or no pickup location, the title is left empty.
        findViewById<TextView>(R.id.locationTitle).text = reservationInteractor.response?.pickupLocation?.name ?: ""
        val policies = reservationInteractor.policies
        // Example: the policies AGE and FUEL show only AGE, while FUEL and DEPOSIT show both,
        // because the age filter comes up empty.
        val shown = policies.filter { it.code == AGE_POLICY_CODE }.ifEmpty { policies }
        findViewById<ListView>(R.id.locationAddInfoList).adapter =
            GBOLocationPolicyInfoAdapter(this, R.layout.policies_listitem, shown.toTypedArray())
    }

    companion object {
        const val AGE_POLICY_CODE = "AGE"

        fun createIntent(activityContext: BaseActivity): Intent = Intent(activityContext, PolicyDetailsActivity::class.java)
    }
}
