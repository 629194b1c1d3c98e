/*
 * Shows a fixed offline layout with a back-arrow app bar titled from the "title" extra that
 * createIntent sets.
 */
package com.melsatro.national.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.NavigationIcon

class OfflineActivity : BaseNavActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline)
        // With no extras the app bar gets a null title; otherwise the value under TITLE_KEY is
        // cast to String.
        setupAppBar(
            if (intent.extras != null) intent.extras!![TITLE_KEY] as String else null,
            NavigationIcon.BACK_ARROW
        )
    }

    companion object {
        var TITLE_KEY = "title"

        fun createIntent(activityContext: Context, title: String): Intent {
            val intent = Intent(activityContext, OfflineActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            return intent
        }
    }
}
