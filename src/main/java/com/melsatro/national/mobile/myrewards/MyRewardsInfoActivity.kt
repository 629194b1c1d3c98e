/*
 * Shows a fixed rewards-details screen under a back-arrow app bar. It fills three credit labels
 * with hard-coded counts of 7, 6 and 5, each followed by the same localized suffix, and reads no
 * intent extras.
 */
package com.melsatro.national.mobile.myrewards

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

class MyRewardsInfoActivity: BaseNavActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_rewards_info)
        setupAppBar(getString(R.string.rewards_page_details), NavigationIcon.BACK_ARROW)

        val tv1 = findViewById<TextView>(R.id.textCreditsBase)
        // All three labels reuse one string resource, so only the leading number tells the tiers
        // apart; changing a tier's count means editing its literal here.
        tv1.text = "7 " + getString(R.string.rewards_info_ec_base_credits)
        val tv2 = findViewById<TextView>(R.id.textCreditsExecutive)
        tv2.text = "6 " + getString(R.string.rewards_info_ec_base_credits)
        val tv3 = findViewById<TextView>(R.id.textCreditsExecutiveElite)
        tv3.text = "5 " + getString(R.string.rewards_info_ec_base_credits)

    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, since onCreate reads none.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, MyRewardsInfoActivity::class.java)
        }
    }
}
