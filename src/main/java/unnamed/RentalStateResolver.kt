package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary

/** A rental summary's state as the enum (the server sends its name; an unknown one reads as null). */
object RentalStateResolver {
    @JvmStatic
    fun rentalState(summary: MsiCrosRentalSummary?): MsiCrosRentalState? {
        val name = summary?.rentalState ?: return null
        return MsiCrosRentalState.values().firstOrNull { it.name == name || (it == MsiCrosRentalState.CANCELED && name == "CANCELLED") }
    }
}
