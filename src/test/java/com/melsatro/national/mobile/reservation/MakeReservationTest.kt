package com.melsatro.national.mobile.reservation

import android.view.View
import android.widget.CheckBox
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.reservation.ReservationSteps.pickOn
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
import com.melsatro.national.mobile.start.AppHost
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MakeReservationTest {
    private fun inDays(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @Test
    fun memberBooksACarWithExtrasAndGetsAConfirmationNumber() {
        ShadowLog.stream = System.out
        AppHost().use { host ->
            val signedIn = ReservationSteps.signIn(host)
            val reservation = host.start<ReservationActivity>(ReservationActivity.createIntent(signedIn as BaseActivity, null, null, false))
            println("Location and time: " + AppHost.visibleTexts(reservation))

            reservation.findViewById<View>(R.id.pickupLocation)!!.performClick()
            pickOn<LocationSearchActivity>(host, reservation) { search ->
                ReservationSteps.searchView(search.window.decorView)!!.setQuery("St. Louis", true)
                host.settle()
                println("Search: " + AppHost.visibleTexts(search))
                tap(search, "St. Louis Lambert Airport", host)
            }
            reservation.findViewById<View>(R.id.pickup_date)!!.findViewById<View>(R.id.button_date)!!.performClick()
            pickOn<DatePickerActivity>(host, reservation) { it.onDateSelected(inDays(10)) }
            reservation.findViewById<View>(R.id.dropoff_date)!!.findViewById<View>(R.id.button_date)!!.performClick()
            pickOn<DatePickerActivity>(host, reservation) { it.onDateSelected(inDays(13)) }
            println("Trip: " + AppHost.visibleTexts(reservation))

            reservation.findViewById<View>(R.id.clickableNext)!!.performClick()
            host.settle()
            val carClasses = AppHost.visibleTexts(reservation)
            println("Car classes: $carClasses")
            assertTrue(carClasses.joinToString("\n"), carClasses.any { it.contains("138.75") })

            tap(reservation, "Intermediate", host)
            println("Extras: " + AppHost.visibleTexts(reservation))
            val gps = ReservationSteps.findText(reservation.window.decorView, "GPS navigation")!!
            ((gps.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            val ldw = ReservationSteps.findText(reservation.window.decorView, "Damage waiver")!!
            ((ldw.parent as View).findViewById<CheckBox>(R.id.itemCheckValue))!!.performClick()
            reservation.findViewById<View>(R.id.clickableNext)!!.performClick()
            host.settle()
            val review = AppHost.visibleTexts(reservation)
            println("Review: $review")

            reservation.findViewById<View>(R.id.clickableNext)!!.performClick()
            host.settle()
            val booked = host.server.reservations.values.last()
            assertEquals("ICAR", booked.vehicleCode)
            assertEquals(mapOf("GPS" to 1, "LDW" to 1), booked.products)
            val details = host.followNext()!!
            println("Details: " + AppHost.visibleTexts(details))
            assertTrue(AppHost.visibleTexts(details).any { it.contains(booked.confirmationNumber!!) })
        }
    }
}
