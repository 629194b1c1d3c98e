package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** How a rental names the car it hands over (its "ready line"). */
object ReadyLineFormatter {
    @JvmField val INSTANCE = this
    @JvmField val instance = this

    /** Year, make and model: "2020 Toyota Camry"; null for no vehicle. */
    @JvmStatic fun formatVehicleName(vehicle: MsiCrosVehicle?): String? =
        vehicle?.let { VehicleUtils.formatCarClass(it) }

    /** The ready line: colour, then year, make and model ("White 2020 Toyota Camry"). */
    @JvmStatic fun formatReadyLine(vehicle: MsiCrosVehicle?): String? = vehicle?.let {
        listOf(it.exteriorColorName ?: it.exteriorColor, VehicleUtils.formatCarClass(it)).filter { s -> !s.isNullOrBlank() }.joinToString(" ")
    }
}
