package unnamed

/** A tier as the survey and analytics attributes name it, e.g. EXECUTIVE_ELITE -> "Executive Elite". */
fun loyaltyTierName(tier: LoyaltyTier): String =
    tier.name.split('_').joinToString(" ") { part -> part.lowercase().replaceFirstChar { it.uppercase() } }
