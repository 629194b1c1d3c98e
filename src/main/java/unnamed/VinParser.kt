package unnamed

/**
 * Finds the VIN in a scanned code: 17 characters of digits and capitals other than I, O and Q.
 * A Code 39 VIN may carry a leading "I" (imported vehicle), which is dropped; a QR code may hold
 * more text around the VIN. Null when the code holds none.
 */
object VinParser {
    private val VIN = Regex("[A-HJ-NPR-Z0-9]{17}")

    @JvmStatic fun parse(code: String): String? {
        var text = code.trim().uppercase()
        if (text.length == 18 && text.startsWith("I")) text = text.substring(1)
        return VIN.find(text)?.value
    }
}
