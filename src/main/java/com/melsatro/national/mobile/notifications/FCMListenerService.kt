/*
 * Receives Firebase Cloud Messaging messages and shows each one that carries a notification
 * payload as a local notification through NotificationHelper. The title, body and channel come
 * from the payload and the intent that RemoteMessage builds, and the app's current session is
 * required before anything is shown. The notificationId field is shared by every display call and
 * advances on each one, so successive notifications get distinct ids.
 */
package com.melsatro.national.mobile.notifications

import com.melsatro.national.mobile.session.EhiApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import unnamed.CharSequenceChecker
import unnamed.Logger
import unnamed.NotificationHelper

class FCMListenerService : FirebaseMessagingService() {

    companion object {
        private val TAG = FCMListenerService::class.java.simpleName
    }

    /**
     * Post-incremented on each display, so the first notification shown gets 1 and the next 2; a
     * new service instance starts again at 1.
     */
    var notificationId = 1
    private val gson: Gson = GsonBuilder().create()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        if (message == null) {
            Logger.logError("Null RemoteMessage", "RemoteMessage Came back null", "onMessageReceived")
            return
        }

        message.notification?.let {

            // A missing title becomes an empty string, while a missing body stays null and is
            // passed on as is.
            val title = it.title ?: ""
            val body = it.body
            val eventCode = message.data["eventCode"]

            val intent = message.toIntent()
            val channelId = intent.getStringExtra("gcm.notification.android_channel_id")
            // With no session the method returns without showing anything or logging.
            val session = (this.application as EhiApplication).session ?: return

            // A null or empty channel id falls back to the helper's default channel, so the
            // notification is still posted.
            if (!CharSequenceChecker.isEmpty(channelId)) {
                NotificationHelper.showNotification(this, session, TAG, notificationId++, title, body, null, "message", channelId)
            } else {
                NotificationHelper.showNotification(this, session, TAG, notificationId++, title, body, null, "message", NotificationHelper.defaultChannelId())
            }

        } ?: run {
            // Runs whenever the let block yields null, which includes any message without a
            // notification payload.
            Logger.logError("Null Message", "Null message was given to our code w/o being handled by Localytics", "onMessageReceived")
        }
    }
}
