package unnamed

import android.widget.ImageView
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod

/** The logo of a payment card, by its type (a placeholder shape of its own for each type). */
object CardLogos {
    @JvmStatic fun setCardLogo(card: GboRentalPaymentMethod?, logoView: ImageView) {
        logoView.setImageDrawable(Icon("card:" + (card?.cardType?.name ?: card?.paymentType?.name ?: "")).toDrawable())
    }
}
