package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.melsatro.national.mobile.R

/** The member-number widget: the Emerald Club number to show at the counter, or a sign-in line. */
class CodeEc10WidgetView(private val context: Context, private val options: Bundle?) {
    private val views = RemoteViews(context.packageName, R.layout.widget_code_ec10)

    fun showMemberNumber(number: String) =
        views.setTextViewText(R.id.widgetMemberNumber, context.getString(R.string.widget_member_number, number))

    fun showSignedOut() = views.setTextViewText(R.id.widgetMemberNumber, context.getString(R.string.widget_sign_in))

    fun toRemoteViews(): RemoteViews = views
}
