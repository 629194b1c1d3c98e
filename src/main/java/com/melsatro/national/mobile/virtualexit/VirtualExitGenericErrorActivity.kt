/*
 * The error screen for a failed Virtual Exit step. There are two entry points, one from the scan
 * and one from the commit, and each fills a different set of extras. onCreate reads every extra it
 * uses as optional. The title uses the header when given, the message comes from the error through
 * formatError, and the contact line appears only when a phone or an email was given. Scan Again
 * restarts scanning for the stored id. Home and Back both go through goHome.
 */
package com.melsatro.national.mobile.virtualexit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.csma.activities.BarcodeScanActivity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.home.HomeActivity
import unnamed.IconSet
import unnamed.NavigationIcon

/**
 * A Virtual Exit step failed (the scan, the vehicle look-up or the commit): shows the server's
 * message, whom to contact, and lets the member scan again or go home.
 */
class VirtualExitGenericErrorActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_exit_generic_error)
        setupAppBar(getString(R.string.VirtualExit), NavigationIcon.BACK_ARROW)
        // A null error is passed on to formatError together with a fallback text.
        val error = intent.getParcelableExtra<MsiCrosErrorRS>(INTENT_ERROR_KEY)
        val storeId = intent.getStringExtra(INTENT_STORE_ID_KEY)
        findViewById<ImageView>(R.id.errorImg).setImageDrawable(IconSet.genericErrorIcon().toDrawable())
        // The scan entry point sets no header, so it always shows the default title.
        findViewById<TextView>(R.id.errorTitle).text = intent.getStringExtra(INTENT_HEADER_KEY) ?: getString(R.string.we_are_unable)
        findViewById<TextView>(R.id.errorMessage).text = mainComponent.formatUtils().formatError(error, getString(R.string.please_press_back))
        // Missing entries are dropped. Example: phone and mail give two lines, mail alone gives
        // one, and neither hides the view.
        val contact = listOfNotNull(intent.getStringExtra(INTENT_CONTACT_PHONE_KEY), intent.getStringExtra(INTENT_CONTACT_MAIL_KEY))
        findViewById<TextView>(R.id.errorContact).apply {
            text = contact.joinToString("\n")
            visibility = if (contact.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.scanAgainButton).setOnClickListener {
            // The store id is null when the screen came from the commit entry point. Finishing
            // removes this error from the back stack.
            startActivity(BarcodeScanActivity.createIntent(this, storeId, false))
            finish()
        }
        findViewById<View>(R.id.homeButton).setOnClickListener { goHome() }
    }

    /**
     * Back goes home rather than returning to the failed step.
     */
    override fun onBackPressed() {
        goHome()
    }

    private fun goHome() {
        val home = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home screen and closes everything above it
        // instead of creating a second one.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Asks the home screen to reload its data from the services.
        home.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)
        startActivity(home)
        finish()
    }

    companion object {
        const val INTENT_STORE_ID_KEY = "VirtualExitGenericErrorActivity#storeId"
        const val INTENT_ERROR_KEY = "VirtualExitGenericErrorActivity#error"
        const val INTENT_DETAILS_KEY = "VirtualExitGenericErrorActivity#details"
        const val INTENT_CONTACT_PHONE_KEY = "VirtualExitGenericErrorActivity#contactPhone"
        const val INTENT_CONTACT_MAIL_KEY = "VirtualExitGenericErrorActivity#contactMail"
        const val INTENT_HEADER_KEY = "VirtualExitGenericErrorActivity#header"

        /** From the scan: the store (or reservation) to scan for again, the error and its details. */
        fun createIntent(activityContext: BaseActivity, storeId: String?, error: MsiCrosErrorRS?, details: String?): Intent =
            Intent(activityContext, VirtualExitGenericErrorActivity::class.java)
                .putExtra(INTENT_STORE_ID_KEY, storeId)
                .putExtra(INTENT_ERROR_KEY, error)
                .putExtra(INTENT_DETAILS_KEY, details)

        /** From the commit: whom to contact, the error and the header to show. */
        fun createIntent(activityContext: BaseActivity, contactPhone: String?, contactMail: String?, error: MsiCrosErrorRS?, header: String?): Intent =
            Intent(activityContext, VirtualExitGenericErrorActivity::class.java)
                .putExtra(INTENT_CONTACT_PHONE_KEY, contactPhone)
                .putExtra(INTENT_CONTACT_MAIL_KEY, contactMail)
                .putExtra(INTENT_ERROR_KEY, error)
                .putExtra(INTENT_HEADER_KEY, header)
    }
}
