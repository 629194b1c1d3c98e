package unnamed

/** The app's icons by name (see Icon). */
object IconSet {
    @JvmField val instance = this
    @JvmField val current = this
    @JvmField val Companion = this

    @JvmStatic fun icon(name: String) = Icon(name)

    @JvmStatic fun homeIcon() = icon("home")
    @JvmStatic fun myTripsIcon() = icon("myTrips")
    @JvmStatic fun profileIcon() = icon("profile")
    @JvmStatic fun signOutIcon() = icon("signOut")
    @JvmStatic fun emeraldClubRewardsIcon() = icon("emeraldClubRewards")
    @JvmStatic fun makeReservationIcon() = icon("makeReservation")
    @JvmStatic fun findReservationIcon() = icon("findReservation")
    @JvmStatic fun locationsIcon() = icon("locations")
    @JvmStatic fun specialsIcon() = icon("specials")
    @JvmStatic fun contactIcon() = icon("contact")
    @JvmStatic fun carAndDriverServiceIcon() = icon("carAndDriverService")
    @JvmStatic fun aboutIcon() = icon("about")
    @JvmStatic fun feedbackIcon() = icon("feedback")
    @JvmStatic fun privacyIcon() = icon("privacy")
    @JvmStatic fun termsIcon() = icon("terms")
    @JvmStatic fun appSettingsIcon() = icon("appSettings")
    @JvmStatic fun navigationMenuIcon() = icon("navigationMenu")
    @JvmStatic fun errorIcon() = icon("error")
    @JvmStatic fun checkIcon() = icon("check")
    @JvmStatic fun calendarIcon() = icon("calendar")
    @JvmStatic fun directionsIcon() = icon("directions")
    @JvmStatic fun phoneIcon() = icon("phone")

    @JvmField val shared = this
    @JvmField val DEFAULT = this
    @JvmField val default = this
    @JvmStatic fun icons() = this

    @JvmField val calendar = icon("calendar")
    @JvmField val directions = icon("directions")
    @JvmField val DIRECTIONS = directions
    @JvmField val location = icon("location")
    @JvmField val circleOutline = icon("circleOutline")
    @JvmField val mile = icon("mile")
    @JvmField val info = icon("info")
    @JvmField val ineligibile = icon("ineligible")
    val active = icon("active")
    val inactive = icon("inactive")
    val cancel = icon("cancel")

    @JvmStatic fun getIcon() = icon("newReservation")
    @JvmStatic fun cancelIcon() = cancel
    @JvmStatic fun infoIcon() = info
    @JvmStatic fun rightArrowIcon() = icon("rightArrow")
    @JvmStatic fun messageIcon() = icon("message")
    @JvmStatic fun mobileIcon() = icon("mobile")
    @JvmStatic fun noTripsIcon() = icon("noTrips")
    @JvmStatic fun headerIcon() = icon("header")
    @JvmStatic fun addToCalendarIcon() = calendar
    @JvmStatic fun ineligibilityIcon() = ineligibile
    @JvmStatic fun virtualAisleIcon() = icon("virtualAisle")
    @JvmStatic fun virtualExitIcon() = icon("virtualExit")
    @JvmStatic fun wayFindingIcon() = icon("wayFinding")
    @JvmStatic fun rentalDetailsIcon() = icon("rentalDetails")
    @JvmStatic fun locationDetailsIcon() = icon("locationDetails")
    @JvmStatic fun returnDateIcon() = icon("returnDate")
    @JvmStatic fun overdueIcon() = icon("overdue")
    @JvmStatic fun extendInfoIcon() = icon("extendInfo")
    @JvmStatic fun callCustomerServiceIcon() = icon("callCustomerService")
    @JvmStatic fun activeIcon() = active
    @JvmStatic fun inactiveIcon() = inactive
    @JvmStatic fun ic_make_res_co_pay() = icon("makeResCoPay")
    @JvmStatic fun getPrivacyIcons() = icon("privacy")
    @JvmStatic fun getHelpIcon() = icon("help")

    /** The app's fonts, as asset paths (copies of DejaVu Sans). */
    @JvmStatic fun lightFont() = "fonts/Roboto-Light.ttf"
    @JvmStatic fun boldFont() = "fonts/Roboto-Bold.ttf"
    @JvmStatic fun titleFont() = "fonts/Roboto-Medium.ttf"
    @JvmStatic fun fontAsset() = titleFont()
    @JvmStatic fun fontAssetPath() = titleFont()
}
