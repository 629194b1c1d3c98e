/*
 * Shows rental policies passed in the launching intent as a parcelable array under
 * INTENT_POLICY_LIST_KEY. Each GboRentalPolicy becomes one row of a divider-less list rendered by
 * GBOLocationPolicyInfoAdapter.
 */
package com.melsatro.national.mobile.mytrips

import android.os.Bundle
import android.widget.ListView
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GBOLocationPolicyInfoAdapter
import unnamed.NavigationIcon

class MyTripsPolicyInfoActivity: BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_info)
        setupAppBar(getString(R.string.my_trips_policy_info), NavigationIcon.BACK_ARROW)
        // The caller must supply this extra. Every element is cast to GboRentalPolicy, so any
        // other Parcelable type in the array throws ClassCastException.
        val policies: Array<GboRentalPolicy> = intent.getParcelableArrayExtra(INTENT_POLICY_LIST_KEY).map { it as GboRentalPolicy }.toTypedArray()

        val listView= findViewById<ListView>(R.id.policyInfoList)
        // stop the default divider lines from showing up
        listView.divider = null
        listView.dividerHeight = 0
        val adapter = GBOLocationPolicyInfoAdapter(this, R.layout.policies_listitem, policies)
        listView.adapter = adapter
    }

    companion object {
        var INTENT_POLICY_LIST_KEY = "MyTripsPolicyInfoActivity#policyList"
    }
}
