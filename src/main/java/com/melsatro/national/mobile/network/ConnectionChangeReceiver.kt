package com.melsatro.national.mobile.network

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AuthStateChecker
import unnamed.ConnectionView
import unnamed.Logger
import java.lang.ref.WeakReference

/**
 * Registered by each BaseActivity for connectivity broadcasts. When the device goes on or off line it
 * tells the activity in front, if that activity shows the connection (ConnectionView).
 */
class ConnectionChangeReceiver(private var connected: Boolean) : BroadcastReceiver() {
    private var activeActivity: WeakReference<Activity>? = null

    fun setActiveClassInstance(activity: Activity) {
        activeActivity = WeakReference(activity)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val nowConnected = AuthStateChecker.isNetworkAvailable(context)
        if (nowConnected == connected) return
        connected = nowConnected
        Logger.log("Connection changed: connected=$nowConnected")
        (activeActivity?.get() as? ConnectionView)?.updateDisplayForConnectionChange(nowConnected)
    }
}
