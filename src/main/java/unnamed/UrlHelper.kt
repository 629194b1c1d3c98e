package unnamed

/** Links that web pages hand to the browser. */
object UrlHelper {
    /** The link without surrounding blanks and with its spaces escaped, e.g. "https://a.b/c%20d". */
    @JvmStatic fun normalize(url: String): String = url.trim().replace(" ", "%20")
}
