package unnamed

import android.widget.ImageView
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/** The logo of a payment card by its type (VISA, MASTERCARD, ...): a placeholder icon of that name. */
object CardLogos {
    @JvmStatic
    fun loadLogo(card: MsiCrosCreditCard, imageView: ImageView) {
        imageView.setImageDrawable(IconSet.icon("card_" + (card.type ?: "unknown").lowercase()).toDrawable())
    }
}
