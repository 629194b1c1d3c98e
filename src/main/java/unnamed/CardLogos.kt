package unnamed

import android.widget.ImageView
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.generated.gbo.rental.models.GboRentalSelectedPaymentMethod
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/**
 * Shows a payment card's brand logo. The logo art is not in the project, so each brand shows its
 * own placeholder (see Icon), named by the card type.
 */
object CardLogos {
    @JvmStatic fun setLogo(card: MsiCrosCreditCard?, view: ImageView) = showType(card?.type, view)

    @JvmStatic fun load(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun setCardLogoIcon(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun showCardLogo(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun setCreditCardImage(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun loadLogo(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)

    /** The logo of a reservation's payment method (gbo-rental), by its card or payment type. */
    @JvmStatic fun showCardLogo(payment: GboRentalSelectedPaymentMethod?, view: ImageView) =
        showType(payment?.cardType?.name ?: payment?.paymentType?.name, view)

    /** The logo of a payment card (gbo-rental), by its card or payment type. */
    @JvmStatic fun setCardLogo(card: GboRentalPaymentMethod?, view: ImageView) =
        showType(card?.cardType?.name ?: card?.paymentType?.name, view)

    private fun showType(type: String?, view: ImageView) {
        view.setImageDrawable(Icon("card:" + (type ?: "unknown")).toDrawable())
        view.contentDescription = type
    }

    /** An image's address at the supported width nearest to the one asked for, in the given quality. */
    @JvmStatic fun getImageUrl(image: GBOImageDetails?, width: Float, quality: String): String? {
        val path = image?.path ?: return null
        val widths = image.supportedWidths.mapNotNull { it.toIntOrNull() }
        val chosen = widths.minByOrNull { Math.abs(it - width) } ?: width.toInt()
        val chosenQuality = if (image.supportedQualities.isEmpty() || quality in image.supportedQualities) quality else image.supportedQualities.first()
        return path.replace("{width}", chosen.toString()).replace("{quality}", chosenQuality)
    }

    @JvmStatic fun buildImageUrl(image: GBOImageDetails?, width: Int, quality: String): String? = getImageUrl(image, width.toFloat(), quality)
}
