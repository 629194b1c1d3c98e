/*
 * Shows a branch location's rental policy details. createIntent stores a MsiCrosBranchLocation
 * parcelable under INTENT_LOCATION_KEY, and onCreate reads it back under that same key. From it
 * the screen picks an airport or branch logo, builds the title and fills a list of policies
 * through LocationPolicyInfoAdapter. If the extra is missing, the run block is skipped and only
 * the app bar and the empty layout show.
 */
package com.melsatro.national.mobile.locations

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.LocationPolicyInfoAdapter
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import unnamed.IconSet
import unnamed.NavigationIcon

class LocationAddInfoActivity : BaseNavActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_add_info)
        setupAppBar(getString(R.string.rental_policy_info_title), NavigationIcon.BACK_ARROW)

        (intent.getParcelableExtra<MsiCrosBranchLocation>(INTENT_LOCATION_KEY))?.run {
            val logo = findViewById<ImageView>(R.id.imageTitleLogo)
            // A non-null airport code gets the airport icon even when it is empty, but an empty
            // code adds no title suffix below.
            if (airportCode != null) {
                logo.setImageDrawable(IconSet.instance.airportIcon().drawable())
            } else {
                logo.setImageDrawable(IconSet.instance.branchIcon().drawable())
            }

            // A null name starts the title empty, so "Central" with code "ABC" gives "Central
            // (ABC)", while a null name with "ABC" gives " (ABC)".
            val name = StringBuilder(name ?: "")
            val airportCode = airportCode
            if (!airportCode.isNullOrEmpty()) {
                name.append(" (")
                name.append(this.airportCode)
                name.append(")")
            }
            findViewById<TextView>(R.id.locationTitle).text = name

            // With null policies the list gets no adapter and stays empty.
            val policies = policies?.toTypedArray()
            if (policies != null) {
                val listPolicies = findViewById<ListView>(R.id.locationAddInfoList)
                // set to 0 in order to remove the line dividers between the items in
                // policies list.
                listPolicies.divider = null
                listPolicies.dividerHeight = 0
                val adapter =
                    LocationPolicyInfoAdapter(this@LocationAddInfoActivity, R.layout.policies_listitem, policies)
                listPolicies.adapter = adapter
            }
        }
    }

    companion object {
        @JvmField
        var INTENT_LOCATION_KEY = "${LocationAddInfoActivity::class.java.simpleName}#location"

        fun createIntent(activityContext: BaseActivity, location: MsiCrosBranchLocation): Intent {
            val intent = Intent(activityContext, LocationAddInfoActivity::class.java)
            intent.putExtra(INTENT_LOCATION_KEY, location)
            return intent
        }
    }
}
