package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.melsatro.national.mobile.R

/** The rewards widget: the member's name, tier and points, or a sign-in line; the options bundle is the widget's size. */
class RewardsWidgetView(private val context: Context, private val options: Bundle?, private val formatUtils: FormatUtils) {
    private val views = RemoteViews(context.packageName, R.layout.widget_rewards)

    fun showMember(name: String, tier: String, points: Int) {
        views.setTextViewText(R.id.widgetTitle, name)
        views.setTextViewText(R.id.widgetTier, tier)
        views.setTextViewText(R.id.widgetPoints, context.getString(R.string.widget_points, formatUtils.format(points)))
        views.setViewVisibility(R.id.widgetPoints, View.VISIBLE)
    }

    fun showSignedOut() {
        views.setTextViewText(R.id.widgetTitle, context.getString(R.string.widget_sign_in))
        views.setTextViewText(R.id.widgetTier, "")
        views.setViewVisibility(R.id.widgetPoints, View.GONE)
    }

    fun toRemoteViews(): RemoteViews {
        // A narrow widget (under 180dp) leaves the tier out.
        val narrow = (options?.getInt("appWidgetMinWidth", 0) ?: 0) in 1..179
        views.setViewVisibility(R.id.widgetTier, if (narrow) View.GONE else View.VISIBLE)
        return views
    }
}
