package unnamed

import android.view.View
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** A rented vehicle as the cards show it: its name ("Silver Toyota Camry") and its picture's URL. */
object ReadyLineFormatter {
    @JvmField val instance = this

    /** Make and model, by their display names where the server gives them. */
    @JvmStatic
    fun makeModel(vehicle: MsiCrosVehicle?): String =
        listOfNotNull(vehicle?.makeName ?: vehicle?.make, vehicle?.modelName ?: vehicle?.model)
            .filter { it.isNotBlank() }.joinToString(" ")

    @JvmStatic
    fun formatVehicleName(vehicle: MsiCrosVehicle?): String =
        listOfNotNull(vehicle?.exteriorColorName ?: vehicle?.exteriorColor, makeModel(vehicle))
            .filter { it.isNotBlank() }.joinToString(" ")

    /**
     * The picture for the quality asked ("high" takes the large image): from the image content's base
     * URL with that quality and the view's width when the server offers them, else the fixed paths.
     */
    @JvmStatic
    fun imageUrl(vehicle: MsiCrosVehicle?, view: View?, quality: String): String? {
        vehicle ?: return null
        val content = vehicle.imageContent
        if (content?.baseUrl != null && content.supportedQualities?.contains(quality) == true) {
            val widths = content.supportedWidths?.mapNotNull { it.toIntOrNull() }?.sorted().orEmpty()
            val wanted = view?.width ?: 0
            val width = widths.firstOrNull { it >= wanted } ?: widths.lastOrNull()
            return content.baseUrl + "?quality=" + quality + (width?.let { "&width=$it" } ?: "")
        }
        return if (quality == "high") vehicle.largeImagePath ?: vehicle.mediumImagePath else vehicle.mediumImagePath ?: vehicle.largeImagePath
    }

    @JvmStatic
    fun formatVehicleImageUrl(vehicle: MsiCrosVehicle?, view: View?, quality: String): String? = imageUrl(vehicle, view, quality)
}
