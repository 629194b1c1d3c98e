/*
 * Shows a list of free-day redemption choices and returns the chosen count to the caller as an
 * activity result. A caller builds the launch intent with createIntent, which stores the maximum
 * number of days, and reads the answer back with getDaysSelected. onCreate injects the analytics
 * interactor, then fills the list with a "none" row tagged 0 and one row per day tagged with its
 * count. A row click reads that tag, records analytics, writes the count into the intent, and
 * finishes with RESULT_OK.
 */
package com.melsatro.national.mobile.reservation.redemption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication
import javax.inject.Inject
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ViewIdGenerator

class RedemptionActivity : BaseNavActivity() {

    companion object {

        var INTENT_MAX_DAYS_KEY = "RedemptionActivity#maxDays"
        var INTENT_DAYS_SELECTED = "RedemptionActivity#daysSelected"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP is added, and maxDaysAvailable becomes the number of day rows
         * that buildLayout creates.
         */
        fun createIntent(activityContext: BaseActivity, maxDaysAvailable: Int): Intent {
            val intent = Intent(activityContext, RedemptionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(INTENT_MAX_DAYS_KEY, maxDaysAvailable)
            return intent
        }

        /**
         * Returns 0 when the intent is null or has no selection extra, which is the same value the
         * "none" row produces.
         */
        fun getDaysSelected(intent: Intent?): Int {
            return intent?.getIntExtra(INTENT_DAYS_SELECTED, 0) ?: 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for NmaAnalyticsInteractor
        EhiApplication.getInstance()?.mainComponent?.inject(this)

        setContentView(R.layout.activity_redemption)
        setupAppBar(getString(R.string.redeem_title), NavigationIcon.BACK_ARROW)
        // The inflater must be assigned before buildLayout, because buildLayout uses it for every
        // row.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        buildLayout()
    }

    override fun onResume() {
        super.onResume()
        nmaAnalyticsInteractor.trackScreenView()
    }

    private fun buildLayout() {

        // A missing extra reads as 0, so only the "none" row is shown.
        val maxDays = intent.getIntExtra(INTENT_MAX_DAYS_KEY, 0)

        // set available free days
        findViewById<TextView>(R.id.availableRedemptionDays).text = String.format(getString(R.string.you_have_n_free_days), maxDays)

        val container = findViewById<ViewGroup>(R.id.freeDayContainer)

        // add "none" item
        val noRedeemView = inflater.inflate(R.layout.item_redemption_days, container, false)
        noRedeemView.id = ViewIdGenerator.generateId(0)
        // The tag is the value onClickRedeemDayListItem reads to decide which choice was made.
        noRedeemView.tag = 0 // for no free days selection
        val redeemNoTv = noRedeemView.findViewById<TextView>(R.id.redeemDaysText)
        redeemNoTv.text = getString(R.string.reservation_none)
        container.addView(noRedeemView)

        // add free day options
        for (i in 1..maxDays) {
            // Runs once for each count from 1 to maxDays. With maxDays 3, rows tagged 1, 2 and 3
            // follow the none row; with 0 or less, the body never runs.
            val redeemView = inflater.inflate(R.layout.item_redemption_days, container, false)

            redeemView.id = ViewIdGenerator.generateId(i)
            redeemView.tag = i

            val textView = redeemView.findViewById<TextView>(R.id.redeemDaysText)
            setRedeemText(i, textView)

            container.addView(redeemView)
        }
    }

    private fun setRedeemText(index: Int, redeemTV: TextView) {
        // Only 1 uses the singular string. For example, index 3 formats reservation_days with 3.
        val id = if (index == 1) R.string.reservation_day else R.string.reservation_days
        redeemTV.text = String.format(getString(id), index)
    }

    fun onClickRedeemDayListItem(view: View) {
        val intent = intent
        // A view whose tag is missing or not an Int counts as 0, the "none" choice.
        val selected = (view.tag as? Int) ?: 0
        nmaAnalyticsInteractor.trackDaySelection()
        if (selected > 0) {
            nmaAnalyticsInteractor.trackRedeemDays()
        } else {
            nmaAnalyticsInteractor.trackNoRedeemDays()
        }
        // The result goes into the activity's own launch intent, so the max-days extra is returned
        // along with the selection.
        intent.putExtra(INTENT_DAYS_SELECTED, selected)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Filled by the inject call in onCreate. onResume and the click handler rely on that call
     * having run.
     */
    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    private lateinit var inflater: LayoutInflater
}
