package unnamed

import javax.inject.Inject

/** Injected into the reservation details screen, which calls none of its members yet. */
class PrettyTextUtil @Inject constructor()
/** Names of loyalty tiers as the screens show them, e.g. EXECUTIVE_ELITE as "Executive Elite". */
class PrettyTextUtil @Inject constructor() {
    fun formatLoyaltyTier(tier: LoyaltyTier): String =
        tier.name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar { c -> c.uppercase() } }
}
