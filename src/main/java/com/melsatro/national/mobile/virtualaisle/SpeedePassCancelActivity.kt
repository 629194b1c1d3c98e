/*
 * Takes the rental summary out of the session once, logs an analytics event with it on each
 * resume, and offers a continue button that returns to HomeActivity with a request to reload from
 * services.
 */
package com.melsatro.national.mobile.virtualaisle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.Session
import javax.inject.Inject

class SpeedePassCancelActivity : VirtualAisleActivity() {

    companion object {
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, SpeedePassCancelActivity::class.java)
        }
    }

    @Inject
    lateinit var sessionForSpeedePassCancelActivity: Session

    /**
     * Kept here because onCreate clears the session copy, so onResume reuses this one for
     * analytics.
     */
    var rentalSummary: MsiCrosRentalSummary? = null

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @Inject
    lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed_epass_cancel)
        setupAppBar(getString(R.string.va_title), NavigationIcon.BACK_ARROW)
        // Injection must come before the session and analytics fields are used, since reading an
        // unset lateinit field throws.
        EhiApplication.getInstance()?.mainComponent?.inject(this)
        (findViewById<View>(R.id.infoImg) as ImageView).setImageDrawable(IconSet.infoIcon().toDrawable())
        rentalSummary = sessionForSpeedePassCancelActivity.takeRentalSummary()
        // Clearing the session copy means the summary is taken only once.
        sessionForSpeedePassCancelActivity.rentalSummary = null
        findViewById<View>(R.id.continueButton).setOnClickListener {
            val newIntent = Intent(baseContext, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and removes the activities
            // above it, and finish removes this screen as well.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
            newIntent.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)
            startActivity(newIntent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs the event again.
        nmaAnalyticsInteractor.trackEvent(nmaAnalyticsUtils.createEvent(
                false,
                NmaAnalyticsUtils.Flow.None,
                rentalSummary,
                null
        ))
    }
}
