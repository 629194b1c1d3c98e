/*
 * Exercises the screens that a signed-in member can reach, plus the home-screen widget and push
 * notifications, under Robolectric. Each test opens its own AppHost in `use`. Most tests sign in
 * through the splash and login. They then either start a screen from its intent factory or follow
 * the activity that the app starts. Checks read the visible texts, the intents in Robolectric's
 * queue of started activities, the URL last loaded into a WebView, the widget's views and the
 * posted notifications. The helpers share `app`. `next()` removes the intent it returns from the
 * queue, so a later call sees only intents started after that one.
 */
package com.melsatro.national.mobile.start

import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.EmeraldClubRewardsActivity
import com.melsatro.national.mobile.NotAvailableForRentalActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.WebViewActivity
import com.melsatro.national.mobile.about.AboutThisAppActivity
import com.melsatro.national.mobile.app_widget.RewardsWidgetProvider
import com.melsatro.national.mobile.eastereggs.CreditsListActivity
import com.melsatro.national.mobile.eastereggs.SimpleCreditsListActivity
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.home.websurvey.WebSurveyActivity
import com.melsatro.national.mobile.notifications.FCMListenerService
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.settings.AppSettingsActivity
import com.melsatro.national.mobile.settings.AppSettingsInformationActivity
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.tour.TourTheAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsLog

/** The support screens that the signed-in home leads to, the home-screen widget and push notifications. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    /**
     * The Robolectric application. It builds intents, resolves strings and supplies the widget and
     * notification system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Follows the splash intent to the login screen, then signs in. The cast throws if sign-in
     * does not end on HomeActivity, so every caller can rely on a real home screen.
     */
    private fun home(host: AppHost): HomeActivity {
        val login = host.follow(Intent(app, SplashActivity::class.java))
        return host.signIn(login, "jsmith", "Rental-2026") as HomeActivity
    }

    /**
     * Passes if any visible text contains `text` as a substring, not only an exact match. The
     * failure message is the whole list of texts, so a failing run shows what the screen held.
     */
    private fun shows(screen: Activity, text: String) =
        assertTrue(AppHost.visibleTexts(screen).toString(), AppHost.visibleTexts(screen).any { it.contains(text) })

    /**
     * Depth-first search through the view tree. A matching view returns itself; otherwise the
     * first match among its children is returned, in child order. A leaf that does not match, or a
     * group with no match, gives null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Uses the first WebView under the window's decor view. `!!` fails the test with a
     * NullPointerException if the screen has no WebView. `lastLoadedUrl` is the shadow's record of
     * the last `loadUrl` call.
     */
    private fun loadedUrl(screen: Activity) = shadowOf(find(screen.window.decorView, WebView::class.java)!!).lastLoadedUrl

    /**
     * Takes the next intent from the started-activity queue, or null if the queue is empty.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun rewardsCardOpensTheMembersRewardsAndProfile() {
        // Both buttons must start the profile screen. Because `next()` consumes the first intent,
        // the second assertion checks the intent from the profile button, not the one left over
        // from the rewards button.
        AppHost().use { host ->
            val home = home(host)
            // Checks that the home screen shows "Executive" before either button is pressed.
            shows(home, "Executive")
            home.findViewById<View>(R.id.rewardsButton)!!.performClick()
            assertEquals(ProfileMainActivity::class.java.name, next()?.component?.className)
            home.findViewById<View>(R.id.profileButton)!!.performClick()
            assertEquals(ProfileMainActivity::class.java.name, next()?.component?.className)
        }
    }

    @Test
    fun aboutLeadsToTheTourAndTheCredits() {
        AppHost().use { host ->
            val about = host.start<AboutThisAppActivity>(AboutThisAppActivity.createIntent(home(host)))
            // `click` walks the frame depth-first and clicks the first TextView whose text equals
            // the tour title. `any` stops at that first match. `performClick` returns true only
            // when a click listener ran, so the assertion also proves that the row is wired.
            about.findViewById<View>(R.id.frame)!!.let { frame ->
                fun click(view: View): Boolean = if (view is TextView && view.text == app.getString(R.string.tour_the_app_title)) view.performClick()
                    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { click(g.getChildAt(it)) } } ?: false
                assertTrue(click(frame))
            }
            // `followNext` turns the activity the click started into a running screen; `!!` fails
            // if nothing was started.
            val tour = host.followNext()!!
            assertEquals(TourTheAppActivity::class.java, tour.javaClass)
            // The gallery's children are the tour pages. Their headers must match this exact list,
            // in this order.
            val pages = tour.findViewById<com.melsatro.national.mobile.widget.GalleryPager>(R.id.galleryPager)!!.getChildren()!!
            assertEquals(listOf("Welcome to the app", "Rental tracker", "My trips", "My rewards", "Virtual Aisle"),
                pages.map { (it as com.melsatro.national.mobile.widget.tour.TourPage).getHeaderText() })
            // Both credits screens are started directly from intents built on the about screen,
            // without navigating to them.
            val credits = host.start<Activity>(CreditsListActivity.createIntent(about))
            shows(credits, "Quality Assurance")
            val simple = host.start<Activity>(SimpleCreditsListActivity.createIntent(about))
            shows(simple, "Mobile Developers")
        }
    }

    @Test
    fun contactHubOpensFaqAndRoadsideAssistance() {
        AppHost().use { host ->
            val contact = host.start<Activity>(com.melsatro.national.mobile.contact_us.ContactActivity.createIntent(home(host)))
            contact.findViewById<View>(R.id.faq)!!.performClick()
            // Lets the click's pending work run before the started-activity queue is read.
            host.settle()
            // The FAQ is not an in-app screen. It is an intent whose data is the server's base URL
            // followed by "web/faq".
            assertEquals(host.server.baseUrl + "web/faq", next()?.dataString)
            contact.findViewById<View>(R.id.roadsideAssistance)!!.performClick()
            // Roadside assistance starts nothing. After settling, the number must appear on the
            // contact screen itself.
            host.settle()
            shows(contact, "1 (800) 555-0102")
        }
    }

    @Test
    fun settingsHelpExplainsTheSettings() {
        AppHost().use { host ->
            val settings = host.start<AppSettingsActivity>(AppSettingsActivity.Companion().newIntent(home(host)))
            // Selecting the help item must start the settings information screen.
            shadowOf(settings).clickMenuItem(R.id.itemHelp)
            assertEquals(AppSettingsInformationActivity::class.java, host.followNext()!!.javaClass)

            // data collection turned off stays off when the app is started again, and nothing is recorded meanwhile
            settings.enableDataCollectionOption.performClick()
            // A snapshot taken right after data collection is switched off. The comparison at the
            // end shows that the restart, the navigation and the reopened settings added no
            // entries.
            val recorded = AnalyticsLog.recent()
            // Started again while signed in, the splash leads straight to the home screen; the
            // first start of the test ended on login instead.
            val home = host.follow(Intent(app, SplashActivity::class.java)) as HomeActivity
            // Triggers the navigation menu's about action on the new home screen, exercising app
            // navigation after the restart.
            home.findViewById<NavigationView>(R.id.navigation)!!.menu.performIdentifierAction(R.id.about, 0)
            val again = host.start<AppSettingsActivity>(AppSettingsActivity.Companion().newIntent(home))
            // A fresh settings screen reads the switch back as off, so the choice outlived the
            // restart.
            assertEquals(false, again.enableDataCollectionOption.isChecked)
            assertEquals(recorded, AnalyticsLog.recent())
        }
    }

    @Test
    fun webScreensLoadTheirPages() {
        AppHost().use { host ->
            val home = home(host)
            val page = host.server.baseUrl + "web/page"
            // Each of these three screens must load the URL it is given, unchanged.
            assertEquals(page, loadedUrl(host.start<Activity>(WebViewActivity.Companion().createIntent(home, page, "Page"))))
            assertEquals(page, loadedUrl(host.start<Activity>(EmeraldClubRewardsActivity.Companion.createIntent(home, page))))
            assertEquals(page, loadedUrl(host.start<Activity>(WebSurveyActivity.createIntent(home, page))))
            // Feedback is given an empty string and builds its own URL. Only the prefix is
            // checked, so anything the screen appends after "web/feedback" is not asserted.
            val feedback = loadedUrl(host.start<Activity>(com.melsatro.national.mobile.SendFeedbackActivity.createIntent(home, "")))
            assertTrue(feedback, feedback.startsWith(host.server.baseUrl + "web/feedback"))
        }
    }

    @Test
    fun infoScreensShowWhatTheyAreGiven() {
        AppHost().use { host ->
            val home = home(host)
            // Each info screen must show the value passed to its intent factory.
            val dnr = host.start<Activity>(DoNotRentActivity.Companion.createIntent(home, "314-555-0100"))
            shows(dnr, "314-555-0100")
            val nafr = host.start<Activity>(NotAvailableForRentalActivity.createIntent(home, "Not available", "Toronto Pearson Airport", "YYZ"))
            shows(nafr, "Toronto Pearson Airport")
            val offline = host.start<Activity>(OfflineActivity.createIntent(home, "My Trips"))
            shows(offline, "My Trips")
        }
    }

    @Test
    fun widgetShowsTheSignedInMember() {
        AppHost().use { host ->
            home(host)
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            // `createWidget` creates a widget id for the provider with the given layout and has
            // the provider fill it.
            val id = widgets.createWidget(RewardsWidgetProvider::class.java, R.layout.widget_rewards)
            val texts = ArrayList<String>()
            // Collects the text of every TextView in the widget's view tree, depth-first,
            // including nested groups.
            fun walk(v: View) { if (v is TextView) texts.add(v.text.toString()); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } }
            walk(widgets.getViewFor(id))
            assertTrue(texts.toString(), texts.any { it.contains("Jane") })
        }
    }

    @Test
    fun pushMessageIsShownAsNotification() {
        AppHost().use { host ->
            home(host)
            // A message built from a bundle. The `gcm.n.` keys are the ones RemoteMessage builds
            // its notification part from, so the title and body arrive the way a pushed
            // notification would.
            val message = RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Your car is ready")
                putString("gcm.n.body", "Go to row 4.")
            })
            // Creates the service and calls `onMessageReceived` directly; the message is never
            // actually delivered.
            Robolectric.setupService(FCMListenerService::class.java).onMessageReceived(message)
            // Every notification the app has posted. One of them must carry the pushed title.
            val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            assertTrue(posted.toString(), posted.any { shadowOf(it).contentTitle == "Your car is ready" })
        }
    }
}
