package unnamed

/**
 * Texts and codes shared by the tour pages and the rental screens. A tour page names a String constant
 * of this object in its layout (tpaCurrencyKey, tpfTopText2) to have it filled into its text.
 */
object TourTextKeys {
    /** The currency the tour's price examples are shown in. */
    const val CURRENCY_USD = "USD"

    /** The tier a member without loyalty data is shown with. */
    @JvmStatic fun defaultLoyaltyTier(): LoyaltyTier = LoyaltyTier.EMERALD_CLUB

    /** Equipment that can be booked more than once (child, infant and booster seats). */
    @JvmStatic fun quantityEquipmentCodes(): List<String> = listOf("CST", "IST", "BST")
}
