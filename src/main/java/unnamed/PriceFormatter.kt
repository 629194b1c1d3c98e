package unnamed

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
