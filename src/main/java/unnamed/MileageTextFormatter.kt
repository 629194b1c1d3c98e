package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental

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

    /** A rental summary's state as the enum (the server sends its name; an unknown one reads as null). */
    @JvmStatic fun getRentalState(summary: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary?):
            com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState? {
        val name = summary?.rentalState ?: return null
        return com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState.values()
            .firstOrNull { it.name == name || (it.name == "CANCELED" && name == "CANCELLED") }
    }

    /** The number a rental is known by to customer service: its agreement number once rented, else the confirmation number. */
    @JvmStatic fun format(summary: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary?, context: android.content.Context?): String? =
        summary?.rentalAgreementNumber ?: summary?.confirmationNumber

    /** The gbo code of an msi level of service: both carry the same two-letter code (COUNTER is "CN"). */
    @JvmStatic fun toGboCode(los: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType?):
            com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService.Code? {
        val code = los?.let { it.javaClass.getField(it.name).getAnnotation(com.google.gson.annotations.SerializedName::class.java)?.value }
        return com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService.Code.values().firstOrNull { it.name == code }
    }
}
