package unnamed

import java.text.NumberFormat
import java.util.Locale

/** Numbers and phone numbers as the screens show them. */
class FormatUtils {
    /** A count with grouping, e.g. 12,500 points. */
    fun format(value: Int): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(value.toLong())

    /**
     * A phone number in its country's style: ten-digit North American numbers (US, CA) as
     * "(800) 555-0100", with a leading 1 as "1 (800) 555-0100"; other numbers as given.
     */
    fun formatPhoneNumber(number: String, countryCode: String?): String {
        val digits = number.filter { it.isDigit() }
        val northAmerican = countryCode == null || countryCode.equals("US", true) || countryCode.equals("CA", true)
        return when {
            northAmerican && digits.length == 10 ->
                "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
            northAmerican && digits.length == 11 && digits[0] == '1' ->
                "1 " + formatPhoneNumber(digits.substring(1), countryCode)
            else -> number
        }
    }

    /** Text from the content server as a UTF-8 page for a web view (HTML as given, plain text with its line breaks). */
    fun formatHtml(html: String?): String {
        val body = html ?: ""
        val markup = if (body.contains('<')) body else android.text.TextUtils.htmlEncode(body).replace("\n", "<br>")
        return "<html><head><meta charset=\"utf-8\"></head><body>$markup</body></html>"
    }

    /** A time of day in the device's style, e.g. 3:30 PM. */
    fun formatTime(calendar: java.util.Calendar): String =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, Locale.getDefault()).format(calendar.time)

    /** A date and time, e.g. Mar 5, 2024 3:30 PM. */
    fun formatDateTime(calendar: java.util.Calendar): String =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, Locale.getDefault()).format(calendar.time)

    /** The server's messages, one a line, or the fallback when there are none. */
    fun formatMessages(messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>?, fallback: String?): String? =
        messages?.mapNotNull { it.message }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: fallback

    /** A date, e.g. Mar 5, 2024. */
    fun formatDate(calendar: java.util.Calendar): String =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault()).format(calendar.time)

    /** The messages of an msi error body in the device's language (else the first given), one a line, or the fallback. */
    fun formatErrorMessage(errorBody: com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS?, fallback: String?): String? =
        errorBody?.errorMessages?.mapNotNull { message ->
            message.messages?.let { it[Locale.getDefault().language] ?: it.values.firstOrNull() }
        }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: fallback

    /** An amount in the rental's currency, e.g. $123.45. */
    fun formatAmount(amount: java.math.BigDecimal, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        runCatching { format.currency = java.util.Currency.getInstance(currencyCode) }
        return format.format(amount)
    }

    /** The payment line: the card's description (or type) and its number, billed to the account when there is one. */
    fun formatCreditCard(account: com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount?,
                         card: com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard): String {
        val line = listOfNotNull(card.description ?: card.type, card.number).filter { it.isNotBlank() }.joinToString(" ")
        return if (account?.name.isNullOrBlank()) line else line + " (" + account!!.name + ")"
    }
}
