package unnamed;

/** Loyalty tier of a member; parcels and JSON carry the constant name. */
public enum LoyaltyTier {
    EMERALD_CLUB,
    EXECUTIVE,
    EXECUTIVE_ELITE,
    EXECUTIVE_VIP,
    BRONZE,
    SILVER,
    GOLD,
    PLATINUM,
    VIP
}
