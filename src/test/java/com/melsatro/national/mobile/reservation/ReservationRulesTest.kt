/*
 * Tests of the reservation flow's rules. Each one checks both the screen and the server's flows
 * map, which stays empty until a booking flow reaches the server and otherwise records the flow's
 * vehicle code, products and redeemed days. The tests share ReservationSteps for navigation and
 * waiting. Dialogs are answered with their positive button, followed by settle() so the answer is
 * handled before the next assertion.
 */
package com.melsatro.national.mobile.reservation

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProtectionProductsWarningDialogFragment
import com.melsatro.national.mobile.reservation.ReservationSteps.next
import com.melsatro.national.mobile.reservation.ReservationSteps.tap
import com.melsatro.national.mobile.reservation.redemption.RedemptionActivity
import com.melsatro.national.mobile.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReservationRulesTest {
    @Test
    fun anIncompleteTripStaysOnLocationAndTimeWithoutAskingTheServer() {
        AppHost().use { host ->
            val reservation = ReservationSteps.startBooking(host, ReservationSteps.signIn(host))
            next(host, reservation)
            // An empty flows map shows that no request reached the server; the unset pickup field
            // is instead drawn in the alert red.
            assertTrue(host.server.flows.isEmpty())
            val pickup = reservation.findViewById<TextView>(R.id.pickupLocation)!!
            assertEquals(ContextCompat.getColor(reservation, R.color.swatch_alert_red_primary), pickup.currentTextColor)
        }
    }

    @Test
    fun aPickupBeforeTheBranchOpensShowsTheServersReasonAndStartsNoBooking() {
        AppHost().use { host ->
            val reservation = ReservationSteps.startBooking(host, ReservationSteps.signIn(host))
            ReservationSteps.pickTrip(host, reservation, "St. Louis", "St. Louis Lambert Airport", 10, 13)
            reservation.findViewById<View>(R.id.pickup_date)!!.findViewById<View>(R.id.button_time)!!.performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            // 4:30 in the morning, confirmed with the dialog's positive button.
            picker.updateTime(4, 30)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            next(host, reservation)
            // The refusal text comes from the server's answer, so this waits for it to appear.
            val shown = ReservationSteps.textsShowing(host, reservation, "closed then")
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("St. Louis Lambert Airport is closed then.") })
            // No flow was started, so the refused trip leaves nothing on the server.
            assertTrue(host.server.flows.isEmpty())
        }
    }

    @Test
    fun goingOnWithoutProtectionAsksOnceAndThenBooksWithoutIt() {
        AppHost().use { host ->
            val reservation = ReservationSteps.chooseCarClass(host, "Compact", 8)
            ReservationSteps.waitFor(host, reservation, "Damage waiver")
            next(host, reservation)
            // The warning appears because nothing was ticked, and single() also fails if it showed
            // twice.
            val warning = reservation.supportFragmentManager.fragments.filterIsInstance<ProtectionProductsWarningDialogFragment>().single()
            // While the warning is up, the server's only flow still holds no products.
            assertTrue(host.server.flows.values.single().products.isEmpty())

            (warning.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            // 118.50 for the 3 days from day 5 to day 8 (39.50 a day), plus 10% tax of 11.85,
            // gives 130.35.
            val review = ReservationSteps.textsShowing(host, reservation, "$130.35")
            // 3 days of a compact, 118.50, and 10% taxes
            assertTrue(review.joinToString("\n"), review.contains("$130.35"))
            assertFalse(review.joinToString("\n"), review.contains("Damage waiver"))
            // the review's rental policies show each policy's text after its name
            reservation.findViewById<View>(R.id.policy_info)!!.performClick()
            val policies = ReservationSteps.textsShowing(host, reservation, "Drivers must be 21 or older")
            assertTrue(policies.joinToString("\n"), policies.containsAll(listOf("Renter age", "A major credit card in the renter's name is required at the counter.")))
        }
    }

    @Test
    fun aMemberWithoutPointsWhoPicksAClassInPointsIsToldSoAndSeesPricesInMoneyAgain() {
        AppHost().use { host ->
            val reservation = ReservationSteps.startBooking(host, ReservationSteps.signIn(host, "rlopez", "Drive-Safe-7"), withPoints = true)
            ReservationSteps.pickTrip(host, reservation, "Chicago", "O'Hare", 5, 8)
            next(host, reservation)
            // Prices show in points even for a member who holds none.
            val points = ReservationSteps.textsShowing(host, reservation, "1500")
            assertTrue(points.joinToString("\n"), points.contains("1500"))

            tap(reservation, "Intermediate", host)
            // last() takes the most recent alert, the one the class tap raised.
            val notice = reservation.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().last()
            (notice.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            val prices = AppHost.visibleTexts(reservation)
            // After the notice the list is back in money: 46.25 a day for 3 days is 138.75.
            assertTrue(prices.joinToString("\n"), prices.contains("$138.75* / Total"))
            // The server's flow has no vehicle code, so the tap did not select the class.
            assertNull(host.server.flows.values.single().vehicleCode)
        }
    }

    @Test
    fun theFreeDaysPickedOnTheTripFormOpenThePointsStepperAndAreRedeemed() {
        AppHost().use { host ->
            val reservation = ReservationSteps.startBooking(host, ReservationSteps.signIn(host), withPoints = true)
            ReservationSteps.pickTrip(host, reservation, "Chicago", "O'Hare", 5, 9)
            reservation.findViewById<View>(R.id.redeemDays)!!.performClick()
            // pickOn runs the redemption screen that redeemDays started for a result, taps the 1
            // day option and hands its result back to the trip form.
            ReservationSteps.pickOn<RedemptionActivity>(host, reservation) { tap(it, "1 day", host) }
            next(host, reservation)
            tap(reservation, "Intermediate", host)
            // one day of 1,500 points leaves 3,500 of 5,000 (three days would be the most)
            val redeem = ReservationSteps.textsShowing(host, reservation, "3,500")
            assertTrue(redeem.joinToString("\n"), redeem.contains("3,500"))

            next(host, reservation)
            // The server sets the class only after this last next(), so the test waits for the
            // vehicle code before reading the redeemed days.
            ReservationSteps.eventually(host) { host.server.flows.values.single().vehicleCode != null }
            assertEquals(1, host.server.flows.values.single().redeemedDays)
        }
    }

    @Test
    fun thePointsStepperOfATwoDayTripStopsAtTwoDaysAndRedeemsThem() {
        AppHost().use { host ->
            val reservation = ReservationSteps.chooseCarClass(host, "Compact", 7, withPoints = true)
            ReservationSteps.waitFor(host, reservation, "5,000")
            reservation.findViewById<View>(R.id.points_stepper_days_increase)!!.performClick()
            // jsmith has three free days and points for four, but the trip has two
            assertEquals("2", reservation.findViewById<TextView>(R.id.points_stepper_days_counter)!!.text.toString())

            next(host, reservation)
            ReservationSteps.waitFor(host, reservation, "Damage waiver")
            // The server's flow records the stepper's two days once the extras screen has loaded.
            assertEquals(2, host.server.flows.values.single().redeemedDays)
        }
    }
}
