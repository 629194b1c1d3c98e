/*
 * Builds, schedules and shows a reminder to return a rental. buildNotificationData turns a rental
 * into an id, a title, a text and a trigger time. schedule packs these into a broadcast
 * PendingIntent and gives it to the AlarmManager. When the alarm fires, Receiver reads the extras
 * back and posts the notification. The extra keys and TAG are shared between scheduling and
 * display, so both must use the same names.
 */
package com.melsatro.national.mobile.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import unnamed.CalendarUtil
import unnamed.NotificationChannels

/**
 * The return reminder of a rental: a local notification an hour before the vehicle is due back at
 * its return location, set with the AlarmManager and shown by Receiver.
 */
object LocalNotificationUtils {
    private const val TAG = "LocalNotification"
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    const val REMINDER_LEAD_MILLIS = 60 * 60 * 1000L
    private const val EXTRA_TITLE = "LocalNotificationUtils#title"
    private const val EXTRA_TEXT = "LocalNotificationUtils#text"
    private const val EXTRA_ID = "LocalNotificationUtils#id"

    data class NotificationData(val id: Int, val title: String, val text: String, val triggerAtMillis: Long)

    /** Null when the rental has no return time, or it is too close to remind of. */
    @JvmStatic
    fun buildNotificationData(context: Context, rental: MsiCrosRental, calendarUtil: CalendarUtil): NotificationData? {
        val returnTime = rental.returnTime ?: return null
        /**
         * Example: with a return at 15:00 the trigger is 14:00. If it is 14:30 now, the trigger is
         * already past, so null is returned.
         */
        val trigger = returnTime.timeInMillis - REMINDER_LEAD_MILLIS
        if (trigger <= calendarUtil.now().timeInMillis) return null
        val location = rental.returnLocation?.name ?: ""
        /**
         * The id is the hash of the confirmation number, or of the location name when that is
         * missing. The same rental therefore always gets the same id.
         */
        return NotificationData((rental.confirmationNumber ?: location).hashCode(),
            context.getString(R.string.return_reminder_title),
            context.getString(R.string.return_reminder_text, location), trigger)
    }

    @JvmStatic
    fun schedule(context: Context, data: NotificationData) {
        val intent = Intent(context, Receiver::class.java)
            .putExtra(EXTRA_TITLE, data.title).putExtra(EXTRA_TEXT, data.text).putExtra(EXTRA_ID, data.id)
        // The id is the request code. Scheduling the same rental again matches the earlier
        // PendingIntent, FLAG_UPDATE_CURRENT refreshes its extras, and AlarmManager replaces the
        // earlier alarm.
        val pending = PendingIntent.getBroadcast(context, data.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, data.triggerAtMillis, pending)
    }

    /** Shows the reminder when its alarm goes off; a tap opens the app. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Without an id extra, 0 is used.
            val id = intent.getIntExtra(EXTRA_ID, 0)
            // When the package has no launch intent, an empty intent is used.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            val tap = PendingIntent.getActivity(context, id, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, NotificationChannels.miscChannelId)
                .setSmallIcon(R.drawable.uhs_national_logo)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(TAG, id, notification)
        }
    }
}
