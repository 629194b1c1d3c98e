package unnamed

import android.widget.ImageView
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/**
 * Shows a payment card's brand logo. The logo art is not in the project, so each brand shows its
 * own placeholder (see Icon), named by the card type.
 */
object CardLogos {
    @JvmStatic fun setLogo(card: MsiCrosCreditCard?, view: ImageView) {
        view.setImageDrawable(Icon("card:" + (card?.type ?: "unknown")).toDrawable())
        view.contentDescription = card?.type
    }

    @JvmStatic fun load(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun setCardLogoIcon(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun showCardLogo(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun setCreditCardImage(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun setCardLogo(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
    @JvmStatic fun loadLogo(card: MsiCrosCreditCard?, view: ImageView) = setLogo(card, view)
}
