/*
 * Wraps each subclass screen in a shared navigation-drawer shell, routes drawer taps to other
 * screens, and configures the toolbar. When a subclass calls setContentView, the shell layout is
 * loaded instead, the subclass layout is inflated into its frame, and the drawer menu is built for
 * the current sign-in state. onNavigationItemSelected records an analytics event, starts the
 * chosen screen and closes the drawer. setupAppBar stores appBarType, and onOptionsItemSelected
 * reads it to decide whether the toolbar's home button opens the drawer or acts as back. Both
 * drawerLayout and the toolbar come from the shell layout, so setContentView must run before
 * setupAppBar, getToolbar or either selection handler.
 */
package com.melsatro.national.mobile

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.InflateException
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.melsatro.national.mobile.about.AboutThisAppActivity
import com.melsatro.national.mobile.contact_us.ContactActivity
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.mytrips.MyTripsActivity
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.settings.AppSettingsActivity
import com.melsatro.national.mobile.specials.SpecialsListActivity
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import com.google.android.material.navigation.NavigationView
import java.util.Locale
import unnamed.AppBarHost
import unnamed.CharSequenceChecker
import unnamed.IconSet
import unnamed.Logger
import unnamed.LogoutReason
import unnamed.NavigationIcon
import androidx.core.content.ContextCompat

/**
 * Acts as the drawer's item listener and as the AppBarHost that screens use to set up the toolbar
 * and logo.
 */
open class BaseNavActivity: TimedAccessActivity(), NavigationView.OnNavigationItemSelectedListener, AppBarHost {
    /**
     * Stays null until setContentView runs. Both selection handlers dereference it with !!.
     */
    var drawerLayout: DrawerLayout? = null
    /**
     * Written only by setupAppBar. NAV_MENU makes the home button open the drawer. Any other
     * value, including null, makes it call onBackPressed.
     */
    var appBarType: NavigationIcon? = null
    /**
     * Resolved through safe calls, so it can be null. onOptionsItemSelected skips its event in
     * that case, while onNavigationItemSelected uses !!.
     */
    val nmaAnalyticsInteractorForBaseNavActivity = EhiApplication.getInstance()?.mainComponent?.nmaAnalyticsInteractor()
    val profileInteractorForBaseNavActivity = EhiApplication.getInstance().mainComponent.profileInteractor()
    val countryUtilsForBaseNavActivity = EhiApplication.getInstance().mainComponent.countryUtils()
    /**
     * Open so that subclasses can supply their own URL store.
     */
    open val urlStoreUtil = EhiApplication.getInstance().mainComponent.urlStoreUtil()
    open val preferencesHelper = EhiApplication.getInstance().mainComponent.preferencesHelper()

    /**
     * The cast fails if no view with that id exists. After setContentView this returns the
     * subclass layout's toolbar when that layout has one, because the shell's toolbar is removed.
     */
    fun getToolbar(): Toolbar {
        return findViewById<View>(R.id.toolbar) as Toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen first appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Returns false when there is no profile response or the profile flag is missing. Otherwise
     * both sources must agree.
     */
    private fun getEnableOneClubCutOver(): Boolean {
        val memberResponse = profileInteractorForBaseNavActivity.getProfileResponse()
        val enableOneClubCutOver = memberResponse?.profile?.basicProfile?.enableOneClubCutover ?: false
        // the profile flag only counts when the local preference allows it as well
        return enableOneClubCutOver && preferencesHelper.isOneClubCutoverEnabled()
    }

    /**
     * Called from setContentView with the menu that was just inflated. Items that exist only for
     * signed-in users are touched only when isAuthenticated is true, which matches the auth menu
     * resource chosen there. A null or empty menu only logs an error.
     */
    private fun setNavigationMenuIcons(navMenu: Menu?, isAuthenticated: Boolean) {
        if (navMenu != null && navMenu.size() > 0) {
            if (isAuthenticated) {
                navMenu.findItem(R.id.mytrips).icon = IconSet.myTripsIcon().toDrawable()
                navMenu.findItem(R.id.profile).icon = IconSet.profileIcon().toDrawable()
                navMenu.findItem(R.id.signout).icon = IconSet.signOutIcon().toDrawable()
                // The rewards entry is shown only when getEnableOneClubCutOver is true, and it
                // gets an icon only then.
                if (getEnableOneClubCutOver()) {
                    navMenu.findItem(R.id.emeraldClubRewards).isVisible = true
                    navMenu.findItem(R.id.emeraldClubRewards).icon = IconSet.emeraldClubRewardsIcon().toDrawable()
                } else {
                    navMenu.findItem(R.id.emeraldClubRewards).isVisible = false
                }
            }
            // These items are given icons whether or not the user is signed in.
            navMenu.findItem(R.id.home).icon = IconSet.homeIcon().toDrawable()
            navMenu.findItem(R.id.makeres).icon = IconSet.makeReservationIcon().toDrawable()
            navMenu.findItem(R.id.findres).icon = IconSet.findReservationIcon().toDrawable()
            navMenu.findItem(R.id.locations).icon = IconSet.locationsIcon().toDrawable()
            navMenu.findItem(R.id.specials).icon = IconSet.specialsIcon().toDrawable()
            navMenu.findItem(R.id.contact).icon = IconSet.contactIcon().toDrawable()
            navMenu.findItem(R.id.carAndDriverService).icon = IconSet.carAndDriverServiceIcon().toDrawable()
            navMenu.findItem(R.id.about).icon = IconSet.aboutIcon().toDrawable()
            navMenu.findItem(R.id.feedback).icon = IconSet.feedbackIcon().toDrawable()
            navMenu.findItem(R.id.privacy).icon = IconSet.privacyIcon().toDrawable()
            navMenu.findItem(R.id.terms).icon = IconSet.termsIcon().toDrawable()
            navMenu.findItem(R.id.appSettings).icon = IconSet.appSettingsIcon().toDrawable()
        } else
            Logger.logError(TAG, "set NavigationMenuIcons failed", "setNavigationMenuIcons")
    }

    companion object {
        /**
         * Exposes TAG as a static field to Java callers.
         */
        @JvmField
        val TAG = BaseNavActivity::class.java.simpleName
    }

    /**
     * Each branch records its analytics event before starting its screen. The drawer is closed
     * once the when block finishes, whichever item was tapped.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {

            R.id.home -> {
                // A signed-in user goes to the home screen. Otherwise the login screen opens,
                // unless this activity is already the login screen, so a second copy is not
                // stacked.
                if (isAuthenticated) {
                    nmaAnalyticsInteractorForBaseNavActivity!!.trackNavHome()
                    val homeIntent = HomeActivity.createIntent(this)
                    startActivity(homeIntent)
                } else {
                    nmaAnalyticsInteractorForBaseNavActivity!!.trackNavHome()
                    if (this !is LoginActivity) {
                        val loginIntent = LoginActivity.createIntent(this)
                        startActivity(loginIntent)
                    }
                }
            }

            R.id.mytrips -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavMyTrips()
                val intent = MyTripsActivity.createIntent(this)
                startActivity(intent)
            }

            R.id.emeraldClubRewards -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavEmeraldClubRewards()
                val url = urlStoreUtil.getUrl("emeraldClubRewardsUrl")
                // When the URL store has no entry, an empty string is passed to the rewards
                // screen.
                val emeraldIntent = EmeraldClubRewardsActivity.Companion.createIntent(this, url ?: "")
                startActivity(emeraldIntent)
            }

            R.id.makeres -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavMakeReservation()
                // Only an explicit true diverts to the do-not-rent screen. A null profile or null
                // indicator falls through to a normal reservation. Example: with indicator true
                // and no department phone, DoNotRentActivity receives "".
                if (profileInteractorForBaseNavActivity.getProfileResponse()?.licenseProfile?.doNotRentIndicator == true) {
                    val deptNumber =
                        profileInteractorForBaseNavActivity.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone ?: ""
                    val donotRentIntent = DoNotRentActivity.Companion.createIntent(this, deptNumber)
                    startActivity(donotRentIntent)
                } else {
                    val reservationIntent = ReservationActivity.createIntent(this, null, null, false)
                    startActivity(reservationIntent)
                }
            }

            R.id.findres -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavFindReservation()
                val intent = MyTripsFindReservationActivity.Companion().createIntent(this)
                startActivity(intent)
            }

            R.id.locations -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavLocations()
                val intent = LocationSearchActivity.createIntent(this, false, false)
                startActivity(intent)
            }

            R.id.specials -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavSpecials()
                val intent = SpecialsListActivity.Companion.createIntent(this)
                startActivity(intent)
            }

            R.id.contact -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavContact()
                val intent = ContactActivity.createIntent(this)
                startActivity(intent)
            }

            R.id.carAndDriverService -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavCarAndDriverService()
                // A missing URL becomes an empty string. The title comes from resources.
                val url = urlStoreUtil.getUrl("carAndDriverServiceUrl") ?: ""
                val title = getString(R.string.car_driver_service)
                val intent = WebViewActivity.Companion().createIntent(this, url, title)
                startActivity(intent)
            }
            R.id.about -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavAbout()
                val intent = AboutThisAppActivity.createIntent(this)
                startActivity(intent)
            }

            R.id.feedback -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavFeedback()
                val intent = SendFeedbackActivity.createIntent(this, "")
                startActivity(intent)
            }

            R.id.appSettings -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavAppSettings()
                val intent = AppSettingsActivity.Companion().newIntent(this)
                startActivity(intent)
            }
            R.id.signout -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavSignOut()
                // No screen is started here, because logout with a user-requested reason handles
                // what happens next.
                logout(LogoutReason.UserRequested, "BaseNavActivity onNavigationItemSelected")
            }
            R.id.privacy -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavPrivacy()
                val title = getString(R.string.terms_privacy_policy)
                // Privacy and terms share TermsDataActivity. The string key selects which text to
                // show, and NAV_MENU gives that screen a menu icon.
                val termsDataIntent =
                    TermsDataActivity.Companion.createIntent(this, title, "privacyPolicyText", NavigationIcon.NAV_MENU)
                startActivity(termsDataIntent)
            }

            R.id.terms -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavTerms()
                val title = getString(R.string.terms_terms_of_use)
                val termsDataIntent =
                    TermsDataActivity.Companion.createIntent(this, title, "termsOfUseText", NavigationIcon.NAV_MENU)
                startActivity(termsDataIntent)
            }
            R.id.profile -> {
                nmaAnalyticsInteractorForBaseNavActivity!!.trackNavProfile()
                // Opens the profile with the tab given by preselectMyRewards already selected.
                startActivity(ProfileMainActivity.newIntentForTab(this,ProfileMainActivity.preselectMyRewards))
            }
        }
        // close drawer when item is tapped
        drawerLayout!!.closeDrawer(GravityCompat.START)
        // Under NavigationView's listener contract, returning false leaves the tapped item
        // unchecked.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns true so the home-button tap is consumed here. Other items fall through to
            // the superclass.
            android.R.id.home -> {
                if (appBarType == NavigationIcon.NAV_MENU) {
                    nmaAnalyticsInteractorForBaseNavActivity?.trackNavMenuOpened()
                    drawerLayout!!.openDrawer(GravityCompat.START)
                } else {
                    onBackPressed()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when no support action bar is set, which is the case before setupAppBar runs.
     */
    override fun setAppBarLogo(icon: Drawable?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setLogo(icon)
        }
    }

    /**
     * The requested layout never becomes the window root. For example, setContentView(R.layout.x)
     * loads activity_base_nav and then adds x inside its frame, so the drawer wraps every subclass
     * screen.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_base_nav)
        drawerLayout = findViewById<View>(R.id.drawer) as DrawerLayout
        val navMenu = findViewById<NavigationView>(R.id.navigation)
        // The menu is chosen from the sign-in state at the moment content is set. It is not
        // rebuilt later unless setContentView runs again.
        navMenu.inflateMenu(if (isAuthenticated) R.menu.nav_menu_auth else R.menu.nav_menu_unauth)
        navMenu.setNavigationItemSelectedListener(this)
        setNavigationMenuIcons(navMenu.menu, isAuthenticated)
        val frame = findViewById<ViewGroup>(R.id.frame)
        try {

            // inflate the layout
            val inflatedView: View = layoutInflater.inflate(layoutResID, frame, false)
            // Inflating with attachToRoot false uses the frame's layout params but lets the
            // duplicate toolbar be removed before the view is added.
            if (inflatedView.findViewById<View?>(R.id.toolbar) != null) {
                // the inflated layout brings its own toolbar, so remove the base layout's one
                (findViewById<View>(R.id.toolbar).parent as LinearLayout)
                    .removeView(findViewById<View>(R.id.toolbar))
            }
            // add inflated view to content frame
            frame.addView(inflatedView)

        } catch (e: InflateException) {
            // If inflation fails, the frame is left empty, but the drawer, menu and toolbar of the
            // shell remain.
            Logger.logException(e)
            e.printStackTrace()
        }

        // car and driver service is shown in the US unless a feature flag disables it
        val supportsCarDriver = getSession()?.getFeatureFlags()?.disableCarAndDriver != true

        // Example: disableCarAndDriver null with a US locale shows the item. The flag set to true,
        // or any other locale, hides it. A missing session or missing flags counts as not
        // disabled.
        navMenu.menu.findItem(R.id.carAndDriverService).isVisible = supportsCarDriver &&
                countryUtilsForBaseNavActivity.currentLocale() == Locale.US
    }

    /**
     * The message decides everything: a null or empty message hides the whole container whatever
     * the title is. With a message present, the title row is shown only for a non-empty title.
     */
    fun setErrorMessage(errorMessageContainer: RelativeLayout, title: String?, message: String?) {
        if (!CharSequenceChecker.isEmpty(message)) {
            errorMessageContainer.visibility = View.VISIBLE
            val errorImg = errorMessageContainer.findViewById<ImageView>(R.id.errorImg)
            // The error icon is reapplied on every call that shows a message.
            errorImg.setImageDrawable(IconSet.errorIcon().toDrawable())

            if (!CharSequenceChecker.isEmpty(title)) {
                errorMessageContainer.findViewById<TextView>(R.id.errorMessageTitle).visibility = View.VISIBLE
                errorMessageContainer.findViewById<TextView>(R.id.errorMessageTitle).text = title
            } else
                errorMessageContainer.findViewById<TextView>(R.id.errorMessageTitle).visibility = View.GONE
            errorMessageContainer.findViewById<TextView>(R.id.errorMessageText).text = message
        } else
            errorMessageContainer.visibility = View.GONE
    }

    /**
     * Needs the toolbar that setContentView put in place. The menu icon is set on the toolbar
     * before it becomes the support action bar.
     */
    override fun setupAppBar(title: String?, appBarType: NavigationIcon?) {
        this.appBarType = appBarType
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationIcon(IconSet.navigationMenuIcon().toDrawable())
        toolbar.setTitleTextAppearance(this, R.style.ehiToolbarTitleAppearance)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // BACK_ARROW replaces the up indicator with a white-tinted back arrow. NONE hides the
            // up button. NAV_MENU and null leave the up setting unchanged, so the menu icon stays.
            if (this.appBarType == NavigationIcon.BACK_ARROW) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                val upArrow = resources.getDrawable(R.drawable.copy_of_abc_ic_ab_back_material)
                if (upArrow != null) {
                    upArrow.setColorFilter(
                        resources.getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    actionBar.setHomeAsUpIndicator(upArrow)
                }
            } else if (this.appBarType == NavigationIcon.NONE) {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }
            // A non-empty title is shown as text. An empty or null title hides the title and shows
            // the brand logo instead, which setAppBarLogo can later replace.
            if (!CharSequenceChecker.isEmpty(title)) {
                actionBar.setTitle(title)
            } else {
                actionBar.setDisplayShowTitleEnabled(false)

                actionBar.setLogo(ContextCompat.getDrawable(this, R.drawable.uhs_national_logo))
            }
        } else {
            // Only logs the problem. No title, logo or up indicator is applied in this case.
            Logger.logMessage("action bar was null")
        }
    }
}
