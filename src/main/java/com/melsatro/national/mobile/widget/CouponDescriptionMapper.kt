/*
 * Maps a rental coupon to its description text, or an empty string when it has none.
 */
package com.melsatro.national.mobile.widget

import com.melsatro.generated.gbo.rental.models.GboRentalCoupon

object CouponDescriptionMapper :  (GboRentalCoupon) -> CharSequence {
    override fun invoke(coupon: GboRentalCoupon): CharSequence = coupon.description ?: ""
}
