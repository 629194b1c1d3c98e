package unnamed

import android.content.Intent
import android.net.Uri

/** Intents that open a link outside the app (browser, maps, dialer by URI). */
object Navigator {
    @JvmField val instance = this

    @JvmStatic fun urlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    @JvmStatic fun webIntent(url: String): Intent = urlIntent(url)
    @JvmStatic fun createUrlIntent(url: String): Intent = urlIntent(url)
    @JvmStatic fun createBrowserIntent(url: String): Intent = urlIntent(url)
    @JvmStatic fun createWebIntent(url: String): Intent = urlIntent(url)
    @JvmStatic fun createIntent(url: String): Intent = urlIntent(url)
    @JvmStatic fun intentFor(url: String): Intent = urlIntent(url)
    @JvmStatic fun mapIntent(url: String): Intent = urlIntent(url)

    /** The link with the visitor parameters added. */
    @JvmStatic fun buildUrlIntent(url: String, visitorInfo: String?): Intent = urlIntent(AdobeUrlDecorator.decorate(url, visitorInfo))

    @JvmStatic fun createWebIntent(url: String, visitorInfo: String?): Intent = buildUrlIntent(url, visitorInfo)
}
