/*
 * Turns possibly null HTML into styled text through the platform parser, with optional image and
 * tag hooks; fromHtml is the form without a tag handler.
 */
package unnamed

import android.text.Html
import android.text.Spanned

/** Server HTML (CMS texts, policies, deals) as styled text. */
object HtmlFormatter {
    @JvmField val instance = this

    /**
     * Null HTML parses as empty text.
     */
    @JvmStatic @JvmOverloads
    fun format(html: String?, imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): Spanned =
        Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)

    @JvmStatic @JvmOverloads
    fun fromHtml(html: String?, imageGetter: Html.ImageGetter? = null): Spanned = format(html, imageGetter)
}
