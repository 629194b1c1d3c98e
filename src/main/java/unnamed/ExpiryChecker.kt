package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import java.util.Calendar

/** Whether a card's expiry month lies before the given day's month. */
object ExpiryChecker {
    @JvmStatic fun isExpired(card: MsiCrosCreditCard, today: Calendar): Boolean {
        val expiry = card.expiry ?: return false
        val y = expiry.get(Calendar.YEAR)
        val m = expiry.get(Calendar.MONTH)
        return y < today.get(Calendar.YEAR) || (y == today.get(Calendar.YEAR) && m < today.get(Calendar.MONTH))
    }
}
