/*
 * Shows the credits as one vertical list that scrolls itself in an endless loop, with touch
 * scrolling blocked. onCreate loads the group map, and populateList builds the views: a logo
 * padded by half a screen on each side, then each group's title and names, then an identical logo.
 * populateList also creates the timer and runnable and posts the runnable. onResume and onPause
 * restart and stop the timer. Names whose status is "A" pulse through color animators that repeat
 * forever until onDestroy cancels them.
 */
package com.melsatro.national.mobile.eastereggs

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import unnamed.CreditsJsonHelper
import unnamed.IconSet
import unnamed.NavigationIcon

class RollingCreditsListActivity : BaseNavActivity() {
    companion object {
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, RollingCreditsListActivity::class.java)
        }
    }

    lateinit var scrollView: ScrollView
    lateinit var list: LinearLayout
    lateinit var countDownTimer: CountDownTimer
    lateinit var creditsJsonHelper: CreditsJsonHelper
    lateinit var creditsListEntryHashMap: Map<String, List<EasterEggCreditsEntry>>
    lateinit var creditsRunnable: Runnable
    /**
     * Every pulsing animator is kept here so that onDestroy can stop it.
     */
    private val colorAnimators = mutableListOf<ValueAnimator>()

    /**
     * Fades from white to swatch_confirm_green_primary over 750 ms and reverses each time, so one
     * full pulse takes 1500 ms.
     */
    private fun animateTextColor(tv: TextView) {
        val started = Color.WHITE

        val ended = this.resources.getColor(R.color.swatch_confirm_green_primary)
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), started, ended)

        val duration: Long = 750
        colorAnimator.duration = duration
        colorAnimator.repeatCount = ValueAnimator.INFINITE
        colorAnimator.repeatMode = ValueAnimator.REVERSE
        colorAnimator.addUpdateListener(TextColorUpdateListener(tv))
        colorAnimators.add(colorAnimator)
        colorAnimator.start()
    }

    private fun populateList() {
        scrollView = findViewById<View>(R.id.aboutThisAppScrollView) as ScrollView
        // Consumes all touches, so the user cannot scroll and only the timer sets the position.
        scrollView.setOnTouchListener(ConsumeTouchListener)

        list = findViewById<View>(R.id.aboutThisAppScrollViewContent) as LinearLayout
        list.removeAllViews()

        val size = Point()
        // Screen size in pixels; half its height pads each logo above and below, so each logo sits
        // inside a blank half screen on either side.
        windowManager.defaultDisplay.getSize(size)

        // Initial Image
        ImageView(this@RollingCreditsListActivity).apply {
            setImageDrawable(resources.getDrawable(R.drawable.login_national_logo))
            setPadding(0, size.y / 2, 0, size.y / 2)
        }.also {
            list.addView(it)
        }

        val robotoMedium = Typeface.createFromAsset(assets, IconSet.fontAssetPath())
        val emptyGravityParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }

        val imageListHeader = IconSet.headerIcon().toDrawable()

        creditsListEntryHashMap.forEach {
            val (key, list) = it
            // Add Title Block
            TextView(this@RollingCreditsListActivity).apply {
                this@RollingCreditsListActivity.list.addView(this, emptyGravityParams)
                // Padding of 36 is in pixels, unlike the 24 sp text size.
                setPadding(0, 36, 0, 36)
                setBackgroundColor(this@RollingCreditsListActivity.resources.getColor(R.color.clear))
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER_HORIZONTAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                text = creditsJsonHelper.getGroupTitle(key)
                setTypeface(robotoMedium, Typeface.BOLD)
                // The same header drawable is placed on both sides of the title.
                setCompoundDrawables(imageListHeader, null, imageListHeader, null)
                compoundDrawablePadding = 36
            }

            // Add Each Contributor
            list?.forEach {
                // Null entries in a group are skipped.
                it?.let {
                    TextView(this@RollingCreditsListActivity).apply {
                        this@RollingCreditsListActivity.list.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        gravity = Gravity.CENTER_HORIZONTAL
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        text = it.firstname + " " + it.lastname
                        setTypeface(robotoMedium, Typeface.BOLD)
                        setBackgroundColor(this@RollingCreditsListActivity.resources.getColor(R.color.clear))
                        // Only status "A" pulses; every other name is white at alpha 159 of 255,
                        // about 62% opacity.
                        if ("A" == it.status) {
                            animateTextColor(this)
                        }
                        else {
                            setTextColor(Color.argb(159, 255, 255, 255))
                        }
                    }
                }
            }
        }

        // Final Image
        ImageView(this@RollingCreditsListActivity).apply {
            setImageDrawable(resources.getDrawable(R.drawable.login_national_logo))
            setPadding(0, size.y / 2, 0, size.y / 2)
        }.also {
            list.addView(it)

            // The timer depends on the final logo's measured height, so it is built here and
            // started later through a post on the list.
            setCreditsRunnable(it)
            list.post(creditsRunnable)
        }
    }

    private fun setCreditsRunnable(logo: ImageView) {
        // With Long.MAX_VALUE the countdown does not finish in practice; every 25 ms it scrolls 3
        // px, about 120 px per second.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 25) {
            override fun onTick(millisUntilFinished: Long) {
                scrollView.scrollBy(0, 3)
                val scrollY = scrollView.scrollY
                // list.bottom minus the logo height is the top of the final logo; both logos are
                // built the same way, so jumping back to 0 there shows the same picture and the
                // loop looks continuous.
                if (scrollY >= list.bottom - logo.measuredHeight) {
                    scrollView.scrollY = 0
                }
            }
            override fun onFinish() {

            }
        }

        creditsRunnable = object : Runnable {
            override fun run() {
                // Cancelling first keeps a single timer running when the runnable is posted more
                // than once, as in onCreate followed by onResume.
                countDownTimer.cancel()
                countDownTimer.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_easter_egg_rolling_credits)
        setupAppBar(getString(R.string.credits_title), NavigationIcon.BACK_ARROW)

        creditsJsonHelper = CreditsJsonHelper()
        creditsListEntryHashMap = creditsJsonHelper.loadCreditsMap()
        populateList()
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        // Cancelled here because they repeat forever and would otherwise keep updating their
        // views.
        colorAnimators.forEach { it.cancel() }
        colorAnimators.clear()
        super.onDestroy()
    }

    override fun onPause() {
        // Scrolling stops while paused, and the scroll position is kept; onResume posts the
        // runnable again to continue from there.
        countDownTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        list.post(creditsRunnable)
        super.onResume()
    }
}
