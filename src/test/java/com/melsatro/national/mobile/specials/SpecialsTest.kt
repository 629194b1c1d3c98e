/*
 * Drives a signed-in member from the specials list into one deal's detail screen and on into
 * booking, under Robolectric in an AppHost whose replacement server answers the app's calls. Each
 * tap only records an intent: the test reads it from the application's started-activity record and
 * hands it to host.start, which builds the screen and settles. The deal's code travels from the
 * detail screen's intent extra into the reservation's coupon field. An unknown code is refused
 * while the server holds no flow, and the deal's code is priced through to a stored reservation.
 */
package com.melsatro.national.mobile.specials

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.SpecialsDetailActivity
import com.melsatro.national.mobile.dialog.ProtectionProductsWarningDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.ReservationSteps
import com.melsatro.national.mobile.reservation.ReservationSteps.next
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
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
class SpecialsTest {
    @Test
    fun memberReadsTheDealsOfTheirCountryAndBooksOneWithItsCoupon() {
        AppHost().use { host ->
            val signedIn = ReservationSteps.signIn(host) as BaseActivity
            // The list's intent is built from the signed-in screen, so the list opens under that
            // member's session.
            val specials = host.start<SpecialsListActivity>(SpecialsListActivity.Companion.createIntent(signedIn))
            val listed = ReservationSteps.textsShowing(host, specials, "Weekend savings")
            // The joined texts are the failure message, so a failing check prints everything the
            // list showed.
            assertTrue(listed.joinToString("\n"), listed.contains("Weekend savings"))
            assertFalse(listed.joinToString("\n"), listed.contains("Explore Canada"))

            tap(specials, "Weekend savings", host)
            // The tap starts nothing by itself; host.start builds the detail screen from the
            // recorded intent and runs the main looper until it settles.
            val detail = host.start<SpecialsDetailActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            val shown = AppHost.visibleTexts(detail)
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("Save 10% on rentals from Friday to Monday.") })
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("Friday to Monday pick-ups only.") })

            detail.findViewById<android.view.View>(R.id.clickableMakeReservation)!!.performClick()
            val booking = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The booking intent must target ReservationActivity and carry the deal's code as its
            // coupon extra.
            assertEquals(ReservationActivity::class.java.name, booking.component!!.className)
            assertEquals("WEEKEND10", booking.getStringExtra(ReservationActivity.INTENT_COUPON_CODE))

            val reservation = host.start<ReservationActivity>(booking)
            ReservationSteps.pickTrip(host, reservation, "Chicago", "O'Hare", 5, 8)
            val coupon = reservation.findViewById<TextView>(R.id.couponID)!!
            assertEquals("WEEKEND10", coupon.text.toString())
            // Overwriting the prefilled field with an unknown code makes the next step ask about a
            // code that the server does not know.
            coupon.text = "NOSUCH99"
            next(host, reservation)
            val refused = ReservationSteps.textsShowing(host, reservation, "NOSUCH99 is not")
            assertTrue(refused.joinToString("\n"), refused.any { it.contains("NOSUCH99 is not a valid coupon code.") })
            // After the refusal, no booking flow may remain open on the replacement server.
            assertTrue(host.server.flows.isEmpty())

            coupon.text = "WEEKEND10"
            next(host, reservation)
            // the list prices each class less the deal's 10%: a compact's 3 days, 118.50, less 11.85
            val classes = ReservationSteps.textsShowing(host, reservation, "$106.65* / Total")
            assertTrue(classes.joinToString("\n"), classes.containsAll(listOf("$106.65* / Total", "Coupon applied: $11.85")))
            tap(reservation, "Compact", host)
            ReservationSteps.waitFor(host, reservation, "Damage waiver")
            next(host, reservation)
            // No protection product was picked, so Next raises the protection warning; single()
            // fails unless exactly one such fragment is attached.
            val warning = reservation.supportFragmentManager.fragments.filterIsInstance<ProtectionProductsWarningDialogFragment>().single()
            (warning.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The click only posts work to the looper; settle lets the summary load before its
            // totals are read.
            host.settle()
            // 3 days of a compact, 118.50, less the deal's 10% (106.65, its discount 11.85), and 10% taxes
            ReservationSteps.waitFor(host, reservation, "$117.32")
            ReservationSteps.waitFor(host, reservation, "$11.85")
            next(host, reservation)
            // Booking is complete once the server has no flow open; the last of its stored
            // reservations must carry the deal's coupon.
            ReservationSteps.eventually(host) { host.server.flows.isEmpty() }
            assertEquals("WEEKEND10", host.server.reservations.values.last().coupon)
        }
    }
}
