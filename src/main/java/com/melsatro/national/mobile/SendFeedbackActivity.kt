/*
 * Shows the customer feedback page in a WebView, taking its URL from the first entry of the
 * injected session's miscellaneous list. Before loading, populateFeebackUrlVals replaces the
 * literal placeholders VERSION and TIER in the URL with the app version and, for authenticated
 * users, a tier code from the profile. createIntent opens this screen only when
 * AuthStateChecker.isNetworkAvailable passes and otherwise returns an offline screen intent titled
 * with the feedback string.
 */
package com.melsatro.national.mobile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import javax.inject.Inject

import unnamed.AppInfo
import unnamed.AuthStateChecker
import unnamed.IconSet
import unnamed.LoyaltyTier
import unnamed.NavigationIcon
import unnamed.ProfileInteractor
import unnamed.Session

class SendFeedbackActivity : HybridActivity() {

    @Inject
    lateinit var sessionForSendFeedbackActivity: Session
    @Inject
    lateinit var profileInteractor: ProfileInteractor


    @SuppressLint("SetJavaScriptEnabled")
    private fun updateScreen(url: String?) {
        val webView = findViewById<View>(R.id.webView) as WebView

        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.loadUrl(populateFeebackUrlVals(url))
        configureWebView(webView)
        webView.settings.javaScriptEnabled = true
    }

    /**
     * String.replace swaps every occurrence of each placeholder, and a null or empty URL is
     * returned unchanged. Example: "v=VERSION&t=TIER" for an EXECUTIVE member gets the app version
     * in place of VERSION and the TierExecutiveCode string in place of TIER.
     */
    private fun populateFeebackUrlVals(url: String?): String? {
        var updatedUrl = url
        if (!updatedUrl.isNullOrEmpty()) {
            updatedUrl = updatedUrl!!.replace(URL_PARAM_VERSION, AppInfo.ClipboardCopier.getAppVersion(this))
            // When not authenticated, the word TIER is left in the URL as is.
            if (isAuthenticated) {
                val membershipTier = profileInteractor.getProfileResponse()?.profile?.basicProfile?.loyaltyData?.loyaltyTier
                // Only the executive tiers and emerald club map to a code; the other tiers and a
                // missing profile put an empty string in place of TIER.
                val tier = when (membershipTier) {
                    LoyaltyTier.BRONZE,
                    LoyaltyTier.SILVER,
                    LoyaltyTier.GOLD,
                    LoyaltyTier.PLATINUM,
                    LoyaltyTier.VIP,
                    null -> ""
                    LoyaltyTier.EXECUTIVE -> getString(R.string.TierExecutiveCode)
                    LoyaltyTier.EXECUTIVE_ELITE -> getString(R.string.TierExecutiveEliteCode)
                    LoyaltyTier.EXECUTIVE_VIP -> getString(R.string.TierExecutiveVIPCode)
                    LoyaltyTier.EMERALD_CLUB -> getString(R.string.TierEmeraldClubCode)
                }
                updatedUrl = updatedUrl.replace(URL_PARAM_TIER, tier)
            }
        }
        return updatedUrl

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_feedback)
        setupAppBar(getString(R.string.send_us_feedback), NavigationIcon.NONE)
        // Injection has to happen before the session field is read below, and the non-null
        // assertion throws if mainComponent is null.
        mainComponent!!.inject(this)
        val refScreenName = intent.getStringExtra(INTENT_REF_SCREEN_KEY)
        val session = sessionForSendFeedbackActivity.miscellaneous
        // With a null or empty miscellaneous list, updateScreen is never called and no URL is
        // loaded.
        if (session != null && !session.isEmpty()) {
            updateScreen(session[0].customerFeedbackUrl)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val cancel = menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, R.string.cancel)
        cancel.icon = IconSet.cancelIcon().toDrawable()
        cancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Returning true consumes the click after finishing the activity.
        cancel.setOnMenuItemClickListener {
            finish()
            true
        }

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private val INTENT_REF_SCREEN_KEY = "SendFeedbackActivity#refScreen"
        private val URL_PARAM_TIER = "TIER"
        private val URL_PARAM_VERSION = "VERSION"

        fun createIntent(activityContext: BaseActivity, refScreen: String): Intent {
            val isAuthed = AuthStateChecker.isNetworkAvailable(activityContext)
            if (isAuthed) {
                return Intent(activityContext, SendFeedbackActivity::class.java).apply {
                    putExtra(INTENT_REF_SCREEN_KEY, refScreen)
                }
            }

            val title = activityContext.getString(R.string.send_us_feedback)
            return OfflineActivity.createIntent(activityContext, title)
        }
    }
}
