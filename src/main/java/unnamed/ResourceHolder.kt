package unnamed

/**
 * The app's drawables by name, for the lists that show them (car classes, location results): each an
 * Icon (a placeholder shape of its own). Kotlin callers reach them as ResourceHolder.drawables.x(),
 * Java callers as ResourceHolder.instance.getX().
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
}
