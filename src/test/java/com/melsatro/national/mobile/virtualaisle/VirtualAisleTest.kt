/*
 * Drives the Virtual Aisle flow end to end against the host's replacement server, whose `lot` maps
 * are the shared state that both the app and the assertions read. `home` signs in and waits for
 * the choose button. `vehicles` opens the lot's vehicle list. `tapVehicle` lays the list out so
 * its rows exist before one is clicked. `heldElsewhere` writes a hold for another trip straight
 * into the server's map, so the app meets a vehicle that is already taken. Server answers arrive
 * asynchronously, so each step waits through VaSteps before reading a screen or server state.
 */
package com.melsatro.national.mobile.virtualaisle

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.VAVehicleUnlockService
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import com.melsatro.national.mobile.virtualaisle.confirm_choice.ConfirmChoiceActivity
import com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity
import com.melsatro.national.mobile.widget.OnedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.ReplacementServer
import replacement.lot
import java.time.Duration

/**
 * Virtual Aisle, run from the home card of rlopez, whose Chicago O'Hare pick-up (a Virtual Aisle lot) is within
 * the hour: the lot's vehicles, holding one, items and card, securing it.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualAisleTest {
    /**
     * The VIN that `heldElsewhere` and the assertions use to identify the Nissan Sentra.
     */
    private val sentra = "3N1AB8CV7NY223402"

    private fun home(host: AppHost): Activity {
        val home = host.signIn(host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)), "rlopez", "Drive-Safe-7")
        // The choose button appears only after the server answers. The wait gives up after
        // VaSteps' timeout, and `?.` tolerates the button not being inflated yet.
        VaSteps.eventually(host) { home.findViewById<View>(R.id.buttonChooseVA)?.visibility == View.VISIBLE }
        return home
    }

    /** The home card's "choose" opens the aisle's start, whose button lists the lot's vehicles. */
    private fun vehicles(host: AppHost): Activity {
        // Choose opens the aisle's start screen; its vehicles button opens the list, which becomes
        // the next screen.
        home(host).findViewById<View>(R.id.buttonChooseVA)!!.performClick()
        VaSteps.next(host).findViewById<View>(R.id.viewVehicles)!!.performClick()
        return VaSteps.next(host)
    }

    /** Taps the vehicle of the list's row [row] (row 0 is the ready line). */
    private fun tapVehicle(choice: Activity, row: Int) {
        val list = choice.findViewById<RecyclerView>(R.id.vehicleRecycleView)!!
        // A RecyclerView attaches no row views before a layout pass. Measuring with spec 0
        // (unspecified) and laying out at 1000 by 5000 px binds the rows, so
        // `findViewHolderForAdapterPosition` can return a holder instead of null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** Another member's trip holds the lot vehicle [vin]. */
    private fun heldElsewhere(server: ReplacementServer, vin: String) {
        // `!!` fails the test if the server knows no location with this id. The same location is
        // used as both ends of the other trip.
        val ohare = server.location("1012400")!!
        // Uses the vehicle object from the seed data. `first` throws if no lot vehicle has this
        // VIN.
        val vehicle = server.seed.getAsJsonObject("virtualAisle").getAsJsonArray("lotVehicles").map { it.asJsonObject }
            .first { it.get("vin").asString == vin }
        // The key is a trip with a null confirmation number, which keeps it apart from the
        // member's reservation. The not-held test relies on this when it looks for "1184455667"
        // among the keys.
        server.lot.vehicles[ReplacementServer.Trip(null, ohare, ohare, java.util.Calendar.getInstance(), java.util.Calendar.getInstance())] = vehicle
    }

    @Test
    fun memberPicksAVehicleChangesItemsAndCardAndSecuresIt() {
        AppHost().use { host ->
            val choice = vehicles(host)
            assertTrue(AppHost.visibleTexts(choice).containsAll(listOf("Emerald Aisle, row C", "Toyota Corolla", "Nissan Sentra")))
            // Row 2 is the second vehicle below the ready line. The screens that follow identify
            // it as the Nissan Sentra.
            tapVehicle(choice, 2)
            val confirm = VaSteps.next(host)
            assertTrue(AppHost.visibleTexts(confirm).containsAll(listOf("Nissan Sentra", "GPS navigation", "Personal Visa")))
            // Its "View details" lists the upsells with their descriptions.
            (confirm as ConfirmChoiceActivity).viewDetailsClicked(confirm.window.decorView)
            assertEquals(2, VaSteps.next(host).findViewById<ListView>(R.id.itemList)!!.adapter.count)

            confirm.findViewById<View>(R.id.reservationItemsSection)!!.performClick()
            val items = VaSteps.next(host)
            val rows = items.findViewById<ListView>(R.id.rentalItemsList)!!
            // The ListView gets the same manual layout as `tapVehicle`, so `getChildAt(2)` returns
            // a real row.
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 5000)
            rows.getChildAt(2).findViewById<CheckBox>(R.id.checkBox)!!.performClick()
            items.findViewById<View>(R.id.continueButton)!!.performClick()
            // The items screen finishes asynchronously. `returnResult` then passes its result back
            // to the confirmation screen.
            VaSteps.eventually(host) { items.isFinishing }
            host.returnResult(items, confirm)
            // `single` fails unless exactly one flow exists on the lot. The wait ends once the
            // checked item ("LDW") has reached that flow's trip products.
            val flow = host.server.lot.flows.values.single().trip
            VaSteps.eventually(host) { "LDW" in flow.products }

            // The upsells are the products that the reservation did not book.
            val upsells = confirm.findViewById<ViewGroup>(R.id.additionalItemsList)!!
            // The upsell rows are filled in only after the server answers, so the test waits for
            // both rows.
            VaSteps.eventually(host) { upsells.childCount == 2 }
            val seats = (0 until upsells.childCount).map { upsells.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.itemName)!!.text == "Child safety seat" }
                .findViewById<Spinner>(R.id.itemSpinnerValue)!!
            // Calls the spinner's listener directly at position 2. The final reservation shows
            // this becomes a quantity of 2 for "CST".
            seats.onItemSelectedListener!!.onItemSelected(seats, null, 2, 2)
            VaSteps.eventually(host) { "CST" in flow.products }

            confirm.findViewById<View>(R.id.paymentAccountSection)!!.performClick()
            val cards = VaSteps.next(host)
            // Child 1 of the payment methods is the card that the confirmation then shows as
            // "Travel Mastercard", stored on the server as "CC-7002".
            cards.findViewById<ViewGroup>(R.id.paymentMethodsList)!!.getChildAt(1).performClick()
            host.returnResult(cards, confirm)
            assertTrue(VaSteps.texts(host, confirm, "Travel Mastercard").contains("Travel Mastercard"))

            confirm.findViewById<View>(R.id.secureMyVehicleButton)!!.performClick()
            val home = VaSteps.next(host)
            assertTrue(VaSteps.texts(host, home, "Nissan Sentra").contains("Nissan Sentra"))
            // The barcode carries the agreement number, "7284455667", not the reservation's
            // confirmation number, "1184455667".
            assertEquals("7284455667", home.findViewById<OnedBarcodeView>(R.id.barcodeText)!!.content)
            val reservation = host.server.reservations["1184455667"]!!
            // GPS was booked with the reservation; LDW came from the items checkbox, and CST with
            // quantity 2 came from the spinner.
            assertEquals(mapOf("GPS" to 1, "LDW" to 1, "CST" to 2), reservation.products)
            assertEquals("CC-7002", host.server.lot.cards[reservation])
            assertEquals(sentra, host.server.lot.vehicles[reservation]!!.get("vin").asString)

            // Cancelling the choice gives the reservation back its booked items and card.
            home.findViewById<View>(R.id.speedePassButton)!!.performClick()
            VaSteps.next(host).findViewById<View>(R.id.btnCancelChoice)!!.performClick()
            // Settling lets the confirmation dialog appear before `getLatestDialog` reads it. The
            // positive button confirms the cancel.
            host.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val cancelled = VaSteps.next(host)
            assertEquals(SpeedePassCancelActivity::class.java, cancelled.javaClass)
            // After the cancel, only the booked GPS is left and the server holds no card for the
            // reservation.
            assertEquals(mapOf("GPS" to 1), reservation.products)
            assertNull(host.server.lot.cards[reservation])

            // A choice secured again is a new rental agreement, whose choice can be cancelled too.
            cancelled.findViewById<View>(R.id.continueButton)!!.performClick()
            val again = VaSteps.next(host)
            // The home screen reloads the member's trip before the choose button shows again.
            VaSteps.eventually(host) { again.findViewById<View>(R.id.buttonChooseVA)?.visibility == View.VISIBLE }
            again.findViewById<View>(R.id.buttonChooseVA)!!.performClick()
            VaSteps.next(host).findViewById<View>(R.id.viewVehicles)!!.performClick()
            tapVehicle(VaSteps.next(host), 2)
            VaSteps.next(host).findViewById<View>(R.id.secureMyVehicleButton)!!.performClick()
            val secured = VaSteps.next(host)
            VaSteps.texts(host, secured, "Nissan Sentra")
            secured.findViewById<View>(R.id.speedePassButton)!!.performClick()
            // On the second agreement the cancel button must be visible again.
            val cancel = VaSteps.next(host).findViewById<View>(R.id.btnCancelChoice)!!
            assertEquals(View.VISIBLE, cancel.visibility)
            cancel.performClick()
            host.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(SpeedePassCancelActivity::class.java, VaSteps.next(host).javaClass)
            // The second cancel removes the reservation's vehicle from the lot.
            assertNull(host.server.lot.vehicles[reservation])
        }
    }

    @Test
    fun aVehicleTakenWhileTheListWasOpenIsNotHeld() {
        AppHost().use { host ->
            val choice = vehicles(host)
            // The list is already on screen when the vehicle is taken, so it still shows the
            // Sentra in row 2.
            heldElsewhere(host.server, sentra)
            tapVehicle(choice, 2)
            // Tapping that row shows the not-available text on the list itself and starts no
            // screen. The member's reservation gets no hold.
            val shown = VaSteps.texts(host, choice, choice.getString(R.string.choice_not_available))
            assertTrue(shown.toString(), shown.contains(choice.getString(R.string.choice_not_available)))
            assertNull(host.followNext())
            assertFalse(host.server.lot.vehicles.keys.any { it.confirmationNumber == "1184455667" })
        }
    }

    @Test
    fun noVehicleOfTheClassOnTheLotShowsTheNoVehiclesError() {
        AppHost().use { host ->
            listOf("2T1BURHE5KC123401", sentra, "KMHD84LF2PU323403").forEach { heldElsewhere(host.server, it) }
            home(host).findViewById<View>(R.id.buttonChooseVA)!!.performClick()
            val error = VaSteps.next(host)
            assertEquals(VirtualAisleErrorActivity::class.java, error.javaClass)
            assertTrue(AppHost.visibleTexts(error).contains(error.getString(R.string.va_no_vehicles)))
        }
    }

    @Test
    fun aCardThatExpiresBeforeTheReturnCannotBePicked() {
        AppHost().use { host ->
            tapVehicle(vehicles(host), 1)
            val confirm = VaSteps.next(host) as ConfirmChoiceActivity
            confirm.findViewById<View>(R.id.paymentAccountSection)!!.performClick()
            val cards = VaSteps.next(host)
            val rows = cards.findViewById<ViewGroup>(R.id.paymentMethodsList)!!
            // Child 2 is the card that expires before the return: clicking it leaves the screen
            // open. Child 1 is accepted and finishes the screen.
            rows.getChildAt(2).performClick()
            assertFalse(cards.isFinishing)
            rows.getChildAt(1).performClick()
            assertTrue(cards.isFinishing)
        }
    }

    @Test
    fun choosingAnotherVehicleGivesTheHeldOneBack() {
        AppHost().use { host ->
            val choice = vehicles(host)
            tapVehicle(choice, 1)
            val confirm = VaSteps.next(host)
            // Opening the confirmation holds exactly one vehicle.
            assertEquals(1, host.server.lot.vehicles.size)
            (confirm.findViewById<View>(R.id.vehicleType)!!.parent as View).performClick()
            VaSteps.eventually(host) { confirm.isFinishing }
            assertTrue(confirm.isFinishing)
            assertTrue(host.server.lot.vehicles.isEmpty())
            // Taken by another member since, the car given back is not confirmed again.
            heldElsewhere(host.server, "2T1BURHE5KC123401")
            // The list was not refreshed, so row 1 still shows the car that was given back.
            // Because another trip now holds it, the tap must be refused like any taken vehicle.
            tapVehicle(choice, 1)
            val shown = VaSteps.texts(host, choice, choice.getString(R.string.choice_not_available))
            assertTrue(shown.toString(), shown.contains(choice.getString(R.string.choice_not_available)))
            assertNull(host.followNext())
        }
    }

    @Test
    fun theAisleFlagOnTheHomeCardOpensItsHelp() {
        AppHost().use { host ->
            home(host).findViewById<View>(R.id.va_flag)!!.performClick()
            // The flag on the home card starts the aisle's help screen.
            assertEquals(VirtualAisleHelpActivity::class.java, VaSteps.next(host).javaClass)
        }
    }

    @Test
    fun theHoldTimerRunningOutClosesTheConfirmationAndRefreshesTheList() {
        AppHost().use { host ->
            val choice = vehicles(host)
            tapVehicle(choice, 1)
            val confirm = VaSteps.next(host)
            // Holding a vehicle starts the unlock service. Its intent is read from the
            // started-service queue and then used to run the service by hand.
            val timer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            assertEquals(VAVehicleUnlockService::class.java.name, timer.component!!.className)
            // Creates the service with the recorded intent and delivers a start with flags 0 and
            // start id 1.
            Robolectric.buildService(VAVehicleUnlockService::class.java, timer).create().startCommand(0, 1)
            // Advances the main looper by the service's delay, so any work posted for that delay
            // runs now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VAVehicleUnlockService.DELAY_MILLIS))
            assertTrue(confirm.isFinishing)
            // The lapsed hold is given back: another member can hold the car.
            VaSteps.eventually(host) { host.server.lot.vehicles.isEmpty() }
            assertTrue(host.server.lot.vehicles.isEmpty())
            // The refreshed list keeps the message until the member chooses.
            val sorry = choice.getString(R.string.we_are_sorry)
            assertTrue(VaSteps.texts(host, choice, sorry, "Toyota Corolla").containsAll(listOf(sorry, "Toyota Corolla")))
        }
    }
}
