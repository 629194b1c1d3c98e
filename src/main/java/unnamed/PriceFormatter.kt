package unnamed

import android.content.Context
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.pangui.CreditCardType
import java.math.BigDecimal
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale

/**
 * Amounts of money, dates and payment texts as the screens show them: prices, trip dates in the
 * device's style, expiry dates, and a card's or billing account's name and number.
 */
object PriceFormatter {
    /** The amount in its currency's style ("$1,234.50"); with an unknown code, the code before the number. */
    @JvmStatic fun format(amount: BigDecimal, currencyCode: String?): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (currency == null) return (currencyCode?.let { "$it " } ?: "") + amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
        format.currency = currency
        return format.format(amount)
    }

    @JvmStatic fun formatDate(context: Context, date: Calendar): String =
        android.text.format.DateFormat.getMediumDateFormat(context).format(date.time)

    @JvmStatic fun formatTime(context: Context, date: Calendar): String =
        android.text.format.DateFormat.getTimeFormat(context).format(date.time)

    @JvmStatic fun formatDateTime(context: Context, date: Calendar): String = formatDate(context, date) + " " + formatTime(context, date)

    /** An expiry date, e.g. "03/27". */
    @JvmStatic fun format(calendar: Calendar): String = SimpleDateFormat("MM/yy", Locale.US).format(calendar.time)

    @JvmStatic fun format(calendar: Calendar, dateFormat: DateFormat): String = dateFormat.format(calendar.time)

    @JvmStatic fun formatDate(calendar: Calendar, dateFormat: DateFormat): String = format(calendar, dateFormat)

    @JvmStatic fun formatExpiry(calendar: Calendar): String = format(calendar)

    @JvmStatic fun formatExpiryDate(calendar: Calendar): String = format(calendar)

    /** A billing account by its contract's name, a card by its type and last four digits. */
    @JvmStatic fun formatCardName(context: Context, account: MsiCrosCorporateAccount?, card: MsiCrosCreditCard): String =
        if (isBilling(card)) account?.name ?: card.description ?: ""
        else listOfNotNull(card.type, lastFour(card.number)?.let { "•••• $it" }).joinToString(" ")

    /** The number as shown: the billing number of an account, a card's digits masked but the last four. */
    @JvmStatic fun formatCardNumber(context: Context, account: MsiCrosCorporateAccount?, card: MsiCrosCreditCard?): String =
        if (card == null || isBilling(card)) account?.billingNumber ?: card?.number ?: ""
        else "•••• •••• •••• " + (lastFour(card.number) ?: "")

    private fun isBilling(card: MsiCrosCreditCard) =
        card.type == CreditCardType.BILLINGNUMBER.toString() || card.type == CreditCardType.INTERNALCENTRALBILL.toString()

    private fun lastFour(number: String?) = number?.filter { it.isDigit() }?.takeLast(4)?.takeIf { it.isNotEmpty() }
}
