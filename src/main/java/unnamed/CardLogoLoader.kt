package unnamed

import android.widget.ImageView
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/** Puts a card's logo (by card type) into an image view. */
object CardLogoLoader {
    @JvmStatic fun load(card: MsiCrosCreditCard?, imageView: ImageView) =
        imageView.setImageDrawable(IconSet.icon("card" + (card?.type ?: "")).toDrawable())

    @JvmStatic fun loadLogo(card: MsiCrosCreditCard?, imageView: ImageView) = load(card, imageView)
}
