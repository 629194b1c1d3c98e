package unnamed

/** The home rewards card's name for the member's loyalty tier. */
typealias RenterTier = LoyaltyTier
