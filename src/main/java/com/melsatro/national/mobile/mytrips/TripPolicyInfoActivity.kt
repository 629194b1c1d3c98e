/*
 * Shows a list of GboRentalPolicy items passed between screens. createIntent packs the list as a
 * Parcelable array extra, because intent extras take arrays of Parcelable rather than a List.
 * onCreate reads the array back under the same key, casts each element back to GboRentalPolicy and
 * binds the result to the policyInfoList ListView through a GBOLocationPolicyInfoAdapter.
 */
package com.melsatro.national.mobile.mytrips

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ListView
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GBOLocationPolicyInfoAdapter
import unnamed.NavigationIcon

class TripPolicyInfoActivity : BaseNavActivity() {

    companion object TripPolicyInfoIntentFactory {
        const val INTENT_POLICY_LIST_KEY = "TripPolicyInfoActivity#policyList"

        fun createIntent(activityContext: BaseActivity, policyList: List<GboRentalPolicy>) : Intent {
            val intent = Intent(activityContext, TripPolicyInfoActivity::class.java)
            // This call compiles only because GboRentalPolicy is a Parcelable subtype, so each
            // policy is written into the intent.
            intent.putExtra(INTENT_POLICY_LIST_KEY, policyList.toTypedArray<Parcelable>())
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_info)
        setupAppBar(getString(R.string.rental_policy_info_title), NavigationIcon.BACK_ARROW)

        val policyParcel = intent.getParcelableArrayExtra(INTENT_POLICY_LIST_KEY)
        // Each element is cast back, so an element of another Parcelable type under this key would
        // throw a ClassCastException.
        val policyList = policyParcel.map { it as GboRentalPolicy }
        val policyArray: Array<GboRentalPolicy> = policyList.toTypedArray()

        val listView: ListView = findViewById(R.id.policyInfoList)
        // Clearing both the divider and its height leaves no line or gap between the policy rows.
        listView.divider = null
        listView.dividerHeight = 0
        listView.adapter = GBOLocationPolicyInfoAdapter(this, R.layout.policies_listitem, policyArray)
    }

}
