package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.google.gson.annotations.SerializedName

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

    /** The state the server gives a rental or reservation (its rentalState), or null for none or an unknown one. */
    @JvmStatic fun getRentalState(summary: MsiCrosRentalSummary?): MsiCrosRentalState? =
        summary?.rentalState?.let { state -> MsiCrosRentalState.values().firstOrNull { it.name.equals(state, true) } }

    /** A rental under a corporate contract (one that names its account). */
    @JvmStatic fun isCorporateRental(rental: MsiCrosRental): Boolean = rental.corporateAccount != null

    /** The GBO code of an MSI level of service: the same two letters that both send. */
    @JvmStatic fun toGboLevelOfService(type: MsiCrosLevelOfServiceType?): GboRentalLevelOfService.Code? {
        val code = type?.let { MsiCrosLevelOfServiceType::class.java.getField(it.name).getAnnotation(SerializedName::class.java)?.value }
        return GboRentalLevelOfService.Code.values().firstOrNull { it.name == code }
    }

    /** A rental that is over: returned or cancelled. */
    @JvmStatic fun isRentalEnded(state: MsiCrosRentalState?): Boolean =
        state == MsiCrosRentalState.RETURNED || state == MsiCrosRentalState.CANCELED

    /** The currency the rental is priced in. */
    @JvmStatic fun getCurrencyCode(rental: MsiCrosRental?): String? = rental?.currencyCode

    /** A limited-mileage allowance: "200 mi free, then $0.25 / mi". */
    @JvmStatic fun getMileageText(context: android.content.Context, mileage: com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo): String {
        val unit = mileage.distanceUnit ?: mileage.distanceUnitMeasurement ?: ""
        val free = mileage.totalFreeMiles?.let { "$it $unit free" }
        val excess = mileage.excessMileageRatePayment?.let { FormatUtils().formatAmount(it) + " / " + unit }
        return listOfNotNull(free, excess?.let { "then $it" }).joinToString(", ")
    }
}
