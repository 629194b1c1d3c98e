/*
 * Plays credits in which pages of up to eight names, headed by a group title, scroll sideways
 * across the screen while the road lines loop vertically. onCreate loads the group map, binds the
 * views, builds three shared translate animations and makes the first call to
 * updateAndRunAnimation. Each call fills the name slots from the current group and starts the next
 * scroll. When that full scroll ends, its listener calls updateAndRunAnimation again, so pages
 * chain until no groups remain. currentGroup carries state between calls, and null means the next
 * call opens a new group.
 */
package com.melsatro.national.mobile.eastereggs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import unnamed.CreditsJsonHelper
import unnamed.ImageSize
import unnamed.NavigationIcon
import java.util.ArrayList
import java.util.LinkedList

class DrivingCreditsListActivity : BaseNavActivity() {
    companion object {
        /**
         * Read only in onCreate when the scroll animations are built, so a change affects only
         * activities created afterwards.
         */
        var CREDITS_SCROLL_TIME = 8000
        /**
         * Eight name slots, filled in this order on every page; a group with more entries spans
         * several pages.
         */
        val entryTextViews = intArrayOf(
                R.id.ee_person_00, R.id.ee_person_01, R.id.ee_person_02, R.id.ee_person_03,
                R.id.ee_person_10, R.id.ee_person_11, R.id.ee_person_12, R.id.ee_person_13)

        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, DrivingCreditsListActivity::class.java)
        }
    }

    lateinit var jsonHelper: CreditsJsonHelper
    val creditsGroup = ArrayList<TextView>()
    lateinit var creditsListEntryHashMap: Map<String, List<EasterEggCreditsEntry>>
    /**
     * Mutable copy of the current group's entries still to be shown; each page removes the ones it
     * displays.
     */
    lateinit var currentEntryList: MutableList<EasterEggCreditsEntry>
    /**
     * Group keys not yet shown, in the map's key order, taken from the front.
     */
    lateinit var remainingGroups: MutableList<String>
    lateinit var entryGroupLayout: ViewGroup
    lateinit var groupName: TextView
    /**
     * Null when the next call should open a new group; reset to null once a group's last page has
     * been filled.
     */
    var currentGroup: String? = null

    lateinit var mScrollAnim: TranslateAnimation
    lateinit var mScrollOnAnim: TranslateAnimation
    lateinit var mScrollOffAnim: TranslateAnimation

    inner class ScrollAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        /**
         * Only mScrollAnim carries this listener, so the end of each page's full scroll drives the
         * next page.
         */
        override fun onAnimationEnd(animation: Animation) {
            updateAndRunAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    private fun updateAndRunAnimation() {
        // For example, a group of 11 names: the first call shows 8, keeps the group and slides the
        // title on; the next call shows 3, hides 5 slots and slides the title off.
        val slideUp = currentGroup == null
        if (slideUp) {
            // With nothing left the views are hidden and no animation starts, which ends the
            // listener chain.
            if (remainingGroups.isEmpty()) {
                groupName.visibility = View.GONE
                entryGroupLayout.visibility = View.GONE
                return
            }
            currentGroup = remainingGroups.removeAt(0)
            // Copied so that removing shown entries leaves the loaded map unchanged.
            currentEntryList = LinkedList(creditsListEntryHashMap[currentGroup!!]!!)
        }

        // Slots beyond the remaining entries are hidden, so a short last page shows only its own
        // names.
        creditsGroup.forEach {
            if (currentEntryList.isEmpty()) {
                it.visibility = View.GONE
            }
            else {
                val nextEntry = currentEntryList.removeAt(0)
                it.text = nextEntry.firstname + " " + nextEntry.lastname
                it.visibility = View.VISIBLE
            }
        }

        if (slideUp) {
            groupName.text = jsonHelper.getGroupTitle(currentGroup!!)

            // The whole group fit on one page, so the title scrolls across together with the
            // names.
            if (currentEntryList.isEmpty()) {
                currentGroup = null
                groupName.startAnimation(mScrollAnim)
            }
            else {
                // More pages follow, so the title slides in and then stays in place while the
                // later pages pass under it.
                groupName.startAnimation(mScrollOnAnim)
            }
        }
        else if (currentEntryList.isEmpty()) {
            currentGroup = null
            // Last page of a multi-page group: the title waits half the scroll time, then leaves
            // at the same speed as the names.
            groupName.startAnimation(mScrollOffAnim)
        }
        // The names always make the full scroll, from one parent width right to one parent width
        // left.
        entryGroupLayout.startAnimation(mScrollAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_easter_egg_driving_credits)
        setupAppBar(getString(R.string.credits_title), NavigationIcon.BACK_ARROW)

        jsonHelper = CreditsJsonHelper()
        creditsListEntryHashMap = jsonHelper.loadCreditsMap()
        currentGroup = null
        remainingGroups = LinkedList(creditsListEntryHashMap.keys)
        (findViewById<View>(R.id.ee_car_imageView) as ImageView).setOnClickListener {
            updateAndRunAnimation()
        }

        entryTextViews.forEach {
            creditsGroup.add(findViewById<View>(it) as TextView)
        }
        entryGroupLayout = findViewById<View>(R.id.ee_credits_group) as ViewGroup
        groupName = findViewById<View>(R.id.ee_group_name) as TextView

        val height = ImageSize.of(45f).toPixels()
        // Moves the road lines up by height pixels and restarts every 250 ms, so the lines seem to
        // scroll without end.
        val roadAnim = TranslateAnimation(0, 0.0f, 0, -1f * height, 0, 0f, 0, 0f)
        roadAnim.duration = 250
        roadAnim.repeatCount = Animation.INFINITE
        roadAnim.repeatMode = Animation.RESTART
        roadAnim.interpolator = LinearInterpolator()

        val roadLines = findViewById<View>(R.id.ee_road_lines)
        roadLines.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Attached rather than started explicitly, so it begins when the view is drawn.
        roadLines.animation = roadAnim

        // With the default 8000 ms the names cross two parent widths and reach their resting
        // position at 4000 ms.
        mScrollAnim = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,  1.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
                TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f
        )
        mScrollAnim.duration = CREDITS_SCROLL_TIME.toLong()
        mScrollAnim.interpolator = LinearInterpolator()
        mScrollAnim.setAnimationListener(ScrollAnimationListener())

        // Covers one parent width in half the time, the same speed as mScrollAnim, so the title
        // arrives in place with the names.
        mScrollOnAnim = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,  1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f
        )
        mScrollOnAnim.duration = (CREDITS_SCROLL_TIME/2).toLong()
        mScrollOnAnim.interpolator = LinearInterpolator()

        mScrollOffAnim = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,  0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
                TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f
        )
        // Starts after half the scroll time and covers one width in the other half, so the title
        // leaves together with the names.
        mScrollOffAnim.startOffset = (CREDITS_SCROLL_TIME/2).toLong()
        mScrollOffAnim.duration = (CREDITS_SCROLL_TIME/2).toLong()
        mScrollOffAnim.interpolator = LinearInterpolator()

        updateAndRunAnimation()
    }
}
