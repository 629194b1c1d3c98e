package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.melsatro.national.mobile.R

/**
 * Shows a system notification whose tap opens the app at its launcher screen with the
 * NOTIFICATION_INVOCATION extra (and the link, if any, as the intent's data), which the splash
 * and home screens read.
 */
object NotificationHelper {
    const val EXTRA_NOTIFICATION_INVOCATION = "NOTIFICATION_INVOCATION"

    @JvmStatic fun defaultChannelId(): String = NotificationChannels.miscChannelId

    @JvmStatic
    fun showNotification(context: Context, session: Session, tag: String, id: Int, title: String, body: String?,
                         link: Uri?, type: String, channelId: String?) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        launch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_NOTIFICATION_INVOCATION, type)
        if (link != null) launch.data = link
        val tap = PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId ?: defaultChannelId())
            .setSmallIcon(R.drawable.uhs_national_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(tag, id, notification)
    }
}
