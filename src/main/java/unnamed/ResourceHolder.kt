/*
 * Hands out icons from IconSet through static accessors. Most of them return IconSet's values as
 * they stand. Icons.checkIcon and Provider.errorDrawable instead call toDrawable on every read.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * The app's drawables by name (see Icon: each is a plain placeholder of its own colour), for the
 * lists and screens that show them. Kotlin callers reach them as ResourceHolder.drawables.x(),
 * Java callers as ResourceHolder.instance.getX().
 */
object ResourceHolder {
    /**
     * instance and drawables both refer to this object, so Java code reaches the same accessors
     * through either field.
     */
    @JvmField val instance = this
    @JvmField val drawables = this

    @JvmStatic fun icons() = Icons

    object Icons {
        val checkIcon: Drawable get() = IconSet.checkIcon().toDrawable()
    }

    class Provider {
        fun errorDrawable(): Drawable = IconSet.errorIcon().toDrawable()
    }

    /**
     * Each call returns a new Provider.
     */
    @JvmStatic fun iconProvider() = Provider()
    @JvmStatic fun errorIcon() = IconSet.errorIcon()
    @JvmStatic fun warningIcon() = IconSet.warningIcon()
    /**
     * This is the same icon that Icons.checkIcon gives, but without the toDrawable conversion.
     */
    @JvmStatic fun checkBoxIcon() = IconSet.checkIcon()
    /**
     * These string keys go to IconSet.icon as they stand, so they must match the names that
     * IconSet looks up.
     */
    @JvmStatic fun chevronDown() = IconSet.icon("chevronDown")
    @JvmStatic fun chevronUp() = IconSet.icon("chevronUp")
    @JvmStatic fun featureArrowDown() = IconSet.icon("featureArrowDown")
    @JvmStatic fun featureArrowUp() = IconSet.icon("featureArrowUp")
    @JvmStatic fun couponApplied() = IconSet.icon("couponApplied")
    @JvmStatic fun emeraldAisle() = IconSet.icon("emeraldAisle")
    @JvmStatic fun moreRateOptions() = IconSet.icon("moreRateOptions")
    @JvmStatic fun onRequest() = IconSet.icon("onRequest")
    @JvmStatic fun reservedClass() = IconSet.icon("reservedClass")
    @JvmStatic fun vehicleUpgrade() = IconSet.icon("vehicleUpgrade")
    @JvmStatic fun activeIcon() = IconSet.icon("active")
    @JvmStatic fun inactiveIcon() = IconSet.icon("inactive")
    @JvmStatic fun getAcceptIcon() = IconSet.icon("accept")
    @JvmStatic fun getAcceptSelectedIcon() = IconSet.icon("acceptSelected")
    @JvmStatic fun getDeclineIcon() = IconSet.icon("decline")
    @JvmStatic fun getDeclineSelectedIcon() = IconSet.icon("declineSelected")
    @JvmStatic fun getAirportIcon() = IconSet.airportIcon()
    @JvmStatic fun getCityIcon() = IconSet.icon("city")
    @JvmStatic fun getPortIcon() = IconSet.portOfCallIcon()
    @JvmStatic fun getRailIcon() = IconSet.railIcon()
    @JvmStatic fun getGenericLocationIcon() = IconSet.locationIcon()
    /**
     * The default resource and the generic location icon come from the same IconSet call.
     */
    @JvmStatic fun getDefaultIconResource() = IconSet.locationIcon()
}
