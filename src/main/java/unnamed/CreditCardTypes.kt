package unnamed

/** The kinds of payment account a rental can hold. */
object CreditCardTypes {
    private val NOT_CARDS = setOf("BILLING_NUMBER", "BILLING", "DEBIT", "CASH")

    /** A credit card (not a billing number, debit card or cash). */
    @JvmStatic fun isCreditCard(type: String?): Boolean = !type.isNullOrBlank() && type.uppercase() !in NOT_CARDS
}
