package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileAvailableCoupons

/** Free days that expire on the same date. */
data class RewardCoupon(val expireDate: String, val dayCount: Int)
