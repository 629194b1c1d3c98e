/*
 * Drives Virtual Exit against the host's replacement server. `scan` signs in and waits for the
 * home card's Virtual Exit button. It opens the scanner and hands it a VIN through BarcodeReceiver
 * as a CODE_39 read, with no camera involved, then returns whatever screen the app starts next. A
 * VIN on the member's lot leads to a review screen, then to the virtual pass, and the server
 * records the vehicle for the reservation. A VIN not on the lot leads to an error screen and
 * leaves the lot's holds empty.
 */
package com.melsatro.national.mobile.virtualexit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.zxing.BarcodeFormat
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import com.melsatro.national.mobile.virtualaisle.VaSteps
import com.melsatro.national.mobile.virtualpass.VirtualPassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replacement.lot
import unnamed.BarcodeReceiver

/**
 * Virtual Exit, run from the home card of rlopez (Chicago O'Hare, pick-up within the hour): the scanner reads a
 * vehicle's VIN barcode, the member reviews and secures that vehicle and gets the virtual pass.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualExitTest {

    /** The home card's Virtual Exit opens the scanner, whose camera reads [vin]. */
    private fun scan(host: AppHost, vin: String): Activity {
        // The Virtual Exit button appears only once the server's answer shows the reservation is
        // eligible, so the test waits for it before clicking.
        val home = host.signIn(host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)), "rlopez", "Drive-Safe-7")
        VaSteps.eventually(host) { home.findViewById<View>(R.id.buttonChooseVE)?.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.buttonChooseVE)!!.performClick()
        val scanner = VaSteps.next(host)
        (scanner as BarcodeReceiver).receiveBarcodeScanned(vin, BarcodeFormat.CODE_39)
        return VaSteps.next(host)
    }

    @Test
    fun memberScansAVehicleOfTheLotAndSecuresIt() {
        AppHost().use { host ->
            val secure = scan(host, "KMHD84LF2PU323403")
            // The review screen shows the scanned vehicle's model, year and color, and the
            // reservation's items and card.
            assertTrue(AppHost.visibleTexts(secure).containsAll(listOf("Hyundai Elantra", "2024 Silver", "GPS navigation", "Personal Visa")))
            secure.findViewById<View>(R.id.secureMyVehicleButton)!!.performClick()
            val pass = VaSteps.next(host)
            assertEquals(VirtualPassActivity::class.java, pass.javaClass)
            assertTrue(AppHost.visibleTexts(pass).containsAll(listOf("Hyundai Elantra", "Lopez", "7284455667")))
            val reservation = host.server.reservations["1184455667"]!!
            // Securing stores the scanned VIN's vehicle under the member's reservation.
            assertEquals("KMHD84LF2PU323403", host.server.lot.vehicles[reservation]!!.get("vin").asString)
        }
    }

    @Test
    fun aVehicleOfAnotherLotOpensTheVirtualExitError() {
        AppHost().use { host ->
            val error = scan(host, "2T1BURHE1KC523405")
            assertEquals(VirtualExitGenericErrorActivity::class.java, error.javaClass)
            assertTrue(AppHost.visibleTexts(error).contains("No vehicle on this lot has that VIN."))
            // A rejected scan holds no vehicle.
            assertTrue(host.server.lot.vehicles.isEmpty())
        }
    }
}
