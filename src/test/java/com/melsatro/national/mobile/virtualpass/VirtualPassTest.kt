/*
 * Checks the virtual pass for a reservation that already has a secured vehicle. Before sign-in,
 * the test writes the vehicle, the agreement and a commit count straight into the server's lot
 * maps, so the app finds a secured choice on its first load. The pass is reached from home after a
 * detour through My Trips. A cancel is tried while the server has no agreement, then with the
 * agreement restored. A second choice made by Virtual Exit must produce a new agreement number,
 * shown both on the pass opened right after securing and on the pass opened from home.
 */
package com.melsatro.national.mobile.virtualpass

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import com.melsatro.national.mobile.virtualaisle.SpeedePassCancelActivity
import com.melsatro.national.mobile.virtualaisle.VaSteps
import com.melsatro.national.mobile.widget.OnedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import replacement.lot
import unnamed.BarcodeReceiver

/** The virtual pass of rlopez, whose Chicago reservation has the Nissan Sentra of the lot assigned (agreement 7284455667). */
@RunWith(RobolectricTestRunner::class)
class VirtualPassTest {

    @Test
    fun memberOpensThePassFromHomeAndCancelsTheChoice() {
        AppHost().use { host ->
            val reservation = host.server.reservations["1184455667"]!!
            val sentra = host.server.seed.getAsJsonObject("virtualAisle").getAsJsonArray("lotVehicles")
                .map { it.asJsonObject }.first { it.get("vin").asString == "3N1AB8CV7NY223402" }
            // These three entries make the reservation look already secured before the app first
            // loads it.
            host.server.lot.vehicles[reservation] = sentra
            host.server.lot.agreements[reservation] = "7284455667"
            host.server.lot.commits[reservation] = 1

            val home = host.signIn(host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)), "rlopez", "Drive-Safe-7")
            assertTrue(VaSteps.texts(host, home, "Nissan Sentra").contains("Nissan Sentra"))
            // She has opened the trip from My Trips › Upcoming too.
            (home as BaseNavActivity).onNavigationItemSelected(RoboMenuItem(R.id.mytrips))
            val upcoming = VaSteps.next(host).findViewById<RecyclerView>(R.id.upcomingTripsList)!!
            // Upcoming trips load asynchronously; the first row is clicked only once one exists.
            VaSteps.eventually(host) { upcoming.childCount > 0 }
            upcoming.getChildAt(0).performClick()
            VaSteps.next(host)
            // The pass button is clicked on the original home screen, after the trip screen has
            // been opened.
            home.findViewById<View>(R.id.speedePassButton)!!.performClick()
            val pass = VaSteps.next(host)
            assertTrue(AppHost.visibleTexts(pass).containsAll(listOf("Lopez", "7284455667", "Nissan Sentra")))
            // The barcode encodes the agreement number that was seeded at the start.
            assertEquals("7284455667", pass.findViewById<OnedBarcodeView>(R.id.barcodeText)!!.content)

            // A cancel that the server refuses leaves the button, to try again.
            host.server.lot.agreements.clear()
            pass.findViewById<View>(R.id.btnCancelChoice)!!.performClick()
            host.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.settle()
            // After the refusal the cancel button stays visible, so the member can try again.
            assertEquals(View.VISIBLE, pass.findViewById<View>(R.id.btnCancelChoice)!!.visibility)
            // Restoring the agreement lets the next cancel succeed.
            host.server.lot.agreements[reservation] = "7284455667"

            pass.findViewById<View>(R.id.btnCancelChoice)!!.performClick()
            host.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val cancelled = VaSteps.next(host)
            assertEquals(SpeedePassCancelActivity::class.java, cancelled.javaClass)
            // A successful cancel removes the agreement from the server.
            assertTrue(host.server.lot.agreements.isEmpty())

            cancelled.findViewById<View>(R.id.continueButton)!!.performClick()
            val homeAgain = VaSteps.next(host)
            VaSteps.eventually(host) { homeAgain.findViewById<View>(R.id.buttonChooseVA)?.visibility == View.VISIBLE }
            // After the cancel, the home card offers the choose button again.
            assertEquals(View.VISIBLE, homeAgain.findViewById<View>(R.id.buttonChooseVA)!!.visibility)

            // Her second choice, by Virtual Exit, is the pass's that opens on securing it, then Home's; it can be cancelled.
            fun showsTheSecondChoice(pass: Activity) {
                // The second choice carries a new agreement number, "7384455667", different from
                // the first.
                assertEquals("7384455667", pass.findViewById<OnedBarcodeView>(R.id.barcodeText)!!.content)
                assertEquals(View.VISIBLE, pass.findViewById<View>(R.id.btnCancelChoice)!!.visibility)
            }
            homeAgain.findViewById<View>(R.id.buttonChooseVE)!!.performClick()
            (VaSteps.next(host) as BarcodeReceiver).receiveBarcodeScanned("KMHD84LF2PU323403", BarcodeFormat.CODE_39)
            VaSteps.next(host).findViewById<View>(R.id.secureMyVehicleButton)!!.performClick()
            val secured = VaSteps.next(host)
            showsTheSecondChoice(secured)
            // The done item on the pass leads to the next screen, which must show the Elantra
            // before its pass button is used.
            secured.onOptionsItemSelected(RoboMenuItem(R.id.itemDone))
            val chosenAgain = VaSteps.next(host)
            VaSteps.texts(host, chosenAgain, "Hyundai Elantra")
            chosenAgain.findViewById<View>(R.id.speedePassButton)!!.performClick()
            showsTheSecondChoice(VaSteps.next(host))
        }
    }
}
