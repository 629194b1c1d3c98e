package com.melsatro.national.mobile.app_force_upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/**
 * The forced-upgrade screen (ForceUpgradeAppFragment) in a task of its own, so that the app's other
 * screens can't be reached from it; its contact and roadside screens are pushed over it.
 */
class ForceUpgradeAppActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_list)
        setupAppBar("", NavigationIcon.NONE)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ForceUpgradeAppFragment.newInstance(), ForceUpgradeAppFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onBackPressed() {
        // Back leaves a pushed screen; on the upgrade screen itself it leaves the app.
        if (supportFragmentManager.backStackEntryCount > 0) super.onBackPressed() else exitApp()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, ForceUpgradeAppActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
