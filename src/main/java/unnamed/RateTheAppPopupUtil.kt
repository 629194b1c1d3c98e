package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * When to ask a member to rate the app: once, on the details of a reservation that the member has
 * just booked. Confirmations are remembered per member in the app's preferences.
 */
class RateTheAppPopupUtil @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("rate_the_app", Context.MODE_PRIVATE)

    fun recordConfirmation(confirmationNumber: String, userId: String?) {
        preferences.edit().putString(KEY_LAST + userId, confirmationNumber).apply()
    }

    fun onReservationDisplayed(confirmationNumber: String?, userId: String?) {
        if (confirmationNumber != null) recordConfirmation(confirmationNumber, userId)
    }

    /** True once, for the member's latest confirmation, unless the member was already asked. */
    fun shouldShowRateTheApp(confirmationNumber: String?, userId: String?): Boolean {
        if (confirmationNumber == null || preferences.getBoolean(KEY_ASKED + userId, false)) return false
        if (preferences.getString(KEY_LAST + userId, null) != confirmationNumber) return false
        preferences.edit().putBoolean(KEY_ASKED + userId, true).apply()
        return true
    }

    private companion object {
        const val KEY_LAST = "lastConfirmation:"
        const val KEY_ASKED = "asked:"
    }
}
