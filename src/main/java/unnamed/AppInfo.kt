package unnamed

import android.content.Context
import java.util.Locale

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

    /** Copies the text and says so in a toast. */
    @JvmStatic fun copyTextAndShowToast(context: Context, label: String, text: String) =
        unnamed.ClipboardCopier.copyToClipboard(context, label, text)
}
