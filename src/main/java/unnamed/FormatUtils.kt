package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.Calendar
import java.text.DateFormat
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

    /** An opening range such as "8:00 AM - 6:00 PM". */
    fun formatTimeRange(openHour: Int, openMinute: Int, closeHour: Int, closeMinute: Int): String {
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
        return formatTime(at(openHour, openMinute)) + " - " + formatTime(at(closeHour, closeMinute))
    }

    /** A name in title case ("DALLAS LOVE FIELD" as "Dallas Love Field"). */
    fun formatName(name: String): String =
        name.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }

    /** The servers' messages one a line; the fallback when none has text. */
    fun formatMessages(messages: List<GBOEnrichedMessage>?, fallback: String): String =
        messages.orEmpty().mapNotNull { it.message?.takeIf { m -> m.isNotBlank() } }.joinToString("\n").ifEmpty { fallback }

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
}
