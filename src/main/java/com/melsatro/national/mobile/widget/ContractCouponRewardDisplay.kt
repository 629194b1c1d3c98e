/*
 * Shows up to four sections for a booking: contract, contract removed, coupon and coupon removed.
 * Each section is a container whose visibility is set on every call. One `setData` overload reads
 * an `MsiCrosRental` and the other a gbo-rental reservation. Both first hide the whole view and
 * show it again only when at least one section ends up visible. The only constructor takes an
 * `AttributeSet`, and it inflates the layout into this view once, before any `setData` call.
 */
package com.melsatro.national.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import unnamed.MileageTextFormatter

class ContractCouponRewardDisplay : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.contract_coupon_reward_display, this, true)
    }

    /**
     * Java callers get versions with one, two or three arguments, and the two flags default to
     * false.
     */
    @JvmOverloads
    fun setData(
        rental: MsiCrosRental?,
        isContractRemoved: Boolean = false,
        isCouponRemoved: Boolean = false
    ) {
        // With a null rental the view stays gone, and the sections keep whatever visibility they
        // had from an earlier call.
        visibility = View.GONE
        // Inside `apply`, `this` is the rental, so the rental is what the contract and coupon
        // checks receive.
        rental?.apply {
            if (MileageTextFormatter.rentalChecks.isContractVisible(this)) {
                (findViewById<View>(R.id.contractInfo) as TextView).text =
                    if (corporateAccount != null) corporateAccount!!.name else null
                findViewById<View>(R.id.contract_container).visibility = View.VISIBLE
                visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.contract_container).visibility = View.GONE
            }

            // The contract-removed notice depends only on the flag, whether or not the contract
            // section is shown.
            if (isContractRemoved) {
                findViewById<View>(R.id.contract_removed_container).visibility = View.VISIBLE
                findViewById<View>(R.id.contract_removed_message).visibility = View.VISIBLE
                visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.contract_removed_container).visibility = View.GONE
                findViewById<View>(R.id.contract_removed_message).visibility = View.GONE
            }

            if (MileageTextFormatter.rentalChecks.isCouponVisible(this)) {
                // A coupon that passes `isCouponVisible` is still hidden unless `allowView` is
                // true.
                if (allowView) {
                    findViewById<View>(R.id.coupon_container).visibility =
                        View.VISIBLE
                    (findViewById<View>(R.id.coupon_name) as TextView).text =
                        when (if (coupon != null) coupon!!.type else "") {
                            "FREEUPGRADE" -> {
                                resources.getString(R.string.reservation_freeupgrade)
                            }
                            else -> {
                                // A null coupon maps to an empty type, so it reaches this branch
                                // and gets empty text. Any type other than `FREEUPGRADE` shows
                                // `displayName`.
                                if (coupon == null) "" else coupon!!.displayName
                            }
                        }
                    visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.coupon_container).visibility =
                        View.GONE
                }
            } else {
                findViewById<View>(R.id.coupon_container).visibility = View.GONE
            }

            // Unlike the contract-removed notice, the coupon-removed notice also needs
            // `allowView`.
            if (isCouponRemoved && allowView) {
                findViewById<View>(R.id.coupon_removed_container).visibility = View.VISIBLE
                findViewById<View>(R.id.coupon_removed_message).visibility = View.VISIBLE
                visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.coupon_removed_container).visibility = View.GONE
                findViewById<View>(R.id.coupon_removed_message).visibility = View.GONE
            }
        }
    }

    /** The same sections for a reservation booked at gbo-rental: its contract and its first coupon. */
    fun setData(
        reservation: com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse?,
        isContractRemoved: Boolean,
        isCouponRemoved: Boolean
    ) {
        // A null reservation returns here, leaving the view gone and the sections unchanged.
        visibility = View.GONE
        reservation ?: return
        val contractName = reservation.contractDetails?.contractName
        findViewById<View>(R.id.contract_container).visibility = if (contractName != null) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.contractInfo) as TextView).text = contractName
        // Only the first coupon is used. An empty list gives null, which hides the coupon
        // container.
        val coupon = reservation.coupons.firstOrNull()
        // The coupon text uses the description first and falls back to the code. With no coupon
        // the text is null.
        findViewById<View>(R.id.coupon_container).visibility = if (coupon != null) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.coupon_name) as TextView).text = coupon?.description ?: coupon?.code
        val contractRemoved = if (isContractRemoved) View.VISIBLE else View.GONE
        findViewById<View>(R.id.contract_removed_container).visibility = contractRemoved
        findViewById<View>(R.id.contract_removed_message).visibility = contractRemoved
        val couponRemoved = if (isCouponRemoved) View.VISIBLE else View.GONE
        findViewById<View>(R.id.coupon_removed_container).visibility = couponRemoved
        findViewById<View>(R.id.coupon_removed_message).visibility = couponRemoved
        // No `allowView` gate applies here, so the removed flags alone can make the view visible.
        if (contractName != null || coupon != null || isContractRemoved || isCouponRemoved) visibility = View.VISIBLE
    }
}
