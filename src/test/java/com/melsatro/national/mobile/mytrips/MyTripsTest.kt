/*
 * Walks the My Trips screens as a member reaches them from the app's start, against the host's
 * server. It covers the upcoming and past tabs, a reservation's details and the way back to Home,
 * cancelling, modifying through the reservation flow, finding a reservation while signed out, and
 * a past trip's receipt. The helpers chain into one another: loginScreen follows the splash intent
 * and can sign in, drawer picks a navigation item and follows the screen it opens, myTrips
 * combines the two, and tapRow picks a list row by its text. Many tests change host.server's
 * reservations, members or sessions directly, then check both the server state and what the
 * screens show.
 */
package com.melsatro.national.mobile.mytrips

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.ProtectionProductsWarningDialogFragment
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.mytrips.past_trips.PastTripViewActivity
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.ReservationSteps
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.FormatUtils

/** My Trips, from the app's start: the member's trips, a reservation's details and back to Home, cancel and modify, find a reservation, a past trip's receipt. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {
    /**
     * Robolectric's application, used to build intents and to read the queue of activities that
     * were started.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** From the app's start to the login screen; signed in as [user] when one is given (Home is left unopened). */
    private fun loginScreen(host: AppHost, user: String? = null, password: String = ""): BaseNavActivity {
        // Following the splash intent lands on the login screen when no one is signed in. The cast
        // fails if the app ends on any other kind of screen.
        val login = host.follow(Intent(app, SplashActivity::class.java)) as BaseNavActivity
        // With no user given, the helper stops at the login screen, which is how the signed-out
        // tests reach the drawer.
        if (user != null) {
            login.findViewById<TextView>(R.id.loginEditTxt)!!.text = user
            login.findViewById<TextView>(R.id.pwdEdittext)!!.text = password
            login.findViewById<View>(R.id.loginButton)!!.performClick()
            host.settle()
        }
        return login
    }

    /** Taps [item] in the drawer of [screen] and follows the screen that the app opens. */
    private fun drawer(host: AppHost, screen: BaseNavActivity, item: Int): Activity {
        // The drawer's handler is called directly with a RoboMenuItem built from the id.
        // followNext must then find a newly opened screen, or the !! throws.
        screen.onNavigationItemSelected(RoboMenuItem(item))
        return host.followNext()!!
    }

    private fun myTrips(host: AppHost, user: String = "jsmith", password: String = "Rental-2026") =
        drawer(host, loginScreen(host, user, password), R.id.mytrips) as MyTripsActivity

    /** The texts that [view] shows, in layout order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so the children of a GONE or INVISIBLE group are
        // never read. Blank texts are dropped after trimming, and groups are walked depth first,
        // which follows their child order.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().trim().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row of [list] that shows [text] and follows the screen that the app opens. */
    private fun tapRow(host: AppHost, list: RecyclerView, text: String): Activity {
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }.performClick()
        // The row is matched only among the children the RecyclerView has attached, and first
        // throws if none of them contains the text. The screen that the click opened is then
        // followed.
        return host.followNext()!!
    }

    /**
     * Opens the details of the default member's upcoming airport reservation, which the cancel,
     * modify and policy tests start from.
     */
    private fun reservationDetails(host: AppHost) =
        tapRow(host, myTrips(host).findViewById(R.id.upcomingTripsList)!!, "St. Louis Lambert Airport") as ReservationDetailsActivity

    private fun assertShows(screen: Activity, vararg expected: String) {
        // All visible texts are joined into one string, so each expected piece may match inside a
        // longer line. The whole text goes into the failure message.
        val shown = AppHost.visibleTexts(screen).joinToString("\n")
        for (text in expected) assertTrue("'$text' not in:\n$shown", shown.contains(text))
    }

    @Test
    fun memberSeesUpcomingReservationAndPastTripInTheirTabs() {
        AppHost().use { host ->
            val trips = myTrips(host)
            val upcoming = texts(trips.findViewById(R.id.upcomingTripsList)!!)
            val past = texts(trips.findViewById(R.id.pastTripsList)!!)
            assertTrue(upcoming.toString(), upcoming.any { it.contains("St. Louis Lambert Airport") })
            assertFalse(upcoming.toString(), upcoming.any { it.contains("Chicago") })
            assertTrue(past.toString(), past.any { it.contains("Chicago O'Hare Airport") })
        }
    }

    @Test
    fun expiredSignInAsksForThePasswordThenLoadsTheTrips() {
        AppHost().use { host ->
            val trips = myTrips(host)
            // Emptying the server's signed-in sessions makes the member's sign-in expired. The
            // pager is turned to its second tab before the refresh is chosen.
            host.server.signedIn.clear()
            trips.findViewById<ViewPager>(R.id.pager)!!.currentItem = 1
            trips.onOptionsItemSelected(RoboMenuItem(R.id.itemRefresh))
            host.settle()
            // The refresh brings up a password prompt. Entering the password and confirming must
            // create exactly one new session and load the upcoming list again.
            val prompt = ShadowAlertDialog.getLatestAlertDialog()
            prompt.findViewById<EditText>(R.id.textEntryField)!!.setText("Rental-2026")
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            host.settle()
            assertEquals(1, host.server.signedIn.size)
            assertTrue(texts(trips.findViewById(R.id.upcomingTripsList)!!).any { it.contains("St. Louis Lambert Airport") })
        }
    }

    @Test
    fun reservationDetailsShowLocationDatesCarAndPrice() {
        AppHost().use { host ->
            val details = reservationDetails(host)
            // Intermediate for 3 days (138.75) with GPS (38.85), and 10% taxes (17.76).
            assertShows(details, "1181234567", "St. Louis Lambert Airport", "Intermediate", "Toyota Corolla or similar", "195.36")
            assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btnCancelReservation)!!.visibility)
        }
    }

    @Test
    fun backFromATripsDetailsHomeShowsHerNextTrip() = backHomeShows("jsmith", "Rental-2026", "St. Louis Lambert Airport")

    @Test
    fun backFromATicketHomeShowsHisRental() = backHomeShows("akim", "Counter-Ready-3", "St. Louis Downtown")

    /**
     * Signs in through the splash and login screens and opens the given member's upcoming trip. It
     * then unwinds the back stack by hand, in the order the platform would: the trip's state is
     * saved while the policies screen is on top, each screen is backed out of, and Home is resumed
     * last before its texts are checked.
     */
    private fun backHomeShows(user: String, password: String, trip: String) {
        AppHost().use { host ->
            val home = host.signIn(host.follow(Intent(app, SplashActivity::class.java)), user, password) as BaseNavActivity
            val trips = drawer(host, home, R.id.mytrips)
            val details = tapRow(host, trips.findViewById(R.id.upcomingTripsList)!!, trip)
            // "Rental policies" opened from the trip sends the trip's screen to the background, which saves its state
            details.findViewById<View>(R.id.policy_info)!!.performClick()
            val policies = host.followNext()!!
            // onSaveInstanceState is protected on Activity, so it is reached through reflection on
            // the Activity class and given an empty Bundle.
            Activity::class.java.getDeclaredMethod("onSaveInstanceState", Bundle::class.java).apply { isAccessible = true }.invoke(details, Bundle())
            policies.onBackPressed()
            details.onBackPressed()
            trips.onBackPressed()
            // Home, left open behind them, comes to the front again
            Activity::class.java.getDeclaredMethod("onResume").apply { isAccessible = true }.invoke(home)
            host.settle()
            assertShows(home, trip)
        }
    }

    @Test
    fun cancelledReservationLeavesTheServerAndTheList() {
        AppHost().use { host ->
            val details = reservationDetails(host)
            details.findViewById<View>(R.id.btnCancelReservation)!!.performClick()
            host.settle()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            host.settle()
            // Confirming the dialog must remove the reservation, keyed by its confirmation number,
            // from the server's map.
            assertFalse(host.server.reservations.containsKey("1181234567"))
            // The drawer is opened from the details screen itself, and the reloaded upcoming list
            // must no longer show the airport trip.
            val trips = drawer(host, details, R.id.mytrips)
            val upcoming = texts(trips.findViewById(R.id.upcomingTripsList)!!)
            assertFalse(upcoming.toString(), upcoming.any { it.contains("St. Louis Lambert Airport") })
        }
    }

    @Test
    fun prewrittenRentalOpensItsTicket() {
        AppHost().use { host ->
            val trips = myTrips(host, "akim", "Counter-Ready-3")
            val ticket = tapRow(host, trips.findViewById(R.id.upcomingTripsList)!!, "St. Louis Downtown")
            // A prewritten rental opens a ticket screen rather than the reservation details, so
            // the exact class is compared. Worked: 136.00 plus 22.00 is 158.00, and 10% of that is
            // 15.80, giving the 173.80 total.
            assertEquals(TicketDetailsActivity::class.java, ticket.javaClass)
            // Standard SUV for 2 days (136.00) with a child seat (22.00), and 10% taxes (15.80).
            assertShows(ticket, "St. Louis Downtown", "Standard SUV", "173.80")
            ticket.findViewById<View>(R.id.policy_info)!!.performClick()
            assertShows(host.followNext()!!, "Renter age", "A major credit card in the renter's name is required at the counter.")
        }
    }

    @Test
    fun aTicketTurnedBeforeItsRentalLoadedComesBack() {
        AppHost().use { host ->
            val ticket = tapRow(host, myTrips(host, "akim", "Counter-Ready-3").findViewById(R.id.upcomingTripsList)!!, "St. Louis Downtown")
            // The rental is removed from the server before a second ticket screen is built from
            // the same intent, so that screen's load finds nothing. setup() runs it through
            // create, start and resume, and recreate() then repeats the lifecycle as a
            // configuration change would.
            host.server.reservations.remove("1185550123")
            val unloaded = Robolectric.buildActivity(TicketDetailsActivity::class.java, ticket.intent).setup()
            host.settle()
            unloaded.recreate()
            host.settle()
            // The recreated ticket must stay open rather than finish, even though its rental never
            // loaded.
            assertFalse(unloaded.get().isFinishing)
        }
    }

    @Test
    fun theCoverageRowOfATicketListsItsDamageWaiver() {
        AppHost().use { host ->
            host.server.reservations.getValue("1185550123").products["LDW"] = 1
            val ticket = tapRow(host, myTrips(host, "akim", "Counter-Ready-3").findViewById(R.id.upcomingTripsList)!!, "St. Louis Downtown")
            val row = ticket.findViewById<View>(R.id.coverages_rate_container)!!
            assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Damage waiver - 2 days", "$49.98")))
            row.performClick()
            assertShows(host.followNext()!!, "Damage waiver", "Waives your responsibility for damage to or loss of the car.")
        }
    }

    @Test
    fun modifyHandsTheReservationToTheReservationFlow() {
        AppHost().use { host ->
            val details = reservationDetails(host)
            // A points trip: 2 days paid with 3,000 points and 2 free days, no longer in the balance (the app shows the one of the sign-in).
            host.server.reservations.getValue("1181234567").redeemedDays = 2
            host.server.members.first { it.get("username").asString == "jsmith" }.apply { addProperty("points", 2000); addProperty("freeDays", 1) }
            // The reservation count is kept so the test can show later that modifying updates the
            // stored reservation instead of adding one.
            val booked = host.server.reservations.size
            details.onOptionsItemSelected(RoboMenuItem(R.id.itemEdit))
            host.settle()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(ReservationActivity::class.java.name, next.component!!.className)
            // The edit action must open ReservationActivity and register a flow on the server that
            // is bound to this confirmation number.
            assertTrue(host.server.flows.values.any { it.confirmationNumber == "1181234567" })

            val reservation = host.start<ReservationActivity>(next)
            // New dates (4 days from the same day), then another class.
            reservation.findViewById<View>(R.id.clickableEditTripDetails)!!.performClick()
            host.settle()
            // The form starts from the reservation: its branch and its days (6 and 9 days from today).
            assertShows(reservation, "St. Louis Lambert Airport", *listOf(6, 9).map { FormatUtils().formatDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, it) }) }.toTypedArray())
            ReservationSteps.pickTrip(host, reservation, "St. Louis", "St. Louis Lambert Airport", 6, 10)
            ReservationSteps.next(host, reservation)
            ReservationSteps.tap(reservation, "Standard SUV", host)
            // it keeps 2 days in points (4,400 of the 5,000 points that its own 3,000 give back)
            ReservationSteps.next(host, reservation)
            ReservationSteps.waitFor(host, reservation, "Damage waiver")
            ReservationSteps.next(host, reservation)
            // Going on without protections raises a warning dialog fragment. single() fails if
            // there is none or more than one, and confirming it lets the flow continue.
            val warning = reservation.supportFragmentManager.fragments.filterIsInstance<ProtectionProductsWarningDialogFragment>().single()
            (warning.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            host.settle()
            // Standard SUV for 2 paid days of 4 (136.00) with its GPS (51.80), and 10% taxes (18.78).
            ReservationSteps.waitFor(host, reservation, "$206.58")
            ReservationSteps.next(host, reservation)
            ReservationSteps.eventually(host) { host.server.reservations["1181234567"]?.vehicleCode == "SFAR" }
            assertEquals(mapOf("GPS" to 1), host.server.reservations["1181234567"]!!.products)
            // The same reservation holds the new dates; none is added.
            val stored = host.server.reservations["1181234567"]!!
            // The stored times are subtracted in milliseconds and divided by 86,400,000, which is
            // one day. Rounding keeps a one-hour daylight-saving shift from turning 4 days into
            // 3.96 or 4.04.
            assertEquals(4L, Math.round((stored.returnTime.timeInMillis - stored.pickupTime.timeInMillis) / 86_400_000.0))
            assertEquals(booked, host.server.reservations.size)
            // The redeemed days stay at 2 although the trip grew from 3 days to 4.
            assertEquals(2, stored.redeemedDays)
            assertShows(host.followNext()!!, "1181234567", "Standard SUV", "206.58")
        }
    }

    @Test
    fun signedOutRenterFindsReservationByNumberAndLastName() {
        AppHost().use { host ->
            val find = drawer(host, loginScreen(host), R.id.findres) as MyTripsFindReservationActivity
            find.findViewById<TextView>(R.id.confirmationNumber)!!.text = "1181234567"
            find.findViewById<TextView>(R.id.firstName)!!.text = "Jane"
            find.findViewById<TextView>(R.id.lastName)!!.text = "Smith"
            find.findViewById<View>(R.id.searchButton)!!.performClick()
            host.settle()
            val result = host.followNext()!!
            assertEquals(MyTripsFindReservationResultActivity::class.java, result.javaClass)
            assertShows(result, "1181234567", "St. Louis Lambert Airport", "Intermediate")
        }
    }

    @Test
    fun wrongLastNameFindsNoReservation() {
        AppHost().use { host ->
            val find = drawer(host, loginScreen(host), R.id.findres)
            find.findViewById<TextView>(R.id.confirmationNumber)!!.text = "1181234567"
            find.findViewById<TextView>(R.id.firstName)!!.text = "Jane"
            find.findViewById<TextView>(R.id.lastName)!!.text = "Lopez"
            find.findViewById<View>(R.id.searchButton)!!.performClick()
            host.settle()
            // With a wrong last name, no screen is started, so the application's queue of started
            // intents is empty and the find screen shows an error text instead.
            assertEquals(null, shadowOf(app).nextStartedActivity)
            assertShows(find, app.getString(R.string.my_trips_find_reservation_error))
        }
    }

    @Test
    fun carAndDriverBookingsAreLookedUpOnTheirSite() {
        AppHost().use { host ->
            val find = drawer(host, loginScreen(host), R.id.findres)
            find.findViewById<View>(R.id.carAndDriverViewCancelButton)!!.performClick()
            val site = host.followNext()!!
            assertEquals(CarAndDriverWebViewActivity::class.java, site.javaClass)
            // The web view's last loaded URL must equal the URL string resource, so the site opens
            // in the app's own web view.
            assertEquals(app.getString(R.string.url_car_and_driver_view_cancel), shadowOf(site.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun pastTripShowsItsReceiptWithTolls() {
        AppHost().use { host ->
            val receipt = tapRow(host, myTrips(host).findViewById(R.id.pastTripsList)!!, "Chicago O'Hare Airport")
            assertEquals(PastTripViewActivity::class.java, receipt.javaClass)
            assertShows(receipt, "667788990", "Chicago O'Hare Airport", "XYZ1234", "Compact", "I-90 Jane Addams")
            val disclaimer = receipt.findViewById<TextView>(R.id.additional_charges_disclaimer)!!
            assertShows(receipt, app.getString(R.string.past_trips_toll_pass_additional_text))
            (disclaimer.text as Spanned).getSpans(0, disclaimer.text.length, ClickableSpan::class.java).single().onClick(disclaimer)
            assertEquals(app.getString(R.string.tollpass_invoice_url), shadowOf(host.followNext()!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun policyTermsAndHelpScreensShowTheirContent() {
        AppHost().use { host ->
            val details = reservationDetails(host)
            details.findViewById<View>(R.id.policy_info)!!.performClick()
            assertShows(host.followNext()!!, "Renter age", "A major credit card in the renter's name is required at the counter.")
            details.findViewById<View>(R.id.additionalTerms)!!.performClick()
            assertShows(host.followNext()!!, "The driver must hold a valid licence")
            // host.screens still holds the trips list behind the details screen, so the help menu
            // item is tried on that earlier screen.
            val trips = host.screens.first { it is MyTripsActivity }
            trips.onOptionsItemSelected(RoboMenuItem(R.id.itemHelp))
            assertShows(host.followNext()!!, app.getString(R.string.my_trips_help_text))
        }
    }
}
