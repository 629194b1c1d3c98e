/*
 * Shows the server-down error screen, offering contact and roadside assistance links and reporting
 * each screen view and click to the analytics interactor. createIntent packs the caller's class
 * name, an optional error response and a logout reason into a new-task intent, and onCreate reads
 * the latter two back. Pressing back sends the user to HomeActivity with that logout reason
 * instead of returning to the previous screen.
 */
package com.melsatro.national.mobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.home.HomeActivity

import javax.inject.Inject

import unnamed.LogoutReason
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor

class ServerDownErrorActivity : BaseNavActivity() {
    private var errorRS: MsiCrosErrorRS? = null
    private var errorContainer: RelativeLayout? = null
    private var logoutReason = LogoutReason.ServerDown

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_error_server_down)
        setupAppBar("", NavigationIcon.NAV_MENU)
        mainComponent!!.inject(this)


        errorRS = intent.getParcelableExtra(INTENT_ERROR_RESPONSE)
        // A missing extra, or one that is not a LogoutReason, falls back to
        // LogoutReason.ServerDown.
        logoutReason =
            (intent.getSerializableExtra(INTENT_LOGOUT_REASON) as? LogoutReason)?.let { reason ->
                reason
            } ?: kotlin.run { LogoutReason.ServerDown }

        errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout

        setErrorMessage(errorContainer!!, "", "")

    }

    /**
     * super is not called, so the default back handling never runs; this activity is finished
     * after HomeActivity is started with the stored logout reason.
     */
    override fun onBackPressed() {
        nmaAnalyticsInteractor.trackServerDownBackPressed()
        Logger.log("onBackPressed")
        startActivity(HomeActivity.createIntent(this@ServerDownErrorActivity, logoutReason, false, false, false))
        finish()
    }

    /**
     * Tracking in onResume records a view each time the screen returns to the foreground, not only
     * on creation.
     */
    override fun onResume() {
        super.onResume()
        nmaAnalyticsInteractor.trackServerDownScreenViewed()
    }

    fun contactClicked(v: View) {
        nmaAnalyticsInteractor.trackServerDownContactClicked()
        val contactListIntent = ContactListActivity.Companion.createIntent(this@ServerDownErrorActivity)
        startActivity(contactListIntent)
    }

    fun roadsideAssistanceClicked(v: View) {
        nmaAnalyticsInteractor.trackServerDownRoadsideClicked()
        val roadsideAssistanceIntent = RoadsideAssistanceActivity.Companion.createIntent(this@ServerDownErrorActivity)
        startActivity(roadsideAssistanceIntent)
    }

    fun onClickErroredGears(v: View) {}

    companion object {
        private val INTENT_REFERRING_SCREEN_NAME = "ServerDownErrorActivity#referringScreenName"
        private val INTENT_ERROR_RESPONSE = "ServerDownErrorActivity#errorRs"
        const val INTENT_LOGOUT_REASON = "ServerDownActivity#LogoutReason"
        val logoutReasonDefault = LogoutReason.ServerDown

        fun createIntent(
            activityContext: BaseActivity,
            rs: MsiCrosErrorRS?,
            logoutReason: LogoutReason = logoutReasonDefault
        ): Intent {
            val referringClassName = activityContext.javaClass.simpleName
            val intent = Intent(activityContext, ServerDownErrorActivity::class.java)
            intent.putExtra(INTENT_REFERRING_SCREEN_NAME, referringClassName)
            // The error response is added only when non-null, so the receiving activity reads null
            // for it otherwise.
            rs?.let { intent.putExtra(INTENT_ERROR_RESPONSE, it) }
            intent.putExtra(INTENT_LOGOUT_REASON, logoutReason)
            // Every intent built here carries FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
