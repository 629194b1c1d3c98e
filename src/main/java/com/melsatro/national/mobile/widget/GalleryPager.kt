/*
 * Turns the children declared in XML into pages of a `ViewPager` and keeps a row of circle
 * indicators in step with the current page. `onFinishInflate` moves the inflated children into a
 * list and installs an inner adapter that serves those same view objects as pages.
 * `setupStepIndicator` builds one circle per page inside `swipe_icon_container` in the root view.
 * After that, the page-change listener moves the selected circle. `addChild` and `removeChild`
 * change the pages but leave the circles as they are.
 */
package com.melsatro.national.mobile.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.melsatro.national.mobile.R
import unnamed.RateRowRenderer
import androidx.viewpager.widget.PagerAdapter

class GalleryPager : ViewPager {
    /**
     * A value of -1 means no circle is selected yet.
     */
    private var currPageIdx = -1
    /**
     * This stays null until `onFinishInflate`, so `addChild` and `removeChild` do nothing before
     * then.
     */
    private var views: MutableList<View>? = null
    private var indicators: MutableList<ImageView> = ArrayList()
    private var tourAdapter: TourAdapter? = null

    fun getChildren(): List<View>? {
        return views
    }

    fun getCount(): Int {
        return if (views != null) views!!.size else 0
    }

    inner class PageChangeListener : OnPageChangeListener {
        override fun onPageSelected(i: Int) {

            // There can be fewer circles than pages, or none, if `setupStepIndicator` has not run
            // since the pages changed.
            if (i < indicators.size) setIndicator(i)
        }

        override fun onPageScrolled(i: Int, v: Float, i2: Int) {}

        override fun onPageScrollStateChanged(i: Int) {}

    }

    internal val pageChangeListener = PageChangeListener()

    inner class TourAdapter : PagerAdapter() {
        init {
            notifyDataSetChanged();
        }

        override fun getCount(): Int {
            return if (views != null) views!!.size else 0
        }

        // Position 0 is fine for the insertion because pages are matched by identity in
        // `isViewFromObject`, not by child order.
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val v = if (views != null) views!![position] else null
            collection.addView(v, 0)
            return v as Any
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1 as View
        }

        // No adapter state is saved.
        override fun saveState(): Parcelable? {
            return null
        }
    }

    constructor(context: Context) : super(context) {
        addOnPageChangeListener(pageChangeListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children are copied and then removed, so each one returns only as a page added by
        // the adapter.
        views = ArrayList()
        val cnt = childCount
        for (z in 0 until cnt) views!!.add(getChildAt(z))
        removeAllViews()
        tourAdapter = TourAdapter()
        adapter = tourAdapter
    }

    fun addChild(view: View) {
        if (views != null) views!!.add(view)
        tourAdapter?.notifyDataSetChanged()
    }

    fun removeChild(view: View) {
        if (views != null) views!!.remove(view)
        tourAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the previous circle and selects the new one. Moving from 0 to 2 resets circle 0,
     * selects circle 2 and sets `currPageIdx` to 2. `newIdx` must be a valid index into
     * `indicators`.
     */
    internal fun setIndicator(newIdx: Int) {
        if (currPageIdx >= 0) {
            val imgView = indicators[currPageIdx]
            imgView?.setImageResource(R.drawable.app_tour_circle)
        }
        val imgView = indicators[newIdx]
        imgView?.setImageResource(R.drawable.app_tour_circle_selected)
        currPageIdx = newIdx
    }

    /**
     * With no pages nothing happens, and any old circles stay. Otherwise the old circles are
     * removed and one is added per page, with 5dp side margins and a 30dp bottom margin.
     */
    fun setupStepIndicator() {
        val cnt = getCount()
        if (cnt > 0) {
            val lnr = rootView.findViewById<View>(R.id.swipe_icon_container) as LinearLayout
            for (old in indicators) lnr.removeView(old)
            indicators.clear()
            currPageIdx = -1
            for (z in 0 until cnt) {
                val imgView = ImageView(context)
                imgView.setImageResource(R.drawable.app_tour_circle)
                indicators.add(z, imgView)
                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(
                    RateRowRenderer.dpToPx(context, 5),
                    0,
                    RateRowRenderer.dpToPx(context, 5),
                    RateRowRenderer.dpToPx(context, 30)
                )
                imgView.layoutParams = param
                lnr.addView(indicators[z])
            }
            // `setIndicator` is called directly as well, because staying on page 0 may not fire
            // `onPageSelected`.
            currentItem = INIT_PAGE_IDX
            setIndicator(INIT_PAGE_IDX)
        }
    }

    companion object {
        const val INIT_PAGE_IDX = 0
    }

    /**
     * Before `onFinishInflate` there is no adapter, and this call does nothing.
     */
    fun notifyDataSetChanged() {
        tourAdapter?.notifyDataSetChanged()
    }
}
