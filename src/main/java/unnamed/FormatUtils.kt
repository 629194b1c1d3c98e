package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.Calendar
import java.text.DateFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Currency
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInfo
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod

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

    /** A day as the screens show it, e.g. "Mon, Jan 5, 2026"; empty for no day. */
    fun formatDate(date: Calendar?): String =
        date?.let { java.text.SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault()).format(it.time) } ?: ""

    /** A time of day in the device's short style; empty for none. */
    fun formatTime(date: Calendar?): String =
        date?.let { DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(it.time) } ?: ""

    fun format(date: Calendar): String = formatDate(date) + " " + formatTime(date)

    /** A VIN in groups that are read out easily: the last eight characters apart. */
    fun formatVin(vin: String?): String = vin?.let { if (it.length > 8) it.dropLast(8) + " " + it.takeLast(8) else it } ?: ""

    /** A confirmation number as the screens show it (upper case, no spaces). */
    fun formatConfirmationNumber(number: String?): String = number?.trim()?.uppercase(Locale.US) ?: ""

    /** An amount in its currency, e.g. 120.5 in USD as "$120.50"; an unknown code shows the amount and the code. */
    fun formatCurrency(amount: BigDecimal, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        try {
            format.currency = Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            return plainAmount(amount, currencyCode)
        }
        return format.format(amount)
    }

    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** The items one a line. */
    fun formatList(items: List<String>): String = items.joinToString("\n")


    /** A gbo-rental amount in its currency; its code, else US dollars. */
    fun formatAmount(amount: com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount): String =
        formatCurrency(amount.amount ?: java.math.BigDecimal.ZERO, amount.code ?: "USD")

    fun format(amount: BigDecimal, currencyCode: String): String = formatCurrency(amount, currencyCode)

    /** The messages of a server error, one a line, or the fallback when it has none. */
    fun formatError(error: MsiCrosErrorRS?, fallback: String): String {
        val lines = error?.errorMessages.orEmpty().mapNotNull { message ->
            val texts = message.messages
            texts?.get(Locale.getDefault().language) ?: texts?.values?.firstOrNull() ?: message.code
        }
        return if (lines.isEmpty()) fallback else lines.joinToString("\n")
    }

    fun format(error: MsiCrosErrorRS?, fallback: String): String = formatError(error, fallback)

    /** A debug line for a failed call (its outcome as text). */
    fun formatErrorResponse(response: Any?): String = response?.toString() ?: ""

    fun formatErrorMessage(response: Any?): String = formatErrorResponse(response)

    fun format(response: Any?): String = formatErrorResponse(response)

    /** A card as "Visa ending in 1111"; a corporate account's own billing shows its name first. */
    fun formatPaymentAccount(account: MsiCrosCorporateAccount?, card: MsiCrosCreditCard): String {
        val number = card.number.orEmpty()
        val text = (card.description ?: card.type ?: "") + " " + (if (number.length > 4) "****" + number.takeLast(4) else number)
        return if (card.type == "BILLING" && account?.name != null) account.name + " " + text.trim() else text.trim()
    }

    fun formatCreditCard(account: MsiCrosCorporateAccount?, card: MsiCrosCreditCard): String = formatPaymentAccount(account, card)

    fun format(account: MsiCrosCorporateAccount?, card: MsiCrosCreditCard?): String = card?.let { formatPaymentAccount(account, it) } ?: ""

    /** A card's expiry as MM/yy. */
    fun formatExpiryDate(expiry: Calendar): String = SimpleDateFormat("MM/yy", Locale.US).format(expiry.time)

    /** An opening range such as "8:00 AM - 6:00 PM". */
    fun formatTimeRange(openHour: Int, openMinute: Int, closeHour: Int, closeMinute: Int): String {
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
        return formatTime(at(openHour, openMinute)) + " - " + formatTime(at(closeHour, closeMinute))
    }

    /** A name in title case ("DALLAS LOVE FIELD" as "Dallas Love Field"). */
    fun formatName(name: String): String =
        name.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }

    /** The servers' messages one a line; the fallback when none has text. */
    fun formatMessages(messages: List<GBOEnrichedMessage>?, fallback: String?): String =
        messages.orEmpty().mapNotNull { it.message?.takeIf { m -> m.isNotBlank() } }.joinToString("\n").ifEmpty { fallback ?: "" }

    fun formatServerErrors(messages: List<GBOEnrichedMessage>?, fallback: String): String = formatMessages(messages, fallback)

    /** The required additional-information field that is missing. */
    fun formatMissingAdditionalInfo(info: GboRentalAdditionalInfo?): String = (info?.name ?: "") + " is required"

    /** A card's type name, or the contract's billing when the card is the contract's billing number. */
    fun formatCardTypeName(contractDetails: GboRentalContractDetails?, card: GboRentalPaymentMethod): String =
        if (card.billingNumber != null && card.cardType == null) contractDetails?.contractName ?: card.billingNumber ?: ""
        else card.cardType?.name?.replace('_', ' ') ?: card.description ?: ""

    /** "Visa ending in 1111". */
    fun formatPaymentMethod(contractDetails: GboRentalContractDetails?, card: GboRentalPaymentMethod): String =
        formatCardTypeName(contractDetails, card) + (card.lastFour?.let { " ending in $it" } ?: card.maskedNumber?.let { " $it" } ?: "")

    /** "2027-08" or "08/2027" as "08/27". */
    fun formatExpirationDate(expirationDate: String?): String {
        val digits = expirationDate?.split('-', '/')?.map { it.trim() } ?: return ""
        if (digits.size < 2) return expirationDate
        val (year, month) = if (digits[0].length == 4) digits[0] to digits[1] else digits[1] to digits[0]
        return month.padStart(2, '0') + "/" + year.takeLast(2)
    }

    /** A service date (yyyy-MM-dd) as the screens show it, e.g. Mar 5, 2024; other text as given. */
    fun formatServiceDate(date: String?): String? = date?.let {
        try {
            val parsed = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!
            formatDisplayDate(java.util.Calendar.getInstance().apply { time = parsed })
        } catch (e: java.text.ParseException) {
            it
        }
    }

    /** A date as the screens show it, e.g. Mar 5, 2024. */
    fun formatDisplayDate(calendar: java.util.Calendar): String =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(calendar.time)
    /** Text from the content server as a UTF-8 page for a web view (HTML as given, plain text with its line breaks). */
    fun formatHtml(html: String?): String {
        val body = html ?: ""
        val markup = if (body.contains('<')) body else android.text.TextUtils.htmlEncode(body).replace("\n", "<br>")
        return "<html><head><meta charset=\"utf-8\"></head><body>$markup</body></html>"
    }

    /** A date and time, e.g. Mar 5, 2024 3:30 PM. */
    fun formatDateTime(calendar: java.util.Calendar): String =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, Locale.getDefault()).format(calendar.time)

    /** The messages of an msi error body in the device's language (else the first given), one a line, or the fallback. */
    fun formatErrorMessage(errorBody: com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS?, fallback: String?): String? =
        errorBody?.errorMessages?.mapNotNull { message ->
            message.messages?.let { it[Locale.getDefault().language] ?: it.values.firstOrNull() }
        }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: fallback

    /** An amount in the rental's currency, e.g. $123.45. */
    fun formatAmount(amount: java.math.BigDecimal, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        runCatching { format.currency = java.util.Currency.getInstance(currencyCode) }
            .onFailure { return plainAmount(amount, currencyCode) }
        return format.format(amount)
    }

    /** An amount whose currency code is not a known ISO code: the amount and the code, e.g. "12.50 XYZ". */
    private fun plainAmount(amount: BigDecimal, currencyCode: String): String =
        amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + currencyCode
}
