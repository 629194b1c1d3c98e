package unnamed

import android.content.Context
import java.util.Locale
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosGPS

/** The app's version and clipboard helpers, as the screens reach them (see ClipboardCopier). */
object AppInfo {
    @JvmField val instance = this
    @JvmField val clipboardCopier = unnamed.ClipboardCopier
    @JvmField val ClipboardCopier = unnamed.ClipboardCopier

    @JvmStatic fun copyToClipboard(context: Context, label: String, text: String) =
        unnamed.ClipboardCopier.copyToClipboard(context, label, text)

    @JvmStatic fun getVersionName(context: Context): String = unnamed.ClipboardCopier.getAppVersion(context)

    @JvmStatic fun versionText(context: Context): String = "Version " + getVersionName(context)

    @JvmStatic fun applyLocalizedString(context: Context?, locale: Locale, resId: Int) =
        unnamed.ClipboardCopier.showMessage(context, locale, resId)

    /** A static map image of the position, sized for the view (pixels); null without a position or a size. */
    @JvmStatic fun mapImageUrl(context: Context, gps: MsiCrosGPS?, height: Int, width: Int, key: String): String? {
        val latitude = gps?.latitude ?: return null
        val longitude = gps.longitude ?: return null
        if (height <= 0 || width <= 0) return null
        return "https://maps.googleapis.com/maps/api/staticmap?center=$latitude,$longitude&zoom=15&size=${width}x$height" +
            "&markers=$latitude,$longitude&key=$key"
    }
    @JvmStatic fun linkify(textView: android.widget.TextView, text: String, linkText: String, span: android.text.style.ClickableSpan) =
        ClipboardCopier.setClickableSpan(textView, text, linkText, span)
    /** Copies the text and says so in a toast. */
    @JvmStatic fun copyTextAndShowToast(context: Context, label: String, text: String) =
        unnamed.ClipboardCopier.copyToClipboard(context, label, text)
}
