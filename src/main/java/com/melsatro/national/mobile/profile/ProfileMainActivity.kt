/*
 * Hosts the profile screen, which is either a three-page tabbed pager of info, rewards and
 * preferences fragments or, for a profile flagged do-not-rent, a contact layout showing a
 * department phone number. onCreate reads the cached profile from ProfileInteractor to choose the
 * title, the layout and whether the Emerald fragment variants are used. onResume attaches the
 * presenter, then either replays the cached profile through handleRetrieveProfileSuccess or starts
 * a refresh when nothing is cached. Refreshes go through RefreshListener to the presenter, and
 * refreshGuard blocks repeats until hideRefreshIcon clears it. The pager adapter tracks live
 * fragments so profile updates and reward-preference results can be pushed into them, and each tab
 * change logs an analytics screen event.
 */
package com.melsatro.national.mobile.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.melsatro.csma.widgets.views.CsmaSwipeRefreshLayout
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.app_widget.RewardsWidgetProvider
import com.melsatro.national.mobile.myrewards.MyRewardsInfoActivity
import com.melsatro.national.mobile.profile.fragment.ProfileEmeraldInfoFragment
import com.melsatro.national.mobile.profile.fragment.ProfileEmeraldRewardFragment
import com.melsatro.national.mobile.profile.fragment.ProfileInfoFragment
import com.melsatro.national.mobile.profile.fragment.ProfilePreferencesFragment
import com.melsatro.national.mobile.profile.fragment.ProfileRewardFragment
import com.melsatro.national.mobile.profile.reward_preference.RewardPreferenceActivity
import com.melsatro.national.mobile.widget.CustomerServiceView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import javax.inject.Named
import unnamed.AuthStateChecker
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.ClipboardCopier
import unnamed.DeviceInfoUtil
import androidx.fragment.app.FragmentManager
import unnamed.IconFactory
import unnamed.LogoutListener
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.PreferencesHelper
import unnamed.ProfileInteractor
import unnamed.ProfilePresenter
import unnamed.ProfileUtils
import unnamed.ProfileView
import unnamed.Session

class ProfileMainActivity : BaseNavActivity(), ProfileView {

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    @field:Named(Session.SESSION_ACTIVITY)
    lateinit var sessionForProfileMainActivity: Session

    @Inject
    lateinit var profileUtils: ProfileUtils

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var nmaAnalyticsInteractor : NmaAnalyticsInteractor

    private var swipeToRefreshView: CsmaSwipeRefreshLayout? = null
    private var pager: ViewPager? = null

    /**
     * Set once in onCreate, before the adapter is built, and read by getItem. The Emerald
     * fragments are used only when both the profile flag and the stored preference are true.
     */
    private var enableOneClubcutOver = false
    /**
     * Set by contactClicked from the service view's number text and read by the context menu
     * handlers. It stays null until a contact is tapped.
     */
    private var phoneNumber: String? = null
    /**
     * True from the moment RefreshListener hands a refresh to the presenter until hideRefreshIcon
     * runs, so repeated refresh callbacks in between are dropped.
     */
    private var refreshGuard = false
    /**
     * Do-not-rent flag from the profile's license data, where a null anywhere along the chain
     * counts as false. It decides the title, layout, service number and analytics event.
     */
    private var isDNRUser = false
    private var adapter: ProfilePagerAdapter? = null

    /**
     * Shows the do-not-rent child only once. The id check matters because showNext cycles through
     * the children, so a second call would otherwise switch back.
     */
    fun switchLayout(){
        val switcher = findViewById<View>(R.id.profileSwitcher) as ViewSwitcher
        if(isDNRUser && switcher.currentView.id != R.id.profile_dnr_layout){
            switcher.showNext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mainComponent.inject(this@ProfileMainActivity)
        super.onCreate(savedInstanceState)
        isDNRUser  = profileInteractor.getProfileResponse()?.licenseProfile?.doNotRentIndicator ?: false
        setContentView(R.layout.activity_profile_main)
        if(isDNRUser){
            setupAppBar(resources.getString(R.string.more_contact_us), NavigationIcon.NAV_MENU)
        }else{
            setupAppBar(resources.getString(R.string.my_profile_text), NavigationIcon.NAV_MENU)
        }

        // The swipe gesture is disabled below, so refreshes here are started by
        // manuallyToggleRefresh (the menu item and the empty-cache path) rather than by pulling.
        swipeToRefreshView = findViewById<View>(R.id.swipeToRefresh) as CsmaSwipeRefreshLayout
        swipeToRefreshView!!.setDisableSwipeToRefresh(true)
        swipeToRefreshView!!.setOnRefreshListener(RefreshListener())

        val isProfileEnrolled = profileInteractor.getProfileResponse()?.profile?.basicProfile?.enableOneClubCutover ?: false

        enableOneClubcutOver = isProfileEnrolled && preferencesHelper.isEnableOneClubCutover()

        val tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED

        pager = findViewById<View>(R.id.pager) as ViewPager

        // Create an adapter that knows which fragment should be shown on each page
        adapter = ProfilePagerAdapter(supportFragmentManager)
        pager!!.adapter = adapter

        // Give the TabLayout the ViewPager
        tabLayout.setTabsFromPagerAdapter(adapter)
        tabLayout.setupWithViewPager(pager)


        // Listen to page swipes to keep the TabLayout up to date
        pager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // If there's an intent with preselect, set the tab
        val intent = intent

        // The extra defaults to PRESELECT_DEFAULT (-1), which setTabToViewPager ignores, so the
        // pager stays where it is.
        setTabToViewPager(intent.getIntExtra(INTENT_PRESELECT_TAB, PRESELECT_DEFAULT))

        val serviceView = findViewById<CustomerServiceView>(R.id.serviceView)

        if(isDNRUser){
            // Only a non-empty department phone replaces the number; otherwise the service view
            // keeps whatever it already shows.
            profileInteractor.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone?.let {
                if(!it.isNullOrEmpty()){
                    serviceView.setServiceNumber(it)
                }
            }
        }

        // A tap captures the displayed number and opens the call/copy context menu.
        serviceView.setOnClickListener { v -> contactClicked(v) }

        // This listener is added after the preselect above, so the initial jump to a tab isn't
        // logged here; onResume logs the current page instead.
        setUpPageListener()
    }

    /**
     * Handles intents delivered to the existing instance: a notification marker is forwarded to
     * the presenter, and the tab extra is applied the same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("NOTIFICATION_INVOCATION") == true) {
            presenter.onNotificationInvocation()
        }
        // A null intent or a missing extra both fall back to PRESELECT_DEFAULT, which leaves the
        // page unchanged.
        val intentTab = intent?.getIntExtra(ProfileMainActivity.INTENT_PRESELECT_TAB,
            ProfileMainActivity.PRESELECT_DEFAULT)
            ?: ProfileMainActivity.PRESELECT_DEFAULT
        setTabToViewPager(intentTab)
    }

    /**
     * Do-not-rent users get one screen event whatever the page. Otherwise the index maps to info,
     * rewards or settings, and a null or unknown index logs nothing.
     */
    private fun logScreenLoadAnalyticsAtPosition(position: Int?) {
        if (isDNRUser){
            nmaAnalyticsInteractor.logDnrScreen()
            return
        }

        when {
            position == PRESELECT_MY_INFO -> {
                nmaAnalyticsInteractor.logInfoScreen()
            }
            position == PRESELECT_MY_REWARDS -> {
                nmaAnalyticsInteractor.logRewardsScreen()
            }
            position == PRESELECT_MY_SETTINGS -> {
                nmaAnalyticsInteractor.logSettingsScreen()
            }
        }
    }

    private fun setTabToViewPager(position: Int) {
        // Accepts only 1 to count-1, which is 1 or 2 with three titles. Both 0 and -1 leave the
        // current page alone, and out-of-range values from an intent never reach the pager.
        if (position != PRESELECT_DEFAULT && position > 0 && position < adapter!!.count) {
            pager!!.currentItem = position
        }
    }

    private fun setUpPageListener() {
        pager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                //can use this position to determine what screen user is on
                logScreenLoadAnalyticsAtPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    override fun onDestroy() {
        //Cleanup
        presenter.detach()
        super.onDestroy()
    }

    /**
     * With a cached profile, the view is rebuilt from it at once; with none, a refresh is started
     * so the presenter can fetch one.
     */
    private fun updateViewWithMostRecentData() {
        val gboProfile = profileInteractor.getProfileResponse()
        if (gboProfile == null) {
            swipeToRefreshView?.manuallyToggleRefresh()
        } else {
            handleRetrieveProfileSuccess(gboProfile)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.attach(this@ProfileMainActivity)
        // The presenter is attached first, so it already has this view before a refresh may be
        // started below.
        updateViewWithMostRecentData()
        // Logs the visible page on every resume, because the page listener fires only when the
        // page changes.
        logScreenLoadAnalyticsAtPosition(pager?.currentItem)

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        when (itemId) {
            R.id.itemRefresh -> {
                swipeToRefreshView!!.manuallyToggleRefresh()
                return true
            }
            // The target depends on the tab. The rewards tab opens the rewards info screen, unless
            // the profile's enableOneClubCutover and the stored preference are both true. In that
            // case, as on every other tab and for do-not-rent users, the profile help screen
            // opens.
            R.id.itemHelp -> {
                if(!isDNRUser){
                    val currentTabPosition = pager!!.currentItem
                    if (currentTabPosition == PRESELECT_MY_INFO) {
                        startActivity(ProfileHelpActivity.createIntent(this))
                    } else if (currentTabPosition == PRESELECT_MY_REWARDS) {
                        val providerProfile = profileInteractor.getProfileResponse()
                        val enableOCC =
                            providerProfile?.profile?.basicProfile?.enableOneClubCutover
                        if (enableOCC == true) {
                            val preferencesHelperEnableOcc: Boolean =
                                preferencesHelper.isEnableOneClubCutover()
                            if (preferencesHelperEnableOcc) {
                                startActivity(ProfileHelpActivity.createIntent(this))
                                return true
                            }
                        }
                        startActivity(MyRewardsInfoActivity.createIntent(this))
                    } else if (currentTabPosition == PRESELECT_MY_SETTINGS) {
                        startActivity(ProfileHelpActivity.createIntent(this))
                    } else {
                        startActivity(ProfileHelpActivity.createIntent(this))
                    }
                }else{
                    startActivity(ProfileHelpActivity.createIntent(this))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is built in code with the ids itemRefresh and itemHelp, which
        // onOptionsItemSelected matches.
        val refreshItem = menu.add(Menu.NONE, R.id.itemRefresh, Menu.NONE, "TODO: find 'refresh' translation")
        refreshItem.setIcon(IconFactory.refreshIcon().build())
        refreshItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        refreshItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        val helpItem = menu.add(Menu.NONE, R.id.itemHelp, Menu.NONE, R.string.profile_help)
        helpItem.setIcon(IconFactory.helpIcon().build())
        helpItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        helpItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        return super.onCreateOptionsMenu(menu)
    }

    override fun gotoForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this))
    }

    /**
     * Stops the spinner and clears refreshGuard, so RefreshListener accepts the next refresh.
     */
    override fun hideRefreshIcon() {
        swipeToRefreshView!!.isRefreshing = false
        refreshGuard = false
    }

    /**
     * The argument is only forwarded to fragments; the do-not-rent flag and phone are re-read from
     * the interactor's cache. That lets the layout switch here if a refreshed profile turns out to
     * be do-not-rent. Only fragments that are currently added and implement LogoutListener receive
     * the update.
     */
    override fun handleRetrieveProfileSuccess(gboProfile: GboProfileProfileResponse) {
        val profileResponse = profileInteractor.getProfileResponse()
        isDNRUser  = profileResponse?.licenseProfile?.doNotRentIndicator ?: false
        if(isDNRUser){
            switchLayout()
            val serviceView = findViewById<CustomerServiceView>(R.id.serviceView)
            profileInteractor.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone?.apply {
                if(this.isNullOrEmpty()){
                    return@apply
                }
                serviceView.setServiceNumber(this) //set dnr number in UI
            }
        } else {
            if (adapter != null) {
                (0 until adapter!!.count)
                        .map { adapter!!.getFragmentAt(it) }
                        .filter { it is LogoutListener && it.isAdded }
                        .forEach { (it as LogoutListener).updateProfile(gboProfile) }
            }

            // The rewards widget is asked to update only for profiles that aren't do-not-rent.
            RewardsWidgetProvider.Companion().requestUpdate(this)
        }

    }

    /**
     * Only RESULT_OK results are handled. A saved reward preference updates the rewards page
     * (index 1) if it is live and a LogoutListener, then refreshes the widget. Terms results are
     * passed to profileUtils. Both branches require data to be non-null.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REWARD_PREF_SAVED
                    && data!!.getBooleanExtra(RewardPreferenceActivity.getResultRewardPrefSaved(), false)) {
                val fragment = adapter!!.getFragmentAt(1)
                if (fragment is LogoutListener) {
                    fragment.updateProfile(profileInteractor.getProfileResponse())

                    RewardsWidgetProvider.Companion().requestUpdate(this)
                }
            } else if (requestCode == REQUEST_HANDLE_TERMS_AND_CONDITIONS_RESPONSE) {
                profileUtils.handleTermsResponse(this, resultCode, data!!) // Forwarding the result to the relevant classes
            }
        }
    }


    /**
     * Which menu resource is used depends on whether the device is a phone. onContextItemSelected
     * handles itemCall and itemCopy and returns false for anything else.
     */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, view, menuInfo)
        val inflater = menuInflater
        if (DeviceInfoUtil.DeviceInfoHelper.isPhone(this)) {
            inflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            inflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCall -> if (phoneNumber != null) {
                // ACTION_DIAL opens the dialer with the number filled in but doesn't place the
                // call, so no call permission is involved.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumber)))
                startActivity(intent)
            }
            R.id.itemCopy -> phoneNumber?.let {
                ClipboardCopier.copy(this, "Contact number", it)
            }
            else -> return false
        }
        return true
    }

    fun contactClicked(v: View) {
        // Reads the number from the tapped view before opening the menu, so the handlers act on
        // the number currently shown, including a do-not-rent number set earlier.
        phoneNumber = (v.findViewById<View>(R.id.serviceNumber) as TextView).text.toString()
        // Registration runs on every tap and must precede openContextMenu for the menu to appear.
        registerForContextMenu(v)
        openContextMenu(v)
    }

    internal inner class RefreshListener: SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (refreshGuard) {
                return
            }

            refreshGuard = true
            presenter.refresh()
        }
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * when none exists for a position. So instantiateItem, not getItem, is where the live instance
     * is known, and fragments mirrors those instances by position for getFragmentAt.
     */
    internal inner class ProfilePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val titles = arrayOf(
                getString(R.string.my_trips_information),
                getString(R.string.profile_reward_pref_title),
                getString(R.string.preferences_text))

        /**
         * Sized from titles, so it has three slots; a null slot means that page isn't currently
         * instantiated.
         */
        private val fragments = arrayOfNulls<BaseFragment>(titles.size)

        override fun getItem(position: Int): Fragment {
            when (position) {
                // The variant is fixed by enableOneClubcutOver when the fragment is first created;
                // fragments already held by the FragmentManager are reused as they are.
                PRESELECT_MY_INFO -> return if (enableOneClubcutOver) ProfileEmeraldInfoFragment() else ProfileInfoFragment()
                PRESELECT_MY_REWARDS -> return if (enableOneClubcutOver) ProfileEmeraldRewardFragment() else ProfileRewardFragment()
                PRESELECT_MY_SETTINGS -> return ProfilePreferencesFragment()
                else -> return ProfilePreferencesFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Every page fragment must be a BaseFragment, or the cast below throws.
            val fragment = super.instantiateItem(container, position) as Fragment
            if (position in 0 until fragments.size) {
                fragments[position] = fragment as BaseFragment
            }
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Clearing the slot keeps getFragmentAt from returning a fragment the pager has
            // released.
            super.destroyItem(container, position, obj)
            if (position in 0 until fragments.size) {
                fragments[position] = null
            }
        }


        /**
         * Returns null both for out-of-range positions and for pages not currently instantiated.
         */
        fun getFragmentAt(position: Int): BaseFragment? {
            return  if(position in 0 until fragments.size) {
                fragments[position]
            } else null
        }

        override fun getCount(): Int {
            return titles.size
        }
    }

    companion object {
        /**
         * Extra key carrying the requested tab index, read in onCreate and onNewIntent.
         */
        var INTENT_PRESELECT_TAB = "ProfileMainActivity#INTENT_PRESELECT_TAB"

        const val PRESELECT_MY_INFO = 0
        private var PRESELECT_MY_REWARDS = 1
        private var PRESELECT_MY_SETTINGS = 2
        /**
         * -1 means no tab is requested.
         */
        var PRESELECT_DEFAULT = -1

        /**
         * Read-only accessors; the rewards and settings indexes are otherwise private to this
         * object.
         */
        val preselectMyInfo: Int
            get() = PRESELECT_MY_INFO

        val preselectMyRewards: Int
            get() = PRESELECT_MY_REWARDS

        val preselectMySettings: Int
            get() = PRESELECT_MY_SETTINGS

        val preselectDefault: Int
            get() = PRESELECT_DEFAULT

        /**
         * Return [Intent] with [ProfileMainActivity] as class with preset extras.
         * @param activityContext [Context] of Activity.
         * @return constructed [Intent].
         */
        fun newIntent(activityContext: BaseActivity): Intent {
            // Always sends the default tab value, so no tab is preselected.
            return Intent(activityContext, ProfileMainActivity::class.java).apply {
                putExtra(INTENT_PRESELECT_TAB, preselectDefault)
            }
        }

        /**
         * Return [Intent] with [ProfileMainActivity] as class with preset extras based of specific tab.
         * @param activityContext [Context] of Activity.
         * @param preSelectedTab [Int] where tab to show for [ProfileMainActivity].
         * @return constructed [Intent].
         */
        fun newIntentForTab(activityContext: Context, preSelectedTab: Int): Intent =
            if (AuthStateChecker.instance.isOnline(activityContext)) {
                // Built only when AuthStateChecker reports online; otherwise an offline screen
                // titled with the profile string is returned. CLEAR_TOP removes activities above
                // an existing instance of this activity in the task.
                Intent(activityContext, ProfileMainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(INTENT_PRESELECT_TAB, preSelectedTab)
                }
            } else {
                OfflineActivity.createIntent(activityContext, activityContext.getString(R.string.my_profile_text))
            }

        /**
         * Request codes matched in onActivityResultDelayed; the public getters let other classes
         * start activities with the same codes.
         */
        private var REQUEST_REWARD_PREF_SAVED = 1004
        private var REQUEST_HANDLE_TERMS_AND_CONDITIONS_RESPONSE = 1005

        val requestRewardPrefSaved: Int
            get() = REQUEST_REWARD_PREF_SAVED

        val requestHandleTermsAndConditionsResponse: Int
            get() = REQUEST_HANDLE_TERMS_AND_CONDITIONS_RESPONSE

        val communicationPreferenceRequestCode = 1006
    }

}
