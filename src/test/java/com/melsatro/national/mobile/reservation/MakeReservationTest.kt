/*
 * End-to-end booking tests run against an AppHost and its server. Each test drives the reservation
 * flow through ReservationSteps: sign in, pick a trip, press the footer button and tap rows by
 * their text. It then checks both what the screens show and what the server recorded. Waits go
 * through textsShowing, waitFor and eventually, because screens change only after the server
 * answers. The inline comments give each expected total as its component prices.
 */
package com.melsatro.national.mobile.reservation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.ProtectionProductsWarningDialogFragment
import com.melsatro.national.mobile.reservation.ReservationSteps.next
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import com.melsatro.national.mobile.virtualaisle.VaSteps
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeReservationTest {
    @Test
    fun memberBooksACarWithExtrasAndGetsAConfirmationNumber() {
        AppHost().use { host ->
            val reservation = ReservationSteps.startBooking(host, ReservationSteps.signIn(host))
            ReservationSteps.pickTrip(host, reservation, "St. Louis", "St. Louis Lambert Airport", 10, 13)
            next(host, reservation)
            // The car class list fills only after the server answers, so this waits for the total
            // text. The list is returned even when the wait times out, so the assertion message
            // shows what was there instead.
            val carClasses = ReservationSteps.textsShowing(host, reservation, "$138.75* / Total")
            // 46.25 a day for the 3 days from day 10 to day 13 gives the 138.75 total.
            assertTrue(carClasses.joinToString("\n"), carClasses.containsAll(listOf("Intermediate", "$46.25 / DAILY", "$138.75* / Total")))
            // The list's step bar, whose layout names no step count, draws.
            reservation.findViewById<View>(R.id.car_class_step_indicator)!!.draw(Canvas(Bitmap.createBitmap(320, 24, Bitmap.Config.ARGB_8888)))

            tap(reservation, "Intermediate", host)
            // The extras load after the class tap, so waitFor blocks until the GPS label exists.
            // Its checkbox is found through the label's parent row.
            val gps = ReservationSteps.waitFor(host, reservation, "GPS navigation")
            ((gps.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            val ldw = ReservationSteps.waitFor(host, reservation, "Damage waiver")
            ((ldw.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            next(host, reservation)
            // Taxes are 10% of the 252.57 subtotal (138.75 + 38.85 + 74.97), rounded to 25.26, for
            // a total of 277.83.
            val review = ReservationSteps.textsShowing(host, reservation, "$277.83")
            // 3 days: car 138.75, GPS 38.85, damage waiver 74.97, taxes 25.26
            assertTrue(review.joinToString("\n"), review.containsAll(listOf("Toyota Corolla", "GPS navigation", "Damage waiver", "$277.83")))

            next(host, reservation)
            // The last next() sends the booking. The wait ends once the server holds three
            // reservations, and the last value is then read as the new one.
            ReservationSteps.eventually(host) { host.server.reservations.size == 3 }
            val booked = host.server.reservations.values.last()
            assertEquals("ICAR", booked.vehicleCode)
            // One of each product, matching the two ticked checkboxes.
            assertEquals(mapOf("GPS" to 1, "LDW" to 1), booked.products)
            val number = booked.confirmationNumber!!
            val details = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ReservationDetailsActivity::class.java.name, details.component!!.className)
            // The confirmation number may sit under any extra key; only its presence in some extra
            // is checked.
            assertTrue(details.extras!!.keySet().any { details.extras!![it] == number })
            // the trip's coverage row lists the damage waiver booked with it
            host.start<ReservationDetailsActivity>(details).findViewById<View>(R.id.coverages_rate_container)!!.performClick()
            assertTrue(AppHost.visibleTexts(host.followNext()!!).containsAll(listOf("Damage waiver", "Waives your responsibility for damage to or loss of the car.")))
            // Reads the stored reservation straight from the server's HTTP API, keyed by
            // confirmation number and the member's last name.
            val stored = URL(host.server.gboBaseUrl + "gbo-rental/api/v2/reservations/national/mobile/$number?lastName=Smith").readText()
            assertTrue(stored, stored.contains("\"confirmationNumber\":\"$number\"") && stored.contains("Toyota Corolla"))
        }
    }

    @Test
    fun theProtectionDetailsOfTheExtrasListTheProtectionsOffered() {
        AppHost().use { host ->
            val reservation = ReservationSteps.chooseCarClass(host, "Compact", 8)
            tap(reservation, reservation.getString(R.string.reservation_protection_products), host)
            val details = ReservationSteps.textsShowing(host, reservation, "Waives")
            assertTrue(details.joinToString("\n"), details.contains("Waives your responsibility for damage to or loss of the car."))
        }
    }

    @Test
    fun memberPaysThreeOfFourDaysWithPoints() {
        AppHost().use { host ->
            val reservation = ReservationSteps.chooseCarClass(host, "Intermediate", 9, withPoints = true)
            val redeem = ReservationSteps.textsShowing(host, reservation, "5,000")
            assertTrue(redeem.joinToString("\n"), redeem.containsAll(listOf("Intermediate", "1,500", "5,000")))

            next(host, reservation)
            ReservationSteps.waitFor(host, reservation, "Damage waiver")
            next(host, reservation)
            // single() fails unless exactly one warning is showing; it appears because no
            // protection product was ticked before next().
            val warning = reservation.supportFragmentManager.fragments.filterIsInstance<ProtectionProductsWarningDialogFragment>().single()
            (warning.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            // The trip from day 5 to day 9 is four days: three free days at 1,500 points each
            // (4,500) and one paid day of 46.25 plus 10% tax, 50.875 rounded to 50.88.
            val review = ReservationSteps.textsShowing(host, reservation, "$50.88")
            // one paid day of 46.25 and 10% taxes; three days for 4,500 points
            assertTrue(review.joinToString("\n"), review.contains("$50.88"))
            assertTrue(review.joinToString("\n"), review.any { it.contains("4500") || it.contains("4,500") })

            next(host, reservation)
            val member = host.server.members.first { it.get("username").asString == "jsmith" }
            // Polls until the server deducts points: 5,000 less 4,500 leaves 500.
            ReservationSteps.eventually(host) { member.get("points").asInt != 5000 }
            assertEquals(500, member.get("points").asInt)
            assertEquals(0, member.get("freeDays").asInt)
            val number = host.server.reservations.values.last().confirmationNumber
            val stored = URL(host.server.gboBaseUrl + "gbo-rental/api/v2/reservations/national/mobile/$number?lastName=Smith").readText()
            assertTrue(stored, stored.contains("\"estimatedTotalPayment\":{\"amount\":50.88"))

            // Picked up within the hour at O'Hare's Virtual Aisle, the chosen car's confirmation shows the same total.
            val booked = host.server.reservations.getValue(number!!)
            // Moves the stored booking's pickup to an hour from now and its return four days
            // later, so that the splash screen can offer the buttonChooseVA entry.
            booked.pickupTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
            booked.returnTime = (booked.pickupTime.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 4) }
            val home = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            VaSteps.eventually(host) { home.findViewById<View>(R.id.buttonChooseVA)?.visibility == View.VISIBLE }
            home.findViewById<View>(R.id.buttonChooseVA)!!.performClick()
            VaSteps.next(host).findViewById<View>(R.id.viewVehicles)!!.performClick()
            val vehicles = VaSteps.next(host).findViewById<RecyclerView>(R.id.vehicleRecycleView)!!
            // A RecyclerView creates view holders only once it is measured and laid out. Without
            // these two calls, findViewHolderForAdapterPosition(1) returns null and the !! fails.
            vehicles.measure(0, 0)
            vehicles.layout(0, 0, 1000, 5000)
            vehicles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertTrue(VaSteps.texts(host, VaSteps.next(host), "$50.88").contains("$50.88"))
        }
    }
}
