package com.melsatro.national.mobile.reservation

import android.view.View
import android.widget.CheckBox
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.reservation.ReservationSteps.next
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
import com.melsatro.national.mobile.start.AppHost
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import java.net.URL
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
            val carClasses = AppHost.visibleTexts(reservation)
            assertTrue(carClasses.joinToString("\n"), carClasses.containsAll(listOf("Intermediate", "$46.25 / DAILY", "$138.75* / Total")))

            tap(reservation, "Intermediate", host)
            val gps = ReservationSteps.findText(reservation.window.decorView, "GPS navigation")!!
            ((gps.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            val ldw = ReservationSteps.findText(reservation.window.decorView, "Damage waiver")!!
            ((ldw.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            next(host, reservation)
            val review = AppHost.visibleTexts(reservation)
            // 3 days: car 138.75, GPS 38.85, damage waiver 74.97, taxes 25.26
            assertTrue(review.joinToString("\n"), review.containsAll(listOf("Toyota Corolla", "GPS navigation", "Damage waiver", "$277.83")))

            next(host, reservation)
            val booked = host.server.reservations.values.last()
            assertEquals("ICAR", booked.vehicleCode)
            assertEquals(mapOf("GPS" to 1, "LDW" to 1), booked.products)
            val number = booked.confirmationNumber!!
            val details = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ReservationDetailsActivity::class.java.name, details.component!!.className)
            assertTrue(details.extras!!.keySet().any { details.extras!![it] == number })
            val stored = URL(host.server.gboBaseUrl + "gbo-rental/api/v2/reservations/national/mobile/$number?lastName=Smith").readText()
            assertTrue(stored, stored.contains("\"confirmationNumber\":\"$number\"") && stored.contains("Toyota Corolla"))
        }
    }
}
