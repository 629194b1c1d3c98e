package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary

/** A rental summary's state, as MileageTextFormatter.getRentalState reads it. */
object RentalStateResolver {
    @JvmStatic
    fun rentalState(summary: MsiCrosRentalSummary?) = MileageTextFormatter.getRentalState(summary)
}
