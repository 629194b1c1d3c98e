/*
 * Serves as the base for app tour screens. A subclass supplies the content view, which is added to
 * a container and must hold a GalleryPager. Each page the pager shows is mapped by index to an
 * analytics screen event. onCreate wires the view and registers a page listener that logs on
 * selection. onResume logs the current page, so the page in view is reported again each time the
 * screen resumes, not only on swipes.
 */
package com.melsatro.national.mobile.tour

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.widget.GalleryPager
import javax.inject.Inject
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor

abstract class TourTheAppBasicActivity : BaseNavActivity() {


    /**
     * Pager positions that map to analytics events; for example, position 2 logs the My Trips
     * screen.
     */
    var INTRO_PAGE_INDEX = 0
    val RENTAL_TRACKER_PAGE_INDEX = 1
    val MY_TRIPS_PAGE_INDEX = 2
    val MY_REWARDS_PAGE_INDEX = 3
    val VIRTUAL_AISLE_PAGE_INDEX = 4


    /**
     * The returned view must contain a GalleryPager with id galleryPager, or the cast in onCreate
     * throws.
     */
    abstract fun getContentView(inflater: LayoutInflater, container: ViewGroup): View

    private lateinit var indicators: Array<ImageView>
    private var galleryPager: GalleryPager? = null

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    /**
     * A null position, such as when no pager is set, or one outside 0 to 4 matches no branch, so
     * nothing is logged.
     */
    private fun logScreenLoadAnalyticsAtPosition(position: Int?) {
        when (position) {
            INTRO_PAGE_INDEX -> nmaAnalyticsInteractor.logIntroScreen()
            RENTAL_TRACKER_PAGE_INDEX -> nmaAnalyticsInteractor.logRentalTrackerScreen()
            MY_TRIPS_PAGE_INDEX -> nmaAnalyticsInteractor.logMyTripsScreen()
            MY_REWARDS_PAGE_INDEX -> nmaAnalyticsInteractor.logMyRewardsScreen()
            VIRTUAL_AISLE_PAGE_INDEX -> nmaAnalyticsInteractor.logVirtualAisleScreen()
        }
    }

    private fun setUpPageListener() {
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only selection triggers logging; the scroll callbacks above do nothing.
            override fun onPageSelected(position: Int) {
                logScreenLoadAnalyticsAtPosition(position)
            }

        }
        galleryPager?.addOnPageChangeListener(onPageChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tour_the_app_content)
        // Injection must happen before any logging, because nmaAnalyticsInteractor is lateinit and
        // would throw if read unset.
        mainComponent?.inject(this)
        setupAppBar(getString(R.string.tour_the_app_title), NavigationIcon.BACK_ARROW)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentContainer = findViewById<View>(R.id.contentContainer) as ViewGroup
        val contentView = getContentView(inflater, contentContainer)
        contentContainer.addView(contentView)
        // If the view is missing, findViewById returns null and the non-null cast throws.
        galleryPager = contentView.findViewById<View>(R.id.galleryPager) as GalleryPager
        galleryPager?.setupStepIndicator()
        setUpPageListener()
    }

    override fun onResume() {
        super.onResume()
        // currentItem is null when there is no pager, which the logging method skips.
        val currentItem: Int? = galleryPager?.currentItem
        logScreenLoadAnalyticsAtPosition(currentItem)
    }

}
