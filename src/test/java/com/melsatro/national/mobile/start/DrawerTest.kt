/*
 * Checks the navigation drawer of a signed-in home screen under Robolectric. Every menu item must
 * start its own screen, a few of those screens must come up and show their content, and signing
 * out must lead to the login screen. Each test gets a fresh AppHost, follows the app from the
 * splash screen to login and signs in. Drawer taps go through the menu's performIdentifierAction
 * and are read back as the intent the application recorded; a screen is only built when the test
 * hands that intent to host.start.
 */
package com.melsatro.national.mobile.start

import android.app.Activity
import android.content.Intent
import com.google.android.material.navigation.NavigationView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.SendFeedbackActivity
import com.melsatro.national.mobile.about.AboutThisAppActivity
import com.melsatro.national.mobile.contact_us.ContactActivity
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.mytrips.MyTripsActivity
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.settings.AppSettingsActivity
import com.melsatro.national.mobile.specials.SpecialsListActivity
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drawer of the nav screens, signed in: each entry opens its screen; sign out leads back to the login screen. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * AppHost.follow runs the splash chain until no further screen is started, which leaves the
     * login screen to sign in on.
     */
    private fun signedInHome(host: AppHost): Activity {
        val login = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        // Fails unless signing in ends on HomeActivity, so every drawer check below starts from
        // the signed-in home screen.
        return host.signIn(login, "jsmith", "Rental-2026").also { assertEquals(HomeActivity::class.java, it.javaClass) }
    }

    /**
     * Fires a drawer item as a tap would and returns the intent the app started for it, or null if
     * it started none.
     */
    private fun tap(screen: Activity, item: Int): Intent? {
        screen.findViewById<NavigationView>(R.id.navigation)!!.menu.performIdentifierAction(item, 0)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun eachEntryOpensItsScreen() {
        AppHost().use { host ->
            val home = signedInHome(host)
            // linkedMapOf keeps the items in the listed order. Privacy and terms both lead to
            // TermsDataActivity.
            val opens = linkedMapOf(
                R.id.home to HomeActivity::class.java, R.id.mytrips to MyTripsActivity::class.java,
                R.id.makeres to ReservationActivity::class.java, R.id.findres to MyTripsFindReservationActivity::class.java,
                R.id.locations to LocationSearchActivity::class.java, R.id.specials to SpecialsListActivity::class.java,
                R.id.profile to ProfileMainActivity::class.java, R.id.contact to ContactActivity::class.java,
                R.id.about to AboutThisAppActivity::class.java, R.id.feedback to SendFeedbackActivity::class.java,
                R.id.appSettings to AppSettingsActivity::class.java, R.id.privacy to TermsDataActivity::class.java,
                R.id.terms to TermsDataActivity::class.java)
            // Only class names are compared, so the screens are not built here; an item that
            // starts nothing compares null with the name and fails.
            for ((item, screen) in opens) assertEquals(screen.name, tap(home, item)?.component?.className)

            // the area's own screens come up and show their content
            val about = host.start<Activity>(tapped(home, R.id.about))
            assertTrue(AppHost.visibleTexts(about).toString(), AppHost.visibleTexts(about).any { it.contains("manage your trips") })
            val terms = host.start<Activity>(tapped(home, R.id.terms))
            assertTrue(AppHost.visibleTexts(terms).toString(), AppHost.visibleTexts(terms).any { it.contains("Terms of Use") })
            // Contact, feedback and settings are only brought up, so these steps pass when
            // starting and settling them throws nothing.
            host.start<Activity>(tapped(home, R.id.contact))
            host.start<Activity>(tapped(home, R.id.feedback))
            host.start<Activity>(tapped(home, R.id.appSettings))
        }
    }

    private fun tapped(screen: Activity, item: Int) = tap(screen, item)!!

    @Test
    fun signOutReturnsToLogin() {
        AppHost().use { host ->
            val home = signedInHome(host)
            // After sign out, the intent recorded for the tap must target LoginActivity.
            val next = tap(home, R.id.signout)
            assertEquals(LoginActivity::class.java.name, next?.component?.className)
            val login = host.start<Activity>(next!!)
            assertEquals(LoginActivity::class.java, login.javaClass)
            // signed out, Home from the unsigned drawer leads to the login screen again
            host.start<Activity>(HomeActivity.createIntent(login as com.melsatro.national.mobile.BaseActivity)).let {
                // host.start builds the class named in the intent's component, so this shows that
                // once the member is signed out, the intent made for home names LoginActivity.
                assertEquals(LoginActivity::class.java, it.javaClass)
            }
        }
    }
}
