/*
 * Drives the home screen's trip card under Robolectric by editing the seeded reservation on the
 * replacement server and then reloading. moveTrip rewrites the reservation's pickup and return
 * times relative to now. refresh pulls the screen to reload and settles, and card reads whichever
 * fragment sits under HomeActivity's content tag. The tests cover the rental states, a server that
 * no longer answers, a sign-in the server has dropped, and a two-day extension. That extension's
 * date goes back through the picker, review and details screens and ends in the stored return
 * time.
 */
package com.melsatro.national.mobile.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.home.MainReturnedFragment
import com.melsatro.national.mobile.home.MainTripsLoadErrorFragment
import com.melsatro.national.mobile.home.arrival.MainArrivingFragment
import com.melsatro.national.mobile.home.extendrental.ExtendRentalActivity
import com.melsatro.national.mobile.home.extendrental.extendrental_details.ExtendRentalDetailsActivity
import com.melsatro.national.mobile.home.websurvey.WebSurveyActivity
import com.melsatro.national.mobile.home.extendrental.extendrental_review.ExtendRentalReviewActivity
import com.melsatro.national.mobile.home.onrent.MainOnRentFragment
import com.melsatro.national.mobile.home.returning.MainReturningFragment
import com.melsatro.national.mobile.reservation.DatePickerActivity
import com.melsatro.national.mobile.splash.SplashActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's trip card follows the member's rental as the server has it; a started rental can be extended. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    /** Moves jsmith's upcoming reservation so that it picks up [pickupHours] from now and lasts [hours]. */
    private fun moveTrip(host: AppHost, pickupHours: Int, hours: Int) {
        // getValue throws if the server holds no reservation under this key, so the seed must
        // contain it.
        val trip = host.server.reservations.getValue("1181234567")
        // Times are counted from the run's own clock, so each rental state holds whenever the test
        // runs.
        trip.pickupTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, pickupHours) }
        // The return time starts from a clone of the pickup time, so the two Calendars stay
        // separate objects; for example, -48 and 52 give a pickup two days ago and a return four
        // hours ahead.
        trip.returnTime = (trip.pickupTime.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, hours) }
    }

    /**
     * The cast throws if sign-in ended on any screen other than HomeActivity.
     */
    private fun home(host: AppHost): HomeActivity {
        val login = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return host.signIn(login, "jsmith", "Rental-2026") as HomeActivity
    }

    /**
     * Gives null when no fragment carries the tag, which then fails the class comparisons against
     * the expected card.
     */
    private fun card(home: AppCompatActivity) = home.supportFragmentManager.findFragmentByTag(HomeActivity.CONTENT_FRAGMENT_TAG)

    private fun shows(home: Activity, text: String) =
        assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).any { it.contains(text) })

    /** The member pulls the home screen down to reload it. */
    private fun refresh(host: AppHost, home: HomeActivity) {
        // The refreshing flag is cleared before the toggle, so each reload starts from a view that
        // is not refreshing.
        home.swipeToRefreshView.isRefreshing = false
        home.swipeToRefreshView.manuallyToggleRefresh()
        host.settle()
    }

    @Test
    fun cardFollowsTheRentalState() {
        AppHost().use { host ->
            val home = home(host)
            // The cases run in turn on one home screen, each moving the same reservation and
            // reloading, so each check also covers the switch from the previous card.
            val cases = listOf(
                Triple(-48, 120, MainOnRentFragment::class.java),      // picked up two days ago, back in three
                Triple(-48, 52, MainReturningFragment::class.java),    // due back in four hours
                Triple(5, 72, MainArrivingFragment::class.java),       // picks up in five hours
                Triple(-72, 66, MainReturnedFragment::class.java))     // returned six hours ago
            for ((pickup, hours, expected) in cases) {
                moveTrip(host, pickup, hours)
                refresh(host, home)
                assertEquals(expected, card(home)?.javaClass)
                // The on-rent card is left out of this check; each other card must show the
                // location's name among the visible texts.
                if (expected != MainOnRentFragment::class.java) shows(home, "St. Louis Lambert Airport")
            }
            // the returned car can be rated in the web survey
            home.findViewById<View>(R.id.buttonRateThisVehicle)!!.performClick()
            // The last case leaves the returned card showing, and its rate button must have
            // started the survey screen.
            val survey = host.followNext()!!
            assertEquals(WebSurveyActivity::class.java, survey.javaClass)
        }
    }

    @Test
    fun tripsThatCannotBeLoadedShowTheLoadErrorCard() {
        AppHost().use { host ->
            val home = home(host)
            // With the replacement server closed, the reload's calls fail, and the load-error card
            // must replace the trip card.
            host.server.close()
            refresh(host, home)
            assertEquals(MainTripsLoadErrorFragment::class.java, card(home)?.javaClass)
        }
    }

    @Test
    fun expiredSignInAsksForThePasswordAndReloads() {
        AppHost().use { host ->
            val home = home(host)
            // Clearing the server's sign-ins before the reload makes the server no longer accept
            // the member's session; the trip is set on rent so the card that follows can be
            // recognized.
            host.server.signedIn.clear()
            moveTrip(host, -48, 120)
            refresh(host, home)
            // The reload raises a password prompt, and typing the password and confirming must
            // sign the member in again.
            val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
            prompt.findViewById<android.widget.EditText>(R.id.textEntryField)!!.setText("Rental-2026")
            prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            // The on-rent card shows that the trips were reloaded after the prompt.
            assertEquals(MainOnRentFragment::class.java, card(home)?.javaClass)
        }
    }

    @Test
    fun memberExtendsTheRentalByTwoDays() {
        AppHost().use { host ->
            moveTrip(host, -48, 120)
            // picked up and due back at noon, while the branch is open, whatever the time of the run
            host.server.reservations.getValue("1181234567").apply {
                // Only the hour is set: minutes and seconds keep the run's values.
                pickupTime.set(Calendar.HOUR_OF_DAY, 12)
                returnTime.set(Calendar.HOUR_OF_DAY, 12)
            }
            // Signing in happens after the times are set, so the first load already sees the
            // rental under way.
            val home = home(host)
            home.findViewById<View>(R.id.buttonExtendRental)!!.performClick()
            val extend = host.followNext() as ExtendRentalActivity
            extend.findViewById<View>(R.id.button_date)!!.performClick()
            // The request that started the date picker for a result is kept, so that the picker's
            // result can be handed back by hand.
            val asked = shadowOf(extend).nextStartedActivityForResult
            val picker = host.followNext() as DatePickerActivity
            val trip = host.server.reservations.getValue("1181234567")
            // Cloned so that the stored return time is not changed when two days are added.
            val wanted = (trip.returnTime.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2) }
            // Choosing the date through the picker's callback sets the result that the picker
            // finishes with.
            picker.onDateSelected(wanted.time)
            // The result is delivered to the extend screen by hand. onPostResume, reached by
            // reflection because it is protected, then lets the screen act on it as after a real
            // return.
            shadowOf(extend).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(extend)
            extend.findViewById<View>(R.id.clickableNext)!!.performClick()
            host.settle()
            // Next asks the server to price the extension, and settle lets that answer arrive
            // before the review screen is followed.
            val review = host.followNext() as ExtendRentalReviewActivity
            // two more days of the intermediate car and the GPS, with taxes
            shows(review, "$130.24")
            // The details screen must be reachable from the review screen and must show its own
            // total.
            review.findViewById<View>(R.id.viewDetails)!!.performClick()
            val details = host.followNext()!!
            assertEquals(ExtendRentalDetailsActivity::class.java, details.javaClass)
            shows(details, "$455.84")
            // The protection product row's link must read exactly "View details".
            assertEquals("View details", details.findViewById<TextView>(R.id.viewDetails_protection_product)!!.text.toString())
            // Confirming must move the server's stored return time and lead back to the home
            // screen.
            review.findViewById<View>(R.id.clickableConfirmExtend)!!.performClick()
            host.settle()
            // Only the day of the year is compared, so the hour of the stored return time is not
            // checked.
            assertEquals(wanted.get(Calendar.DAY_OF_YEAR), trip.returnTime.get(Calendar.DAY_OF_YEAR))
            assertEquals(HomeActivity::class.java, host.followNext()!!.javaClass)
        }
    }
}
