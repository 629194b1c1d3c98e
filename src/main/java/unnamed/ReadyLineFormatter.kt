package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import java.util.Calendar

/** Rules on what a card or vehicle line shows. */
object ReadyLineFormatter {
    @JvmField val Companion = this

    /**
     * A card is expired once its expiration month ("2027-08" or "08/27") has ended; a card without a
     * readable date is not.
     */
    @JvmStatic fun isExpired(card: GboRentalPaymentMethod, now: Calendar): Boolean {
        val parts = card.expirationDate?.split('-', '/')?.map { it.trim() } ?: return false
        if (parts.size < 2) return false
        val (yearText, monthText) = if (parts[0].length == 4) parts[0] to parts[1] else parts[1] to parts[0]
        val month = monthText.toIntOrNull() ?: return false
        val year = yearText.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: return false
        val nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return nowMonths > year * 12 + month
    }
}
