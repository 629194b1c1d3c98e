package unnamed

/**
 * The app's drawables by name, for the lists that show them (car classes, location results): each an
 * Icon (a placeholder shape of its own). Kotlin callers reach them as ResourceHolder.drawables.x(),
 * Java callers as ResourceHolder.instance.getX().
import android.graphics.drawable.Drawable

/**
 * The app's drawables by name (see Icon: each is a plain placeholder of its own colour), grouped
 * as the screens ask for them: icons, drawables, images.
 */
object ResourceHolder {
    @JvmField val instance = this
    @JvmField val drawables = this

    fun reservedClass() = IconSet.icon("reservedClass")
    fun couponApplied() = IconSet.icon("couponApplied")
    fun emeraldAisle() = IconSet.icon("emeraldAisle")
    fun vehicleUpgrade() = IconSet.icon("vehicleUpgrade")
    fun onRequest() = IconSet.icon("onRequest")
    fun featureArrowDown() = IconSet.icon("featureArrowDown")
    fun featureArrowUp() = IconSet.icon("featureArrowUp")
    fun moreRateOptions() = IconSet.icon("moreRateOptions")
    fun warningIcon() = IconSet.warningIcon()

    val defaultIconResource get() = IconSet.locationIcon()
    val genericLocationIcon get() = IconSet.locationIcon()
    val airportIcon get() = IconSet.airportIcon()
    val railIcon get() = IconSet.railIcon()
    val portIcon get() = IconSet.portOfCallIcon()
    val cityIcon get() = IconSet.icon("city")
    @JvmField val images = Images
    @JvmField val iconProvider = Icon("iconProvider")

    @JvmStatic fun icons() = Icons

    object Icons {
        val checkIcon: Drawable get() = IconSet.checkIcon().toDrawable()
    }

    object Images {
        @JvmField val noTripsDrawable = Icon("noTrips")
        @JvmField val newReservationDrawable = Icon("newReservation")
    }

    class Provider {
        fun errorDrawable(): Drawable = IconSet.errorIcon().toDrawable()
    }

    @JvmStatic fun iconProvider() = Provider()
    @JvmStatic fun errorIcon() = IconSet.errorIcon()
    @JvmStatic fun warningIcon() = Icon("warning")
    @JvmStatic fun checkBoxIcon() = IconSet.checkIcon()
    @JvmStatic fun chevronDown() = Icon("chevronDown")
    @JvmStatic fun chevronUp() = Icon("chevronUp")
    @JvmStatic fun featureArrowDown() = Icon("featureArrowDown")
    @JvmStatic fun featureArrowUp() = Icon("featureArrowUp")
    @JvmStatic fun couponApplied() = Icon("couponApplied")
    @JvmStatic fun emeraldAisle() = Icon("emeraldAisle")
    @JvmStatic fun moreRateOptions() = Icon("moreRateOptions")
    @JvmStatic fun onRequest() = Icon("onRequest")
    @JvmStatic fun reservedClass() = Icon("reservedClass")
    @JvmStatic fun vehicleUpgrade() = Icon("vehicleUpgrade")
    @JvmStatic fun activeIcon() = Icon("active")
    @JvmStatic fun inactiveIcon() = Icon("inactive")
    @JvmStatic fun getAcceptIcon() = Icon("accept")
    @JvmStatic fun getAcceptSelectedIcon() = Icon("acceptSelected")
    @JvmStatic fun getDeclineIcon() = Icon("decline")
    @JvmStatic fun getDeclineSelectedIcon() = Icon("declineSelected")
    @JvmStatic fun getAirportIcon() = Icon("airport")
    @JvmStatic fun getCityIcon() = Icon("city")
    @JvmStatic fun getPortIcon() = Icon("port")
    @JvmStatic fun getRailIcon() = Icon("rail")
    @JvmStatic fun getGenericLocationIcon() = Icon("genericLocation")
    @JvmStatic fun getDefaultIconResource() = Icon("default")
}
