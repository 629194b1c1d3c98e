package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** How a trip names its vehicle. */
object VehicleUtils {
    /** Year, make and model ("2020 Toyota Camry"); empty when the trip has no vehicle yet. */
    @JvmStatic fun formatCarClass(vehicle: MsiCrosVehicle?): String =
        if (vehicle == null) "" else listOf(vehicle.year, vehicle.makeName ?: vehicle.make, vehicle.modelName ?: vehicle.model)
            .filter { !it.isNullOrBlank() }.joinToString(" ")
}
