package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import android.content.Context
import com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails

/**
 * Rules on what a rental shows. Callers reach the checks as MileageTextFormatter.rentalChecks (MSI
 * rentals) and MileageTextFormatter.Contract (GBO contract details).
 */
object MileageTextFormatter {
    @JvmField val instance = this
    @JvmField val rentalChecks = this
    @JvmField val Contract = this

    /** A rental booked under a corporate contract shows the contract's name. */
    @JvmStatic fun isContractVisible(rental: MsiCrosRental): Boolean = !rental.corporateAccount?.name.isNullOrBlank()

    /** A rental with a coupon shows it (by its type or name). */
    @JvmStatic fun isCouponVisible(rental: MsiCrosRental): Boolean =
        rental.coupon?.let { !it.type.isNullOrBlank() || !it.displayName.isNullOrBlank() } ?: false

    /** Contract details count when they name a contract. */
    @JvmStatic fun isValid(contractDetails: GboRentalContractDetails?): Boolean = !contractDetails?.contractName.isNullOrBlank()

    /** The policy with the given code, if the list holds one. */
    @JvmStatic fun findPolicy(policies: List<GboRentalPolicy>?, code: String): GboRentalPolicy? =
        policies?.firstOrNull { it.code == code }

    /** "Unlimited miles", or the free distance and the rate beyond it. */
    @JvmStatic fun formatMileageOptions(context: Context, mileage: GboRentalMileageInfo): String {
        val unit = mileage.distanceUnit ?: ""
        if (mileage.unlimitedMileage == true) return context.getString(R.string.mileage_unlimited, unit)
        val rate = mileage.excessMileageRateView
        val price = rate?.amount?.let { (rate.symbol ?: rate.code ?: "") + it.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() } ?: ""
        return context.getString(R.string.mileage_limited, (mileage.totalFreeMiles ?: 0L).toString(), unit, price, mileage.distanceUnitMeasurement ?: unit)
    }

    /** Leaving for the maps app counts as activity, so coming back does not end the session as idle. */
    object MapLauncher {
        fun launch(session: Session, activity: BaseActivity) {
            session.lastActiveTime = System.currentTimeMillis()
            Logger.log("Opening maps from " + activity.javaClass.simpleName)
        }
    }

    @JvmField val mapLauncher = MapLauncher

    /** The airline picked in a list whose first entry is the label "airline" (no code): null for the label. */
    @JvmStatic fun resolveSelectedAirline(airline: GboRentalAirlineDetails?, activity: BaseActivity): GboRentalAirlineDetails? =
        airline?.takeIf { !it.code.isNullOrEmpty() }
}
