package com.melsatro.national.mobile.mytrips.past_trips

import android.content.Intent
import android.os.Bundle
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/** What the toll pass is and how its tolls are charged, opened from a past trip's "more info". */
class TollPassInfoActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toll_pass_info)
        setupAppBar(getString(R.string.toll_pass_info_title), NavigationIcon.BACK_ARROW)
    }

    companion object {
        fun createIntent(activityContext: BaseActivity): Intent = Intent(activityContext, TollPassInfoActivity::class.java)
    }
}
