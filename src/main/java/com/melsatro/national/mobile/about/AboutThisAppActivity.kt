/*
 * Shows the app's About screen: static icons, links to the tour, open-source license and bundled
 * license pages, HTML content and a version label supplied through the presenter. Touch samples
 * from the scroll view and the content text are collected per pointer in points; when a pointer
 * lifts, its path is passed to GestureDetector.isTap, and each accepted tap is reported to the
 * presenter. The presenter is told how many hidden credits screens exist and may later pick one by
 * index through showEasterEggScreenByIndex, which runs the matching handler. onCreate must inject
 * the presenter and build the handler list before attachView and start are called.
 */
package com.melsatro.national.mobile.about

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.WebViewActivity
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.eastereggs.CreditsListActivity
import com.melsatro.national.mobile.eastereggs.DrivingCreditsListActivity
import com.melsatro.national.mobile.eastereggs.RollingCreditsListActivity
import com.melsatro.national.mobile.eastereggs.SimpleCreditsListActivity
import com.melsatro.national.mobile.eastereggs.credit.CreditListActivity
import com.melsatro.national.mobile.tour.TourTheAppActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import javax.inject.Inject
import unnamed.AboutThisAppPresenter
import unnamed.AboutThisAppView
import unnamed.AppInfo
import unnamed.AuthStateChecker
import unnamed.GestureDetector
import unnamed.HtmlFormatter
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.TouchPoint

class AboutThisAppActivity : BaseNavActivity(), AboutThisAppView, View.OnTouchListener {

    /* ************************************
        Member Data
    ************************************* */

    lateinit var motion_event_action_map: HashMap<Int, String>
    /**
     * Samples per pointer id, kept only from a pointer's first recorded sample until it lifts
     * or the gesture is cancelled. onCreate replaces this map before any touch arrives.
     */
    var points: MutableMap<Int, MutableList<TouchPoint>> = LinkedHashMap()

    @Inject lateinit var presenter: AboutThisAppPresenter

    /**
     * Insertion order defines the indices used by showEasterEggScreenByIndex: 0 simple, 1 credits
     * list, 2 credits, 3 driving, 4 rolling.
     */
    lateinit var  creditsEasterEggScreenClickHandlers: LinkedList<View.OnClickListener>

    fun tour_Click(view: View) {
        val intent = TourTheAppActivity.Companion.createIntent(this)
        startActivity(intent)
    }

    private fun addAllCreditsEasterEggs() {


        // Guards against adding a second set of five handlers, which would double the count sent
        // to the presenter.
        if (creditsEasterEggScreenClickHandlers.isNotEmpty()) {

            return
        }

        creditsEasterEggScreenClickHandlers.apply {
            // simple
            add(View.OnClickListener {
                val i = SimpleCreditsListActivity.createIntent(this@AboutThisAppActivity)
                startActivity(i)
            })

            // credits list
            add(View.OnClickListener {
                val i = CreditsListActivity.createIntent(this@AboutThisAppActivity)
                startActivity(i)
            })

            // credits
            add(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    startActivity(CreditListActivity.Companion.newIntent(this@AboutThisAppActivity))
                }
            })

            // driving credits
            add(View.OnClickListener {
                val i = DrivingCreditsListActivity.createIntent(this@AboutThisAppActivity)
                startActivity(i)
            })

            //rolling credits
            add(View.OnClickListener {
                val drivingCredits = RollingCreditsListActivity.createIntent(this@AboutThisAppActivity)
                startActivity(drivingCredits)
            })
        }


        // Reports the list size (five here) so the presenter only asks for indices 0 to 4.
        presenter.onCreditsCount(creditsEasterEggScreenClickHandlers.size)
    }

    /**
     * Always returns false, so neither onTouch nor onTouchEvent consumes the event and the views
     * keep their normal scrolling and link handling.
     */
    private fun handleTouchEvent(event: MotionEvent, sr: TouchPoint): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                (0 until event.pointerCount).forEach { idx ->
                    var points = points[event.getPointerId(idx)]
                    if (points == null) {
                        points = LinkedList<TouchPoint>()
                        this.points[event.getPointerId(idx)] = points
                    }
                    val sample = TouchPoint(event.getX(), event.getY()).offsetBy(sr)

                    // only insert if it is "far" from the last point
                    if (points.isEmpty() || !points.last().isNear(sample)) {
                        points.add(sample)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                (0 until event.pointerCount).forEach { idx ->
                    if (points.containsKey(event.getPointerId(idx))) {

                        val history = points[event.getPointerId(idx)] ?: ArrayList<TouchPoint>()
                        points.remove(event.getPointerId(idx))

                        // Builds text such as "ID: 0, 2 Samples: a, b", where each item is
                        // TouchPoint.describe of one stored sample.
                        val builder = StringBuilder()
                        builder.append("ID: ").append(event.getPointerId(idx)).append(", ")
                        builder.append(history.size).append(" Samples: ")
                        var first = true
                        history.forEach { p ->
                            if (!first) {
                                builder.append(", ")
                            }
                            first = false
                            builder.append(TouchPoint.describe(p))
                        }

                        if (GestureDetector.isTap(history)) {


                           presenter.onGestureEnded()

                        }
                    }
                }
            }
            // A cancelled gesture drops every pointer's samples, so no tap is reported.
            MotionEvent.ACTION_CANCEL -> points.clear()
            // A secondary finger lifting loses its samples without any tap check; only ACTION_UP
            // can reach onGestureEnded.
            MotionEvent.ACTION_POINTER_UP -> points.remove(event.getPointerId(event.actionIndex))
            MotionEvent.ACTION_MOVE -> {
                (0 until event.pointerCount).forEach { idx ->
                    if (event.historySize > 0) {
                        var points = points[event.getPointerId(idx)]
                        var initialPoint = 0

                        // A pointer with no list yet is seeded with historical sample 0 and the
                        // loop starts at 1, so with historySize 3 it stores sample 0 and then 1
                        // and 2 if each is not near the last stored.
                        if (points == null) {
                            initialPoint = 1
                            points = ArrayList<TouchPoint>()
                            this.points[event.getPointerId(idx)] = points!!
                            points!!.add(TouchPoint.fromEvent(event, idx, 0).offsetBy(sr))
                        }

                        (initialPoint until event.historySize).forEach { hist ->

                            val touchPoint = TouchPoint.fromEvent(event, idx, hist).offsetBy(sr)
                            // only insert if it is "far" from the last point
                            if (!points!!.last().isNear(touchPoint)) {
                                points!!.add(touchPoint)
                            }
                        }
                    }
                }
            }
        }

        return false
    }

    private fun printSamples(ev: MotionEvent) {
        val historySize = ev.historySize
        val pointerCount = ev.pointerCount
        // ev.action keeps pointer index bits, so for example a second finger's ACTION_POINTER_DOWN
        // misses the map and the raw integer is used.
        val actionCode = if (motion_event_action_map[ev.action] != null) {
            motion_event_action_map[ev.action]
        } else {
            ev.action
        }

        (0 until historySize).forEach { h ->
            val eventTime = ev.getHistoricalEventTime(h)
            (0 until pointerCount).forEach { p ->
                val id = ev.getPointerId(p)
                val x = ev.getHistoricalX(p, h)
                val y = ev.getHistoricalY(p, h)
            }
        }
        val eventTime = ev.eventTime
        (0 until pointerCount).forEach { p ->
            val id = ev.getPointerId(p)
            val x = ev.getX(p)
            val y = ev.getY(p)
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun dismissProgressIndicator() {

        // Dismisses by the same fragment class that showProgressIndicator uses to show the dialog.
        dismissDialog(ProgressDialogFragment::class.java)
    }

    /* ************************************
        Activity Lifecycle
    ************************************* */

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainComponent = mainComponent
        // Injection must happen before presenter is first used below.
        mainComponent.inject(this)

        setContentView(R.layout.activity_about_this_app)

        setupAppBar(getString(R.string.more_about_this_app), NavigationIcon.NAV_MENU)
        // Replaces the initial LinkedHashMap, so pointer order in points is not preserved after
        // creation.
        points = HashMap<Int, MutableList<TouchPoint>>()

        (findViewById<View>(R.id.right_arrow) as ImageView).setImageDrawable(
            IconSet.rightArrowIcon().drawable())
        (findViewById<View>(R.id.third_party_right_arrow) as ImageView).setImageDrawable(
            IconSet.rightArrowIcon().drawable())
        (findViewById<View>(R.id.miscThird_party_right_arrow) as ImageView).setImageDrawable(
            IconSet.rightArrowIcon().drawable())

        (findViewById<View>(R.id.mobile) as ImageView).setImageDrawable(
            IconSet.mobileIcon().drawable())
        // Opens the Play Services open-source license list.
        findViewById<View>(R.id.thirdPartyLayout).setOnClickListener{
            val i = Intent(this@AboutThisAppActivity, OssLicensesMenuActivity::class.java)
            this@AboutThisAppActivity.startActivity(i)}

        findViewById<View>(R.id.miscThirdPartyLayout).setOnClickListener {
            // Opens the license HTML bundled in the app's assets inside WebViewActivity.
            val i =WebViewActivity.Companion().createFileIntent(
                "file:///android_asset/ThirdPartyLicense.html", "Third Party License", this@AboutThisAppActivity)
                this@AboutThisAppActivity.startActivity(i)

        }


        // Only masked action codes are stored; values with pointer index bits fall back to the raw
        // number in printSamples.
        motion_event_action_map = HashMap<Int, String>()
        motion_event_action_map.put(MotionEvent.ACTION_DOWN, "MotionEvent.ACTION_DOWN")
        motion_event_action_map.put(MotionEvent.ACTION_UP, "MotionEvent.ACTION_UP")
        motion_event_action_map.put(MotionEvent.ACTION_MOVE, "MotionEvent.ACTION_MOVE")
        motion_event_action_map.put(MotionEvent.ACTION_CANCEL, "MotionEvent.ACTION_CANCEL")
        motion_event_action_map.put(MotionEvent.ACTION_OUTSIDE, "MotionEvent.ACTION_OUTSIDE")
        motion_event_action_map.put(MotionEvent.ACTION_POINTER_DOWN,
            "MotionEvent.ACTION_POINTER_DOWN")
        motion_event_action_map.put(MotionEvent.ACTION_POINTER_UP,
            "MotionEvent.ACTION_POINTER_UP")
        motion_event_action_map.put(MotionEvent.ACTION_HOVER_MOVE,
            "MotionEvent.ACTION_HOVER_MOVE")
        motion_event_action_map.put(MotionEvent.ACTION_HOVER_ENTER,
            "MotionEvent.ACTION_HOVER_ENTER")
        motion_event_action_map.put(MotionEvent.ACTION_HOVER_EXIT, "MotionEvent.ACTION_HOVER_EXIT")


        // Must be created before addAllCreditsEasterEggs, which reads it as a lateinit field.
        creditsEasterEggScreenClickHandlers = LinkedList()

        addAllCreditsEasterEggs()

        // attachView comes before start so any view callbacks triggered by start reach this
        // activity.
        presenter.attachView(this)

        val instance = findViewById<View>(R.id.aboutThisAppScrollView)
        // The activity itself is the listener, so scroll view touches feed the shared points map.
        instance.setOnTouchListener(this)

        presenter.start()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return handleTouchEvent(event, TouchPoint.origin())
    }

    /**
     * Touches that reach the activity are recorded too, then passed to the default handling
     * because handleTouchEvent returns false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (handleTouchEvent(event, TouchPoint.origin())) {
            true
        } else super.onTouchEvent(event)

    }

    /* ************************************
        View Implementation
    ************************************* */

    override fun showAboutThisAppContent(html: String) {
        val aboutTxtView = findViewById<View>(R.id.aboutThisAppContent) as TextView

        aboutTxtView.setLinksClickable(true)
        // An empty string leaves the current text unchanged, but links, the touch listener and the
        // version label are still set up.
        if (html.isNotEmpty()) {
            val spanned = HtmlFormatter.format(html)
            val ss = SpannableString(spanned)

            // Enlarges characters 0 through 37 of the formatted text to 1.7 times their normal
            // size.
            ss.setSpan(
                RelativeSizeSpan(1.7f),
                0,
                38,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            aboutTxtView.setText(ss)
        }

        val m = LinkMovementMethod.getInstance()

        // LinkMovementMethod is what makes links in the formatted HTML respond to taps.
        aboutTxtView.setMovementMethod(m)

        val instance = aboutTxtView
        // The text view gets the same listener, since its link handling can receive touches in
        // place of the scroll view.
        instance.setOnTouchListener(this)

        (findViewById<View>(R.id.app_version) as TextView).text = AppInfo.versionText(this)
    }

    override fun showEasterEggScreenByIndex(index: Int) {
        // The index must be below the count given to onCreditsCount, otherwise the list lookup
        // throws.
        val easterEggClick = creditsEasterEggScreenClickHandlers[index]

        easterEggClick?.let { click ->

            val msg = "" + index

            // The handlers ignore their view argument, so null is passed.
            click.onClick(null)
        }


    }

    override fun showError() {
        // An unreachable server leads to the offline screen titled with header_specials; otherwise
        // the server error screen opens.
        if (!AuthStateChecker.isServerReachable(this)) {
            val pageTitle = getString(R.string.header_specials)
            startActivity(OfflineActivity.createIntent(this, pageTitle))
        } else {
            startActivity(ServerDownErrorActivity.createIntent(this, null))
        }
    }

    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val msg = getString(R.string.default_progress_message)
        this.showDialog(ProgressDialogFragment::class.java, title, msg)
    }

    /* ************************************
       Companion Object
   ************************************* */

    companion object {

        /* ************************************
            Public Factory Methods
        ************************************* */

        fun createIntent(activityContext: BaseActivity): Intent {
            val startIntent = Intent(activityContext, AboutThisAppActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing instance
            // of this screen in the task.
            return startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
