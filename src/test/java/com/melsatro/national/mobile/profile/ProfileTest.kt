/*
 * Robolectric tests of the profile screens: each test opens an AppHost, signs a member in through
 * ReservationSteps, starts ProfileMainActivity with an intent built from that sign-in screen and
 * checks view texts by id. The file-level helpers wrap the sign-in cast, the tap-then-start
 * sequence and text reading. tapAndFollow must only follow a tap that starts a screen, because it
 * consumes the next started intent.
 */
package com.melsatro.national.mobile.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.reservation.ReservationSteps
import com.melsatro.national.mobile.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.profileState
import org.robolectric.fakes.RoboMenuItem
import com.melsatro.national.mobile.myrewards.MyRewardsInfoActivity

/** Signs in on the login screen and stays there (the screen that the app opens next is left unstarted). */
fun signedIn(host: AppHost, user: String = "jsmith", password: String = "Rental-2026"): BaseActivity =
    ReservationSteps.signIn(host, user, password) as BaseActivity

/** Taps [id] on [screen] and starts the screen that the tap opens. */
fun <T : Activity> tapAndFollow(host: AppHost, screen: Activity, id: Int): T {
    // The !! turns a missing view into an immediate failure, and settle() lets the click's work
    // run before the started intent is read.
    screen.findViewById<View>(id)!!.performClick()
    host.settle()
    // A tap can start its screen for a result, which is recorded on the screen's shadow, or
    // plainly, which is recorded on the application's shadow. The for-result one is checked first,
    // and when neither exists, next!! fails the test.
    val next = shadowOf(screen).nextStartedActivityForResult?.intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return host.start(next!!)
}

/**
 * The !! makes the test fail when the id has no view on the screen.
 */
fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun memberOpensProfileAndSeesNameNumberTier() {
        AppHost().use { host ->
            val profile = host.start<ProfileMainActivity>(ProfileMainActivity.newIntent(signedIn(host)))
            assertEquals("Jane Smith", text(profile, R.id.memberNameText))
            assertEquals("847362951", text(profile, R.id.memberNoText))
            assertEquals("Executive", text(profile, R.id.memberTierText))
            // The expected sentence carries two counts for the default member: 6 more to keep the
            // current tier and 8 more to reach the next one.
            assertEquals("To keep Executive, complete 6 more; to reach Executive Elite, complete 8 more.", text(profile, R.id.txt_achieve_complete))
            // Help on the info tab gives the customer service number.
            profile.onOptionsItemSelected(RoboMenuItem(R.id.itemHelp))
            // An options item, not a view click, starts the help screen, so its intent is taken
            // straight from the application's started queue.
            val help = host.start<ProfileHelpActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertTrue(text(help, R.id.profile_text5_id).contains(help.getString(R.string.my_trips_customer_service_phone_unformatted)))
        }
    }

    @Test
    fun doNotRentMemberSeesTheContactLayout() {
        AppHost().use { host ->
            val rosa = host.server.members.first { it.get("username").asString == "rlopez" }
            // JsonObject.add sets the flag on the second member's license profile on the server
            // before the profile screen loads, so the screen's first fetch already carries it.
            host.server.profileState(rosa).add("licenseProfile", com.google.gson.JsonParser.parseString("""{"doNotRentIndicator":true}"""))
            val profile = host.start<ProfileMainActivity>(ProfileMainActivity.newIntent(signedIn(host, "rlopez", "Drive-Safe-7")))
            // The ViewSwitcher's current child must be the do-not-rent layout rather than the
            // regular profile.
            assertEquals(R.id.profile_dnr_layout, profile.findViewById<android.widget.ViewSwitcher>(R.id.profileSwitcher)!!.currentView.id)
            assertTrue(AppHost.visibleTexts(profile).contains(profile.getString(R.string.more_contact_us)))
        }
    }

    @Test
    fun emeraldClubCardShowsTheMemberNumber() {
        AppHost().use { host ->
            val profile = host.start<ProfileMainActivity>(ProfileMainActivity.newIntent(signedIn(host)))
            val card = tapAndFollow<ProfileEmeraldCardActivity>(host, profile, R.id.emeraldClubCard)
            assertEquals("847362951", text(card, R.id.ecNumber))
            // The first argument is the failure message, listing every visible text so that a
            // mismatch shows what the card did display.
            assertTrue(AppHost.visibleTexts(card).joinToString(), AppHost.visibleTexts(card).contains("Jane Smith"))
        }
    }

    @Test
    fun myRewardsShowsCreditsAndFreeDays() {
        AppHost().use { host ->
            val rewards = host.start<ProfileMainActivity>(ProfileMainActivity.newIntentForTab(signedIn(host), ProfileMainActivity.preselectMyRewards))
            assertEquals("5", text(rewards, R.id.pointsNumber))
            assertEquals("3", text(rewards, R.id.daysNumber))
            // Help on the rewards tab explains the credits that each tier earns.
            rewards.onOptionsItemSelected(RoboMenuItem(R.id.itemHelp))
            val info = host.start<MyRewardsInfoActivity>(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertTrue(text(info, R.id.textCreditsExecutive).startsWith("6 "))
        }
    }
}
