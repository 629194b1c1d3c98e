package com.melsatro.national.mobile.virtualaisle

import android.app.Activity
import com.melsatro.national.mobile.start.AppHost

/** Waits for what the server's answers bring: on a busy machine they can take longer than one settle of the host. */
object VaSteps {
    fun eventually(host: AppHost, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) host.settle(300)
    }

    /** The screen that the app starts next, once it has started one. */
    fun next(host: AppHost): Activity {
        var next: Activity? = null
        eventually(host) { next = host.followNext(); next != null }
        return next ?: throw AssertionError("The app started no screen")
    }

    /** The texts that [activity] shows once it shows all of [texts]. */
    fun texts(host: AppHost, activity: Activity, vararg texts: String): List<String> {
        eventually(host) { AppHost.visibleTexts(activity).containsAll(texts.toList()) }
        return AppHost.visibleTexts(activity)
    }
}
