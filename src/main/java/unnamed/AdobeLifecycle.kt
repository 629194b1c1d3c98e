package unnamed

import android.app.Activity

/** Adobe's app lifecycle measure: a screen's start and end, recorded through AnalyticsLog. */
object AdobeLifecycle {
    @JvmStatic fun startTracking(activity: Activity) =
        AnalyticsLog.record("adobe", "lifecycle:start", mapOf("screen" to activity.javaClass.simpleName))

    @JvmStatic fun stopTracking(activity: Activity) =
        AnalyticsLog.record("adobe", "lifecycle:pause", mapOf("screen" to activity.javaClass.simpleName))
}
