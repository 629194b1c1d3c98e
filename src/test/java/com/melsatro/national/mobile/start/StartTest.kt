package com.melsatro.national.mobile.start

import android.content.Intent
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start (the README's start command runs this class): SplashActivity under Robolectric against the
 * replacement of the servers; it prints what the screen that the app reaches shows, signed out and signed in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashLeadsToLoginThenHomeOfTheSignedInMember() {
        AppHost().use { host ->
            val login = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            val signedOut = AppHost.visibleTexts(login)
            println("Signed out, ${login.javaClass.simpleName} shows: $signedOut")
            assertEquals(LoginActivity::class.java, login.javaClass)

            val home = host.signIn(login, "jsmith", "Rental-2026")
            val signedIn = AppHost.visibleTexts(home)
            println("Signed in as jsmith, ${home.javaClass.simpleName} shows: $signedIn")
            assertEquals(HomeActivity::class.java, home.javaClass)
            assertTrue(signedIn.joinToString("\n"), signedIn.any { it.contains("Jane") })
            assertTrue(signedIn.joinToString("\n"), signedIn.any { it.contains("St. Louis Lambert Airport") })
        }
    }
}
