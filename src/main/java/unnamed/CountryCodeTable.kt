package unnamed

/** The countries whose addresses are written "city, state" (name and ISO code). */
object CountryCodeTable {
    val countryCodes: Array<Array<String>> = arrayOf(
        arrayOf("United States", "US"),
        arrayOf("Canada", "CA"))
}
