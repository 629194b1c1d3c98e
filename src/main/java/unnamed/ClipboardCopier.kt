package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Small app-wide helpers: the clipboard, strings in a given locale, the app version and the running
 * ids that tell screen instances apart in the log.
 */
object ClipboardCopier {
    private val ids = AtomicInteger()

    /** The next running id, for "ClassName@id". */
    @JvmStatic fun nextId(): Int = ids.incrementAndGet()

    @JvmStatic fun suffix(): String = nextId().toString()

    /** Puts text on the clipboard under a label and says so. */
    @JvmStatic fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, "$label copied", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun copy(context: Context, label: String, text: String) = copyToClipboard(context, label, text)

    /** A string resource as the given locale has it, whatever the device locale. */
    @JvmStatic fun getLocalizedString(context: Context, locale: Locale, resId: Int): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resId)
    }

    @JvmStatic fun copy(context: Context, locale: Locale, resId: Int): String = getLocalizedString(context, locale, resId)

    /** Shows a string resource, in the given locale, as a toast. */
    @JvmStatic fun showMessage(context: Context?, locale: Locale, resId: Int) {
        if (context == null) return
        Toast.makeText(context, getLocalizedString(context, locale, resId), Toast.LENGTH_LONG).show()
    }

    @JvmStatic fun getAppVersion(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }

    /** Logs the package, version and device, and returns the same line. */
    @JvmStatic fun getAppInfo(context: Context): String {
        val info = "${context.packageName} ${getAppVersion(context)} (Android ${android.os.Build.VERSION.RELEASE}, ${android.os.Build.MODEL})"
        Logger.log("AppInfo: $info")
        return info
    }

    /** Opens the calendar app on a new event for the trip, from pickup to return, at the given place. */
    @JvmStatic fun addToCalendar(context: Context, title: String, pickupTime: java.util.Calendar, returnTime: java.util.Calendar, address: String?) {
        val intent = android.content.Intent(android.content.Intent.ACTION_INSERT)
            .setData(android.provider.CalendarContract.Events.CONTENT_URI)
            .putExtra(android.provider.CalendarContract.Events.TITLE, title)
            .putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, pickupTime.timeInMillis)
            .putExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, returnTime.timeInMillis)
            .putExtra(android.provider.CalendarContract.Events.EVENT_LOCATION, address)
        context.startActivity(intent)
    }

    /** An address on one line: the streets, then city, state and postal code. */
    @JvmStatic fun formatAddress(address: com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress?): String =
        if (address == null) "" else listOf(address.street1, address.street2, address.city,
            listOfNotNull(address.state, address.postal).joinToString(" "), address.country)
            .filter { !it.isNullOrBlank() }.joinToString(", ")
    /** Shows [text] in [textView] with its part [linkText] clickable through [span]. */
    @JvmStatic fun setClickableSpan(textView: android.widget.TextView, text: String, linkText: String, span: android.text.style.ClickableSpan) {
        val spannable = android.text.SpannableString(text)
        val start = text.indexOf(linkText)
        if (start >= 0) spannable.setSpan(span, start, start + linkText.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }
}
