package unnamed

/** Adds the Adobe visitor parameters (a query string such as "adobe_mc=...") to a link of the app's own sites. */
object AdobeUrlDecorator {
    @JvmStatic fun decorate(url: String, visitorInfo: String?): String {
        if (visitorInfo.isNullOrEmpty()) return url
        val fragmentStart = url.indexOf('#').let { if (it < 0) url.length else it }
        val base = url.substring(0, fragmentStart)
        val separator = if (base.contains('?')) "&" else "?"
        return base + separator + visitorInfo.removePrefix("?").removePrefix("&") + url.substring(fragmentStart)
    }

    @JvmStatic fun appendVisitorInfo(url: String, visitorInfo: String?): String = decorate(url, visitorInfo)
}
