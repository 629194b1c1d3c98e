package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy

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
}
