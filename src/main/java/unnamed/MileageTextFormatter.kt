package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo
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

    /** A limited-mileage allowance: "200 mi free, then $0.25 / mi". */
    @JvmStatic fun getMileageText(context: android.content.Context, mileage: com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo): String {
        val unit = mileage.distanceUnit ?: mileage.distanceUnitMeasurement ?: ""
        val free = mileage.totalFreeMiles?.let { "$it $unit free" }
        val excess = mileage.excessMileageRatePayment?.let { FormatUtils().formatAmount(it) + " / " + unit }
        return listOfNotNull(free, excess?.let { "then $it" }).joinToString(", ")
    }
    /** A vehicle's colour: its display name, else its colour code; null when it has neither. */
    @JvmStatic fun getVehicleColor(vehicle: MsiCrosVehicle): String? =
        vehicle.exteriorColorName?.takeIf { it.isNotBlank() } ?: vehicle.exteriorColor?.takeIf { it.isNotBlank() }

    @JvmStatic fun colorName(vehicle: MsiCrosVehicle): String = getVehicleColor(vehicle) ?: ""

    /** Colour and odometer reading, e.g. "Blue · 12,345". */
    @JvmStatic fun describe(vehicle: MsiCrosVehicle): String =
        listOfNotNull(getVehicleColor(vehicle), vehicle.odometer.takeIf { it > 0 }?.let { FormatUtils().format(it) }).joinToString(" · ")

    /** The line kept for the virtual pass: year, colour and model, e.g. "2020 Blue Ford Focus". */
    @JvmStatic fun createVehicleDescriptionString(vehicle: MsiCrosVehicle): String =
        listOfNotNull(vehicle.year, getVehicleColor(vehicle), vehicle.make, vehicle.model).joinToString(" ")

    /** A product counts as chosen when it is selected or mandatory, or has a quantity. */
    @JvmStatic fun isProductSelected(product: MsiCrosProduct): Boolean =
        "SELECTED" == product.state || "MANDATORY" == product.state || product.quantity > 0

    @JvmStatic fun getSupportedValues(info: MsiCrosCorporateAccount.AdditionalInformation): List<MsiCrosCorporateAccount.SupportedValue> =
        info.supportedValues ?: emptyList()

    @JvmStatic fun supportedValues(info: MsiCrosCorporateAccount.AdditionalInformation) = getSupportedValues(info)

    /** Where value stands among the supported values, or fallback when it is not there. */
    @JvmStatic fun indexOfValue(values: List<MsiCrosCorporateAccount.SupportedValue>, value: String?, fallback: Int): Int {
        val index = values.indexOfFirst { it.value == value }
        return if (index >= 0) index else fallback
    }

    @JvmStatic fun indexOf(values: List<MsiCrosCorporateAccount.SupportedValue>, value: String?, fallback: Int) = indexOfValue(values, value, fallback)

    @JvmStatic fun getCurrencyCode(rental: MsiCrosRental?): String? = rental?.currencyCode?.takeIf { it.isNotBlank() }

    /** Whether a server error carries the given code. */
    @JvmStatic fun hasErrorCode(error: MsiCrosErrorRS?, code: String): Boolean =
        error?.errorMessages.orEmpty().any { it.code == code }

    /** A notice row: the message with the highlighted value after it, e.g. "Contract applied: ACME". */
    @JvmStatic fun createMessageView(message: String, value: String, context: Context, style: Int?): TextView =
        TextView(context).apply {
            if (style != null) setTextAppearance(style)
            text = if (value.isEmpty()) message else "$message $value"
        }

    /** How to use the pass at the pickup location of the rental. */
    @JvmStatic fun describeInstruction(context: Context, rental: MsiCrosRentalSummary): String =
        context.getString(R.string.virtual_pass_instruction, rental.pickupLocation?.name ?: "")

    /** The same instruction for a rental of the home screen's pass card. */
    @JvmStatic fun formatInstructions(context: Context, rental: MsiCrosRental?): String =
        context.getString(R.string.virtual_pass_instruction, rental?.pickupLocation?.name ?: "")

    /** The vehicle's colour by name, else its colour code. */
    @JvmStatic fun formatVehicleColor(vehicle: MsiCrosVehicle?): String = vehicle?.exteriorColorName ?: vehicle?.exteriorColor ?: ""

    @JvmStatic fun currencyCode(rental: MsiCrosRental?): String? = getCurrencyCode(rental)

    @JvmStatic fun isChecked(product: MsiCrosProduct): Boolean = isProductSelected(product)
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

    @JvmStatic fun isSelected(product: MsiCrosProduct): Boolean = isProductSelected(product)

    /** Logs the products chosen so far in the session's rental flow, as a choice changes. */
    @JvmStatic fun updateSelectedProducts(session: Session, context: Context) {
        val chosen = session.rentalRS?.rental?.products.orEmpty().filter { isSelected(it) }.map { it.code }
        Logger.log("${context.packageName}: selected products $chosen")
    }
}
