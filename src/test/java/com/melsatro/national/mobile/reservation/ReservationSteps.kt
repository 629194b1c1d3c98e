package com.melsatro.national.mobile.reservation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.splash.SplashActivity
import com.melsatro.national.mobile.start.AppHost
import java.util.Calendar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a member does on the reservation, location and specials screens, through their views. */
object ReservationSteps {
    /** From the app's start to a signed-in session; the screen the member signed in on. */
    fun signIn(host: AppHost, user: String = "jsmith", password: String = "Rental-2026"): Activity {
        val login = host.follow(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        login.findViewById<TextView>(R.id.loginEditTxt)!!.text = user
        login.findViewById<TextView>(R.id.pwdEdittext)!!.text = password
        login.findViewById<View>(R.id.loginButton)!!.performClick()
        host.settle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        return login
    }

    /** Starts a booking the way the app's entries do, as the signed-in member of [signedIn] (paid with points when [withPoints]). */
    fun startBooking(host: AppHost, signedIn: Activity, withPoints: Boolean = false): ReservationActivity =
        host.start(ReservationActivity.createIntent(signedIn as BaseActivity, null, null, withPoints))

    /** Picks the pickup branch by searching [search] and tapping [branch], then the pickup and return days. */
    fun pickTrip(host: AppHost, reservation: ReservationActivity, search: String, branch: String, pickupInDays: Int, returnInDays: Int) {
        reservation.findViewById<View>(R.id.pickupLocation)!!.performClick()
        pickOn<LocationSearchActivity>(host, reservation) { picker ->
            searchView(picker.window.decorView)!!.setQuery(search, true)
            host.settle()
            tap(picker, branch, host)
        }
        reservation.findViewById<View>(R.id.pickup_date)!!.findViewById<View>(R.id.button_date)!!.performClick()
        pickOn<DatePickerActivity>(host, reservation) { it.onDateSelected(inDays(pickupInDays)) }
        reservation.findViewById<View>(R.id.dropoff_date)!!.findViewById<View>(R.id.button_date)!!.performClick()
        pickOn<DatePickerActivity>(host, reservation) { it.onDateSelected(inDays(returnInDays)) }
    }

    /** As jsmith, from the start to what follows choosing [carClass] for a trip at O'Hare from 5 days on to [returnInDays]. */
    fun chooseCarClass(host: AppHost, carClass: String, returnInDays: Int, withPoints: Boolean = false): ReservationActivity {
        val reservation = startBooking(host, signIn(host), withPoints)
        pickTrip(host, reservation, "Chicago", "O'Hare", 5, returnInDays)
        next(host, reservation)
        tap(reservation, carClass, host)
        return reservation
    }

    private fun inDays(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    /** Taps the flow's footer button (next, reserve) and lets the server answer. */
    fun next(host: AppHost, reservation: ReservationActivity) {
        reservation.findViewById<View>(R.id.clickableNext)!!.performClick()
        host.settle()
    }

    /** The first visible view whose text holds [text], or null. */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString().contains(text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lets the app run until [done] holds, at most ten seconds: on a busy machine the server's answers can take a while. */
    fun eventually(host: AppHost, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) host.settle(300)
    }

    /** The texts that [activity] shows once one of them holds [text]. */
    fun textsShowing(host: AppHost, activity: Activity, text: String): List<String> {
        eventually(host) { AppHost.visibleTexts(activity).any { it.contains(text) } }
        return AppHost.visibleTexts(activity)
    }

    /** The view that shows [text], once [activity] shows it. */
    fun waitFor(host: AppHost, activity: Activity, text: String): TextView {
        eventually(host) { findText(activity.window.decorView, text) != null }
        return findText(activity.window.decorView, text)
            ?: throw AssertionError("No \"$text\" on ${activity.javaClass.simpleName}: ${AppHost.visibleTexts(activity)}")
    }

    /** Taps the row or button that shows [text] (the view itself or its nearest clickable parent). */
    fun tap(activity: Activity, text: String, host: AppHost) {
        val found = waitFor(host, activity, text)
        var view: View = found
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        host.settle()
    }

    /** The search field of a screen's app bar. */
    fun searchView(view: View): SearchView? {
        if (view is SearchView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) searchView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Runs the screen that [from] started for a result, lets [pick] act on it, and hands its result back. */
    fun <T : Activity> pickOn(host: AppHost, from: Activity, pick: (T) -> Unit) {
        val started = shadowOf(from).nextStartedActivityForResult
            ?: throw AssertionError("${from.javaClass.simpleName} started no screen for a result")
        val picker = host.start<T>(started.intent)
        pick(picker)
        host.settle()
        val result = shadowOf(picker)
        shadowOf(from).receiveResult(started.intent, result.resultCode, result.resultIntent)
        host.settle()
    }
}
