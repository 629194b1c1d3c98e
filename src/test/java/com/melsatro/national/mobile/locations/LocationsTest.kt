/*
 * Drives the location screens under Robolectric. A signed-in member searches by city or airport,
 * opens a branch's details and policies, reads the lot directions and launches a map. A signed-out
 * visitor reaches the search through the app's link. Each test opens its own AppHost in a use
 * block, so the host is closed when the test ends. Screens that an action opens are taken from the
 * application shadow's queue of started intents and then started through the host.
 */
package com.melsatro.national.mobile.locations

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.reservation.ReservationSteps
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    /**
     * Starts the search screen from an activity that is already signed in, then types the text
     * into its SearchView. The true argument to setQuery submits the query as the keyboard's
     * search key would, and the host is settled before the screen is returned.
     */
    private fun search(host: AppHost, signedIn: BaseActivity, text: String): LocationSearchActivity {
        val search = host.start<LocationSearchActivity>(LocationSearchActivity.createIntent(signedIn, false, false))
        ReservationSteps.searchView(search.window.decorView)!!.setQuery(text, true)
        host.settle()
        return search
    }

    @Test
    fun memberSearchesACityAndSeesItsAirportAndTheBranchesNearby() {
        AppHost().use { host ->
            val search = search(host, ReservationSteps.signIn(host) as BaseActivity, "St. Louis")
            val found = ReservationSteps.textsShowing(host, search, "St. Louis Lambert Airport")
            // Before any city row is tapped, the airport match is listed and the downtown branch
            // must not appear yet.
            assertTrue(found.joinToString("\n"), found.any { it.contains("St. Louis Lambert Airport") })
            assertFalse(found.joinToString("\n"), found.any { it.contains("St. Louis Downtown") })

            // Tapping the city row lists the branches near that city, which brings in the downtown
            // branch while the other city's results stay out.
            tap(search, "St. Louis, Missouri", host)
            val nearby = ReservationSteps.textsShowing(host, search, "St. Louis Downtown")
            assertTrue(nearby.joinToString("\n"), nearby.any { it.contains("St. Louis Downtown") })
            assertFalse(nearby.joinToString("\n"), nearby.any { it.contains("Chicago") })
            val field = ReservationSteps.searchView(search.window.decorView)!!.findViewById<EditText>(R.id.search_src_text)!!
            // Masking with TYPE_MASK_CLASS compares only the class bits, so capitalisation or
            // other flags set on the field do not change the result.
            assertEquals(InputType.TYPE_CLASS_TEXT, field.inputType and InputType.TYPE_MASK_CLASS)
        }
    }

    @Test
    fun memberOpensABranchAndReadsItsAddressPhoneHoursAndPolicies() {
        AppHost().use { host ->
            val search = search(host, ReservationSteps.signIn(host) as BaseActivity, "Chicago")
            tap(search, "O'Hare", host)
            // nextStartedActivity takes the intent that the row tap launched off the application's
            // queue, and the host builds the detail screen from it.
            val detail = host.start<LocationDetailActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            val shown = ReservationSteps.textsShowing(host, detail, "Bessie Coleman")
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("10000 Bessie Coleman Dr") })
            assertTrue(shown.joinToString("\n"), shown.contains("(773) 555-0101"))
            assertTrue(shown.joinToString("\n"), shown.contains("12:00 AM - 11:59 PM"))

            shadowOf(detail).clickMenuItem(R.id.itemInfo)
            // The info menu item opens the policies screen the same way, and its visible texts
            // must include both policy headings.
            val policies = AppHost.visibleTexts(host.start<LocationAddInfoActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))
            assertTrue(policies.joinToString("\n"), policies.containsAll(listOf("Renter age", "Method of payment")))
        }
    }

    @Test
    fun memberAtTheCounterReadsTheLotDirectionsAndOpensTheBranchOnAMap() {
        AppHost().use { host ->
            val signedIn = ReservationSteps.signIn(host) as BaseActivity
            val detail = host.start<LocationDetailActivity>(LocationDetailActivity.createIntent(signedIn, "1012345", false, true, null))
            ReservationSteps.waitFor(host, detail, "St. Louis Lambert Airport")
            detail.findViewById<View>(R.id.getToCarButton)!!.performClick()
            // The directions screen is started from the intent that the button queued, and it must
            // carry both the lot instructions and the branch name.
            val directions = host.start<LocationDirectionsActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            val shown = AppHost.visibleTexts(directions)
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("shuttle at door 14") })
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("St. Louis Lambert Airport") })

            detail.findViewById<View>(R.id.imageMapit)!!.performClick()
            val map = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The map button launches a geo URI that holds the branch's latitude and longitude
            // both in the path and in the q parameter, at zoom 14. The whole string is compared,
            // so any change in how the coordinates are formatted fails the test.
            assertEquals("geo:38.7487,-90.37?z=14&q=38.7487,-90.37", map.data.toString())
        }
    }

    @Test
    fun aSearchThatMatchesNothingSaysSo() {
        AppHost().use { host ->
            // signed out, the app's link opens the search
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("nationalcar://locationsearch"), RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            // The deep link is sent to the splash screen, and follow returns the screen the app
            // ends on, which must be the search itself.
            val search = host.follow(link) as LocationSearchActivity
            ReservationSteps.searchView(search.window.decorView)!!.setQuery("Atlantis", true)
            val shown = ReservationSteps.textsShowing(host, search, search.getString(R.string.location_search_placeholder_no_results))
            assertTrue(shown.joinToString("\n"), shown.contains(search.getString(R.string.location_search_placeholder_no_results)))
            // A query that matches nothing shows the no-results placeholder and no airport rows.
            assertFalse(shown.joinToString("\n"), shown.any { it.contains("Airport") })
        }
    }
}
