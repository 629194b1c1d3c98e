/*
 * Four loyalty tiers, each tagged with a numeric tier id; the first, EMERALD_CLUB, is also marked
 * as the default tier.
 */
package com.melsatro.gbo.customcommon.dto;

import android.support.annotation.Keep;

import unnamed.DefaultTier;
import unnamed.TierId;

@Keep
public enum EmeraldClubLoyaltyTier
{
    @DefaultTier
    @TierId(id = 10070641L)
    EMERALD_CLUB,
    @TierId(id = 10070642L)
    EXECUTIVE,
    @TierId(id = 10070643L)
    EXECUTIVE_ELITE,
    @TierId(id = 10070644L)
    EXECUTIVE_VIP
}
