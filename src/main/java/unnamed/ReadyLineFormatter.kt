package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import java.util.Calendar

/**
 * How a lot vehicle is shown: the ready line (the row of the lot to choose from), its name,
 * odometer, fuel economy, units by the pickup country, picture and features; whether a card
 * line shows an expired card.
 */
object ReadyLineFormatter {
    @JvmField val Companion = this
    @JvmField val instance = this

    /** The row to choose from, as the vehicle search named it; else the pickup branch. */
    @JvmStatic fun format(context: Context, vehicles: MsiCrosVirtualAisleVehiclesRS?, rental: MsiCrosRental?): String {
        val line = vehicles?.readyLineIndicator
        if (!line.isNullOrBlank()) return line
        return context.getString(R.string.va_ready_line_any, rental?.pickupLocation?.name ?: "")
    }

    /** The ready-line text kept for the virtual pass: the plate that finds the car in the line. */
    @JvmStatic fun createReadyLineString(vehicle: MsiCrosVehicle): String =
        listOfNotNull(vehicle.licensePlateState, vehicle.licensePlateNumber).joinToString(" ")

    /** The vehicle's line of a trip: colour, then year, make and model ("White 2020 Toyota Camry"). */
    @JvmStatic fun formatReadyLine(vehicle: MsiCrosVehicle?): String? = vehicle?.let {
        listOf(it.exteriorColorName ?: it.exteriorColor, VehicleUtils.formatCarClass(it)).filter { s -> !s.isNullOrBlank() }.joinToString(" ")
    }

    /** Make and model, by their display names when the vehicle has them, e.g. "Ford Focus". */
    @JvmStatic fun getMakeModel(vehicle: MsiCrosVehicle?): String {
        if (vehicle == null) return ""
        val make = vehicle.makeName?.takeIf { it.isNotBlank() } ?: vehicle.make
        val model = vehicle.modelName?.takeIf { it.isNotBlank() } ?: vehicle.model
        return listOfNotNull(make, model).joinToString(" ")
    }

    @JvmStatic fun makeModel(vehicle: MsiCrosVehicle?) = getMakeModel(vehicle)
    @JvmStatic fun title(vehicle: MsiCrosVehicle?) = getMakeModel(vehicle)

    /** Year, make and model: "2020 Toyota Camry"; empty for no vehicle. */
    @JvmStatic fun formatVehicleName(vehicle: MsiCrosVehicle?): String = VehicleUtils.formatCarClass(vehicle)

    @JvmStatic fun getOdometer(vehicle: MsiCrosVehicle): String = FormatUtils().format(vehicle.odometer)
    @JvmStatic fun odometer(vehicle: MsiCrosVehicle) = getOdometer(vehicle)

    /** City and highway economy, e.g. "28/36"; empty when unknown. */
    @JvmStatic fun getFuelEconomy(vehicle: MsiCrosVehicle): String {
        val city = vehicle.fuelEconCity ?: return ""
        val highway = vehicle.fuelEconHighway ?: return city.stripTrailingZeros().toPlainString()
        return city.stripTrailingZeros().toPlainString() + "/" + highway.stripTrailingZeros().toPlainString()
    }

    @JvmStatic fun economy(vehicle: MsiCrosVehicle) = getFuelEconomy(vehicle)

    private fun usesMiles(location: MsiCrosRentalLocation?): Boolean {
        val country = location?.address?.country
        return country == null || country == "US" || country == "USA" || country == "GB"
    }

    @JvmStatic fun getDistanceUnit(context: Context, location: MsiCrosRentalLocation?): String =
        context.getString(if (usesMiles(location)) R.string.unit_miles else R.string.unit_kilometers)

    @JvmStatic fun getFuelEconomyUnit(context: Context, location: MsiCrosRentalLocation?): String =
        context.getString(if (usesMiles(location)) R.string.unit_mpg else R.string.unit_km_per_litre)

    @JvmStatic fun distanceUnit(context: Context, location: MsiCrosRentalLocation?) = getDistanceUnit(context, location)
    @JvmStatic fun economyUnits(context: Context, location: MsiCrosRentalLocation?) = getFuelEconomyUnit(context, location)

    /** The picture: the large one for "high" quality, else the medium one, on the image base URL. */
    @JvmStatic fun getImageUrl(vehicle: MsiCrosVehicle?, imageView: ImageView?, quality: String): String? {
        if (vehicle == null) return null
        val path = (if (quality == "high") vehicle.largeImagePath ?: vehicle.mediumImagePath else vehicle.mediumImagePath ?: vehicle.largeImagePath)
            ?: return null
        val base = vehicle.imageContent?.baseUrl
        return if (base == null || path.startsWith("http")) path else base.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic fun imageUrl(vehicle: MsiCrosVehicle?, imageView: ImageView?, quality: String) = getImageUrl(vehicle, imageView, quality)
    @JvmStatic fun formatVehicleImageUrl(vehicle: MsiCrosVehicle?, imageView: ImageView?, quality: String) = getImageUrl(vehicle, imageView, quality)

    /** Lists the vehicle's features (4WD, USB, GPS, ... and its own) in the container, one a row. */
    @JvmStatic fun displayFeatures(context: Context, vehicle: MsiCrosVehicle, container: View?) {
        val group = container as? ViewGroup ?: return
        group.removeAllViews()
        val features = ArrayList<String>()
        if (vehicle.has4WD()) features.add(context.getString(R.string.va_feature_4wd))
        if (vehicle.hasUSB()) features.add(context.getString(R.string.va_feature_usb))
        if (vehicle.hasGPS()) features.add(context.getString(R.string.va_feature_gps))
        if (vehicle.hasBluetooth()) features.add(context.getString(R.string.va_feature_bluetooth))
        if (vehicle.hasLeather()) features.add(context.getString(R.string.va_feature_leather))
        if (vehicle.hasSateliteRadio()) features.add(context.getString(R.string.va_feature_satellite_radio))
        for (feature in features) {
            group.addView(TextView(context).apply { text = feature })
        }
        group.visibility = if (features.isEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic fun addFeatures(context: Context, vehicle: MsiCrosVehicle, container: View?) = displayFeatures(context, vehicle, container)

    /**
     * A card is expired once its expiration month ("2027-08" or "08/27") has ended; a card without a
     * readable date is not.
     */
    @JvmStatic fun isExpired(card: GboRentalPaymentMethod, now: Calendar): Boolean {
        val parts = card.expirationDate?.split('-', '/')?.map { it.trim() } ?: return false
        if (parts.size < 2) return false
        val (yearText, monthText) = if (parts[0].length == 4) parts[0] to parts[1] else parts[1] to parts[0]
        val month = monthText.toIntOrNull() ?: return false
        val year = yearText.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: return false
        val nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return nowMonths > year * 12 + month
    }
}
