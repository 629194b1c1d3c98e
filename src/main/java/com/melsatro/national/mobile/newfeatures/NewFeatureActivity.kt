package com.melsatro.national.mobile.newfeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R

/** What is new in this version, shown once over the home screen after an update; Close returns to it. */
class NewFeatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_feature)
        findViewById<View>(R.id.newFeatureClose).setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NewFeatureActivity::class.java)
    }
}
