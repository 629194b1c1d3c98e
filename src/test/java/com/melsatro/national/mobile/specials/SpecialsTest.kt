package com.melsatro.national.mobile.specials

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.SpecialsDetailActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.ReservationSteps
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
            val specials = host.start<SpecialsListActivity>(SpecialsListActivity.Companion.createIntent(signedIn))
            val listed = ReservationSteps.textsShowing(host, specials, "Weekend savings")
            assertTrue(listed.joinToString("\n"), listed.contains("Weekend savings"))
            assertFalse(listed.joinToString("\n"), listed.contains("Explore Canada"))

            tap(specials, "Weekend savings", host)
            val detail = host.start<SpecialsDetailActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            val shown = AppHost.visibleTexts(detail)
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("Save 10% on rentals from Friday to Monday.") })
            assertTrue(shown.joinToString("\n"), shown.any { it.contains("Friday to Monday pick-ups only.") })

            detail.findViewById<android.view.View>(R.id.clickableMakeReservation)!!.performClick()
            val booking = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ReservationActivity::class.java.name, booking.component!!.className)
            assertEquals("WEEKEND10", booking.getStringExtra(ReservationActivity.INTENT_COUPON_CODE))
        }
    }
}
