package unnamed

import javax.inject.Inject

/** Names of loyalty tiers as the screens show them, e.g. EXECUTIVE_ELITE as "Executive Elite". */
class PrettyTextUtil @Inject constructor() {
    fun formatLoyaltyTier(tier: LoyaltyTier): String =
        tier.name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar { c -> c.uppercase() } }

    fun formatTier(tier: RenterTier): String = formatLoyaltyTier(tier)
}
