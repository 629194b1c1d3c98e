package unnamed

import android.content.Context
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateStatus
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateType
import com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount
import com.melsatro.national.mobile.R

/**
 * The price line of an extra: "Included", or its rate per unit ("$12.99/day"), with its cap, the
 * quantity taken and a note when the member's profile chose it. Java callers reach it as INSTANCE or
 * Companion.
 */
object RateDescriptionFormatter {
    @JvmField val Companion = this

    @JvmStatic fun format(
        rate: GboRentalCurrencyAmount?,
        maxAmount: GboRentalCurrencyAmount?,
        rateType: GboRentalAncillaryRateType?,
        status: GboRentalAncillaryRateStatus?,
        setByProfile: Boolean,
        context: Context,
        isMultiQuantity: Boolean,
        quantity: Int
    ): CharSequence {
        val text = StringBuilder()
        if (status == GboRentalAncillaryRateStatus.INCLUDED) {
            text.append(context.getString(R.string.rate_included))
        } else {
            text.append(RedeemPointsPresenter.amount(rate)).append(unit(rateType))
            maxAmount?.amount?.let { text.append(" ").append(context.getString(R.string.rate_max, RedeemPointsPresenter.amount(maxAmount))) }
            if (isMultiQuantity) text.append(" x ").append(quantity)
        }
        if (setByProfile) text.append("\n").append(context.getString(R.string.rate_set_by_profile))
        return text.toString()
    }

    private fun unit(rateType: GboRentalAncillaryRateType?): String = when (rateType) {
        GboRentalAncillaryRateType.DAILY -> "/day"
        GboRentalAncillaryRateType.HOURLY -> "/hour"
        GboRentalAncillaryRateType.WEEKLY -> "/week"
        GboRentalAncillaryRateType.MONTHLY -> "/month"
        GboRentalAncillaryRateType.GALLON -> "/gallon"
        GboRentalAncillaryRateType.PERCENT -> "%"
        GboRentalAncillaryRateType.RENTAL -> "/rental"
        null -> ""
    }

    /** Several of the product can be taken (an optional one, by quantity). */
    @JvmStatic fun isMultiQuantity(status: GboRentalAncillaryRateStatus?): Boolean = status == GboRentalAncillaryRateStatus.OPTIONAL

    /** Included and mandatory products, and those that can't be taken at all, can't be changed. */
    @JvmStatic fun isDisabled(status: GboRentalAncillaryRateStatus?, maxQuantity: Int): Boolean =
        status == GboRentalAncillaryRateStatus.INCLUDED || status == GboRentalAncillaryRateStatus.MANDATORY || maxQuantity <= 0
}
