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

    /** The messages of a service answer as one text, one line each, or [default] when they have none. */
    fun formatMessages(messages: List<com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage>?, default: String?): String? =
        messages?.mapNotNull { it.message }?.filter { it.isNotEmpty() }?.joinToString("\n")?.takeIf { it.isNotEmpty() } ?: default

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
}
