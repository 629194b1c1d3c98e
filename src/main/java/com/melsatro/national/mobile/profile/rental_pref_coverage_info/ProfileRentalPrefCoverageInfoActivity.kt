/*
 * Lists the coverage strings handed over by the caller, one row each, in the order given.
 * newIntent puts the list into the intent, and onCreate reads it back into a plain text adapter.
 * There is no network or shared state.
 */
package com.melsatro.national.mobile.profile.rental_pref_coverage_info

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/** The protection products of a rental preference region: each product's name followed by its description. */
class ProfileRentalPrefCoverageInfoActivity : BaseNavActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_rental_pref_coverage_info)
        setupAppBar(getString(R.string.profile_rental_pref), NavigationIcon.BACK_ARROW)
        // A missing extra shows an empty list rather than failing.
        val coverage = intent.getStringArrayListExtra(EXTRA_COVERAGE) ?: arrayListOf()
        findViewById<ListView>(R.id.coverageList).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, coverage)
    }

    companion object {
        private const val EXTRA_COVERAGE = "ProfileRentalPrefCoverageInfoActivity#coverage"

        /**
         * The list is placed in the intent as is, so the caller decides the order of names and
         * descriptions.
         */
        fun newIntent(activityContext: BaseActivity, coverageList: ArrayList<String>): Intent =
            Intent(activityContext, ProfileRentalPrefCoverageInfoActivity::class.java).putStringArrayListExtra(EXTRA_COVERAGE, coverageList)
    }
}
