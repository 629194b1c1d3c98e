/*
 * Hosts a three-tab trips screen (current, upcoming and past) whose pages come from a
 * FragmentStatePagerAdapter that also tracks its live page fragments. The refresh action uses that
 * tracking to find the visible page and reload it. onCreate must inject dependencies before
 * reading the profile's do-not-rent flag. That cached flag is passed to the upcoming-trips page
 * and also decides whether creating a reservation opens the do-not-rent screen or starts a
 * reservation for a result. The contact button stores the customer-service number and opens a
 * context menu whose call or copy items use it. createIntent sends offline users to an offline
 * screen instead.
 */
package com.melsatro.national.mobile.mytrips

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.mytrips.current_trip.CurrentTripFragment
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.mytrips.past_trips.PastTripsFragment
import com.melsatro.national.mobile.mytrips.upcoming_trips.UpcomingTripsFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.AuthStateChecker
import unnamed.ClipboardCopier
import unnamed.DeviceInfoUtil
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileInteractor
import unnamed.Reloadable
import unnamed.Session
import androidx.fragment.app.FragmentStatePagerAdapter

class MyTripsActivity : BaseNavActivity() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    /**
     * Assigned in onCreate; the refresh action reads its currentItem to pick the page to reload.
     */
    private lateinit var pager: ViewPager
    private var adapter: TripsPagerAdapter? = null
    /**
     * Holds the number that the call and copy context items act on; it is empty until
     * onClickContact or onCreateContextMenu sets it.
     */
    private var phoneNumber = ""
    // Do-not-rent flag cached from the profile when the screen is created
    private var doNotRent = false

    @Inject
    lateinit var sessionForMyTripsActivity: Session

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_trips)

        setupAppBar(getString(R.string.mytrips_title), NavigationIcon.NAV_MENU)

        // Must run before profileInteractor is read a few lines below; reading a lateinit field
        // before injection throws UninitializedPropertyAccessException.
        mainComponent.inject(this)

        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED
        pager = findViewById(R.id.pager)
        // With only three pages, a limit of 3 keeps every page instantiated once created, so
        // getFragment can find any tab's fragment while the user swipes.
        pager.offscreenPageLimit = 3
        adapter = TripsPagerAdapter(supportFragmentManager)
        pager.adapter = adapter
        // A missing profile or license profile counts as allowed to rent. The value is cached here
        // and is not re-read when the profile changes later.
        doNotRent = profileInteractor.getProfile()?.licenseProfile?.doNotRentIndicator ?: false
        tabLayout.setupWithViewPager(pager)
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        pager.currentItem = 0
    }

    /**
     * Registers the view and opens its context menu at once, so a single tap shows the call or
     * copy choices without a long press.
     */
    fun onClickContact(v: View) {
        phoneNumber = getString(R.string.my_trips_customer_service_phone_unformatted)
        registerForContextMenu(v)
        openContextMenu(v)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Set again here so phoneNumber holds the customer-service number whenever the menu is
        // built, whatever opened it.
        phoneNumber = getString(R.string.my_trips_customer_service_phone_unformatted) // for this view
        val inflater = menuInflater
        // Phones get the dial option, tablets only a copy option. Items from either menu are
        // dispatched by ID in onContextItemSelected.
        if (DeviceInfoUtil.isPhone(this)) {
            // Phone menu items
            inflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            // Tablet menu items (just copy)
            inflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    /**
     * Adds the search, refresh and help actions in code rather than from a menu resource;
     * returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Search
        var menuItem = menu.add(Menu.NONE, R.id.itemSearch, Menu.NONE, R.string.my_trips_search)
        menuItem.setIcon(IconSet.instance.searchIcon().resolve())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        // refresh
        menuItem = menu.add(Menu.NONE, R.id.itemRefresh, Menu.NONE, R.string.appBar_refresh)
        menuItem.setIcon(IconSet.instance.refreshIcon().resolve())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        //help
        menuItem = menu.add(Menu.NONE, R.id.itemHelp, Menu.NONE, R.string.profile_help)
        menuItem.setIcon(IconSet.instance.helpIcon().resolve())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        return true

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemSearch ->
                startActivity(MyTripsFindReservationActivity.Companion().createIntent(this))
            R.id.itemHelp -> {
                //open help page
                startActivity(MyTripsHelpActivity.Companion.createIntent(this))
            }
            // Reloads only the visible page. A null fragment (not yet instantiated or already
            // destroyed) does nothing. A page that is not Reloadable throws ClassCastException at
            // the cast. All three index branches do the same thing.
            R.id.itemRefresh -> {
                val index = pager.currentItem
                val frag = adapter!!.getFragment(index)
                when {
                    // Current Trip Fragment
                    index == 0 -> if (frag != null) {
                        (frag as Reloadable).reloadData()
                    }

                    // Upcoming Trip Fragment
                    index == 1 -> if (frag != null) {
                        (frag as Reloadable).reloadData()
                    }

                    // Past Trip Fragment
                    index == 2 -> if (frag != null) {
                        (frag as Reloadable).reloadData()
                    }

                    // Shouldn't be able to reach, but just in case we do
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
        // Runs for every item, handled or not, so the value returned is always what the base class
        // decides.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true to consume the call and copy items, and false so other context items continue
     * to normal handling.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.itemCall -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
                return true
            }
            R.id.itemCopy -> {
                // do copy
                ClipboardCopier.copyToClipboard(this, "Contact number", phoneNumber)
                return true
            }
            else -> return false
        }
    }

    /**
     * getItem always builds a new fragment, but FragmentStatePagerAdapter may hand back restored
     * fragments without calling it. Overriding instantiateItem and destroyItem keeps the fragments
     * array pointing at the instances actually shown.
     */
    private inner class TripsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * The array order fixes the tab positions (0 current, 1 upcoming, 2 past) that getItem and
         * the refresh branches depend on.
         */
        private val titles = arrayOf(getString(R.string.current), getString(R.string.upcoming), getString(R.string.past))
        private val fragments = arrayOfNulls<BaseFragment>(titles.size)

        // page count
        override fun getCount(): Int {
            return titles.size
        }

        // page title
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        // creates the fragment shown on a page
        override fun getItem(position: Int): Fragment {
            // Any position other than 0 or 1 yields the past-trips page.
            return when (position) {
                // Current Trips list
                0 -> CurrentTripFragment.createFragment()
                // Upcoming Trips list
                1 -> UpcomingTripsFragment.newInstance(doNotRent)
                // Past Trips list
                else -> PastTripsFragment.newInstance()
            }
        }

        // destroys a page and drops its cached fragment
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Out-of-range positions are ignored entirely. Otherwise super.destroyItem runs only
            // while the cached fragment is still added, and the slot is cleared either way.
            if (position in 0 until fragments.size) {
                if (null != fragments[position]) {
                    val f = fragments[position]
                    if (f != null && f.isAdded)
                        super.destroyItem(container, position, `object`)
                }
                fragments[position] = null
            }
        }

        // instantiates a page and caches its fragment
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The fragment may be restored rather than new. The cast to BaseFragment below throws
            // if a page is some other Fragment type.
            val f = super.instantiateItem(container, position) as Fragment

            if (position in 0 until fragments.size) {
                fragments[position] = f as BaseFragment
            }

            return f
        }

        fun getFragment(which: Int): BaseFragment? {
            // Bounds-checked, so for example which = 3 or -1 returns null instead of throwing.
            return if (fragments.size > which && which >= 0) fragments[which] else null
        }

    }

    var createReservationListener = CreateReservationListener()

    inner class CreateReservationListener : View.OnClickListener {

        override fun onClick(v: View) {

            nmaAnalyticsInteractor.trackCreateReservation()

            // Uses the flag cached in onCreate. The profile is read again only for the department
            // phone, which falls back to an empty string.
            if (doNotRent) {

                val ali = DoNotRentActivity.Companion.createIntent(
                    this@MyTripsActivity,
                    profileInteractor.getProfile()?.additionalData?.dnrApprovedDepartmentPhone ?: ""
                )
                startActivity(ali)

            } else {
                // intent to create new reservation
                startActivityForResult(
                    ReservationActivity.Companion.createIntent(this@MyTripsActivity, null, null, false),
                    RESERVATION
                )
            }
        }
    }

    companion object {
        val TAG = MyTripsActivity::class.java.simpleName


        fun createIntent(activityContext: BaseActivity): Intent {

            // When online, CLEAR_TOP reuses an existing MyTripsActivity in the task and finishes
            // any activities above it. When offline, an offline screen titled with the profile
            // text string is opened instead.
            val ali = if (AuthStateChecker.isOnline(activityContext)) {
                Intent(activityContext, MyTripsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                val offlineTitle = activityContext.getString(R.string.my_profile_text)
                OfflineActivity.Companion.createIntent(activityContext, offlineTitle)
            }

            return ali
        }

        const val MY_TRIPS_DETAILS = 1
        var RESERVATION = 1
    }
}
