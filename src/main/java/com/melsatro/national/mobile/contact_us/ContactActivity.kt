package com.melsatro.national.mobile.contact_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/** Hosts the contact hub (ContactFragment), which pushes its roadside and contact-list screens over itself. */
class ContactActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_list)
        setupAppBar(getString(R.string.contact_title), NavigationIcon.NAV_MENU)
        // Added only on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ContactFragment.create(), ContactFragment::class.java.simpleName)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, ContactActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
