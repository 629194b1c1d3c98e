package unnamed

import com.melsatro.gbo.customcommon.dto.GBOImageDetails

/** Addresses of the service's images (card logos, partner logos) at a width and quality. */
object CardLogos {
    /** The image's path with its {width} and {quality} placeholders filled; null without a path. */
    @JvmStatic fun buildImageUrl(image: GBOImageDetails?, width: Int, quality: String): String? =
        image?.path?.replace("{width}", width.toString())?.replace("{quality}", quality)
}
