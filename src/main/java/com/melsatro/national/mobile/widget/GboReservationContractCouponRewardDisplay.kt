/*
 * Shows a reservation's contract, coupon and removal notices in an inflated layout, and hides
 * whatever does not apply. The constructor inflates the layout into this frame once. setData then
 * hides the root, and each section that turns out to be shown sets the root visible again, so the
 * widget stays gone unless at least one section appears. Both the coupon text and the
 * coupon-removed notice need the reservation's viewBase eligibility to be allowed.
 */
package com.melsatro.national.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.national.mobile.R
import unnamed.MileageTextFormatter

class GboReservationContractCouponRewardDisplay @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    init {
        // Inflating with attachToRoot true puts the layout's views directly under this frame,
        // which is where the findViewById calls in setData look for them.
        LayoutInflater.from(context).inflate(R.layout.contract_coupon_reward_display, this, true)
    }

    @JvmOverloads
    fun setData(response: GboRentalReservationResponse?,
                contractRemoved: Boolean = false,
                couponRemoved: Boolean = false ) {

        // Start hidden; each contract, coupon or removal section that shows sets the root back to VISIBLE,
        // and a null response leaves the whole widget hidden.
        visibility = View.GONE
        response?.let { reservationResponse ->
            if( MileageTextFormatter.Contract.isValid(reservationResponse.contractDetails)){
                val contractInfo: TextView = findViewById<TextView>(R.id.contractInfo)
                contractInfo.text = reservationResponse.contractDetails?.contractName
                findViewById<View>(R.id.contract_container).visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
            else {
                findViewById<View>(R.id.contract_container).visibility = View.GONE
            }
            // The contract-removed notice depends only on this flag, not on whether the contract
            // itself passed the validity check above.
            if( contractRemoved ){
                findViewById<View>(R.id.contract_removed_container).visibility = View.VISIBLE
                findViewById<View>(R.id.contract_removed_message).visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
            else {
                findViewById<View>(R.id.contract_removed_container).visibility = View.GONE
                findViewById<View>(R.id.contract_removed_message).visibility = View.GONE
            }

            // Coupons show only when the list is non-empty and allowed is exactly true; a null
            // resEligibility or viewBase counts as not allowed.
            when(reservationResponse.coupons.isNotEmpty() && reservationResponse.resEligibility?.viewBase?.allowed == true ) {
                true -> {
                    // Each coupon becomes its description, one per line, and a coupon without one
                    // becomes an empty line. Two coupons with no descriptions give the text "\n",
                    // which is still non-empty, so the section shows.
                    val couponText = reservationResponse.coupons.joinToString ( "\n" , transform = CouponDescriptionMapper )
                    // This local shadows the view's own visibility, so the root is set
                    // through this when the coupons show.
                    val visibility = if( couponText.isNotEmpty() ) { View.VISIBLE} else { View.GONE }
                    findViewById<View>(R.id.coupon_container).visibility = visibility
                    findViewById<View>(R.id.coupon_name).visibility = visibility
                    findViewById<TextView>(R.id.coupon_name).text = couponText
                    // The local shadows the view's property, so the root has to be reached through
                    // this.
                    if (visibility == View.VISIBLE) this.visibility = View.VISIBLE
                }
                else -> {
                    findViewById<View>(R.id.coupon_container).visibility = View.GONE
                }
            }
            //Coupon removed display
            if(couponRemoved && reservationResponse.resEligibility?.viewBase?.allowed == true){
                // Unlike the coupon list, this notice shows even when there are no coupons, as
                // long as couponRemoved is set and viewBase allows it.
                findViewById<View>(R.id.coupon_removed_container).visibility = View.VISIBLE
                findViewById<View>(R.id.coupon_removed_message).visibility = View.VISIBLE
                visibility = View.VISIBLE
            }else{
                findViewById<View>(R.id.coupon_removed_container).visibility = View.GONE
                findViewById<View>(R.id.coupon_removed_message).visibility = View.GONE
            }

        }
    }
}
