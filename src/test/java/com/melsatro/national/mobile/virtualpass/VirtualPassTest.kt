package com.melsatro.national.mobile.virtualpass

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/** The virtual pass of rlopez, whose Chicago reservation has the Nissan Sentra of the lot assigned (agreement 7284455667). */
@RunWith(RobolectricTestRunner::class)
class VirtualPassTest {

    @Test
    fun memberOpensThePassFromHomeAndCancelsTheChoice() {
        AppHost().use { host ->
            val reservation = host.server.reservations["1184455667"]!!
            val sentra = host.server.seed.getAsJsonObject("virtualAisle").getAsJsonArray("lotVehicles")
                .map { it.asJsonObject }.first { it.get("vin").asString == "3N1AB8CV7NY223402" }
            host.server.lot.vehicles[reservation] = sentra
            host.server.lot.agreements[reservation] = "7284455667"

            val home = host.signIn(host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)), "rlopez", "Drive-Safe-7")
            assertTrue(VaSteps.texts(host, home, "Nissan Sentra").contains("Nissan Sentra"))
            // She has opened the trip from My Trips › Upcoming too.
            (home as BaseNavActivity).onNavigationItemSelected(RoboMenuItem(R.id.mytrips))
            val upcoming = VaSteps.next(host).findViewById<RecyclerView>(R.id.upcomingTripsList)!!
            VaSteps.eventually(host) { upcoming.childCount > 0 }
            upcoming.getChildAt(0).performClick()
            VaSteps.next(host)
            home.findViewById<View>(R.id.speedePassButton)!!.performClick()
            val pass = VaSteps.next(host)
            assertTrue(AppHost.visibleTexts(pass).containsAll(listOf("Lopez", "7284455667", "Nissan Sentra")))
            assertEquals("7284455667", pass.findViewById<OnedBarcodeView>(R.id.barcodeText)!!.content)

            pass.findViewById<View>(R.id.btnCancelChoice)!!.performClick()
            host.settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val cancelled = VaSteps.next(host)
            assertEquals(SpeedePassCancelActivity::class.java, cancelled.javaClass)
            assertTrue(host.server.lot.agreements.isEmpty())

            cancelled.findViewById<View>(R.id.continueButton)!!.performClick()
            val homeAgain = VaSteps.next(host)
            VaSteps.eventually(host) { homeAgain.findViewById<View>(R.id.buttonChooseVA)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, homeAgain.findViewById<View>(R.id.buttonChooseVA)!!.visibility)

            // Her second choice is the pass's, and it can be cancelled.
            host.server.lot.vehicles[reservation] = sentra
            host.server.lot.agreements[reservation] = "7384455667"
            val chosenAgain = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            VaSteps.texts(host, chosenAgain, "Nissan Sentra")
            chosenAgain.findViewById<View>(R.id.speedePassButton)!!.performClick()
            val second = VaSteps.next(host)
            assertEquals("7384455667", second.findViewById<OnedBarcodeView>(R.id.barcodeText)!!.content)
            assertEquals(View.VISIBLE, second.findViewById<View>(R.id.btnCancelChoice)!!.visibility)
        }
    }
}
