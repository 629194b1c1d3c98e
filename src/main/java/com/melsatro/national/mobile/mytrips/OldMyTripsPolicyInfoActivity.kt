/*
 * Shows the policies of one rental location in a list. The companion's createIntent stores an
 * MsiCrosRentalLocation as an intent extra under INTENT_LOCATION_KEY, and onCreate reads it back
 * with the same key, copies its policies into an array and hands that array to a
 * LocationPolicyInfoAdapter on the policyInfoList ListView. If the extra is absent, the screen
 * still gets its layout and app bar, but no adapter is set and the list stays empty.
 */
package com.melsatro.national.mobile.mytrips

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.LocationPolicyInfoAdapter
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosPolicy
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation
import unnamed.NavigationIcon

class OldMyTripsPolicyInfoActivity : BaseNavActivity() {

    companion object OldMyTripsIntentFactory {
        @JvmField
        var INTENT_LOCATION_KEY = "OldMyTripsPolicyInfoActivity#location"

        fun createIntent(activityContext: BaseActivity, location: MsiCrosRentalLocation) : Intent {
            val intent = Intent(activityContext, OldMyTripsPolicyInfoActivity::class.java)
            intent.putExtra(INTENT_LOCATION_KEY, location)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_info)
        setupAppBar(getString(R.string.my_trips_policy_info), NavigationIcon.BACK_ARROW)

        // Returns null when the launching intent did not carry this key, which skips the list
        // setup below.
        val location: MsiCrosRentalLocation? = intent.getParcelableExtra(INTENT_LOCATION_KEY)
        if (location != null) {
            val policyCount = location.policies?.size
            val policyArray: Array<MsiCrosPolicy> = location.policies.toTypedArray()
            val listView = findViewById<View>(R.id.policyInfoList) as ListView
            // Clearing both the divider and its height leaves no line or gap between the policy
            // rows.
            listView.divider = null
            listView.dividerHeight = 0
            listView.adapter = LocationPolicyInfoAdapter(this, R.layout.policies_listitem, policyArray)
        }

    }

}
