package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/** Dates of the trip lists in the device's own date and time style. */
object PriceFormatter {
    @JvmStatic fun formatDate(context: Context, date: Calendar): String =
        DateFormat.getMediumDateFormat(context).format(date.time)

    @JvmStatic fun formatDateTime(context: Context, date: Calendar): String =
        formatDate(context, date) + " " + DateFormat.getTimeFormat(context).format(date.time)
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Amounts of money as the screens show them. */
object PriceFormatter {
    /** The amount in its currency's style ("$1,234.50"); with an unknown code, the code before the number. */
    @JvmStatic fun format(amount: BigDecimal, currencyCode: String?): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (currency == null) return (currencyCode?.let { "$it " } ?: "") + amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
        format.currency = currency
        return format.format(amount)
    }
}
