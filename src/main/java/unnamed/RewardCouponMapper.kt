package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileAvailableCoupons

class RewardCouponMapper {
    companion object {
        /** One entry per expiration date, in date order, counting the coupons (one free day each). */
        @JvmStatic
        fun toRewardCoupons(coupons: List<GboProfileAvailableCoupons>?): List<RewardCoupon> =
            (coupons ?: emptyList()).groupBy { it.expirationDate ?: "" }.toSortedMap()
                .map { (date, list) -> RewardCoupon(date, list.size) }
    }
}
