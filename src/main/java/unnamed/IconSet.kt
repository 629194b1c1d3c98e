/*
 * Hands out the app's icons by name: every icon accessor here ends in icon(name), so an icon's
 * look depends on its name alone and two Icons of one name draw alike. Most functions and the
 * getter properties build a new Icon per call. The fields hold one Icon built when the object
 * initializes, and a few functions return those fields. The object also gives the font asset paths
 * and named entries that pair an icon with a font name, and several members are aliases of the
 * object itself.
 */
package unnamed

/** The app's icons by name (see Icon). */
object IconSet {
    /**
     * These three fields, like shared, DEFAULT, default and icons() below, are the object itself,
     * so Java code reaches the same members through any of them.
     */
    @JvmField val instance = this
    @JvmField val current = this
    @JvmField val Companion = this

    /**
     * The colour is floorMod of the name's hash over the eight-colour palette, so a hash of -3
     * picks index 5 rather than a negative index.
     */
    @JvmStatic fun icon(name: String) = Icon(name)

    /**
     * Each of these functions builds a new Icon per call; equal names still draw identically.
     */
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
    @JvmStatic fun searchIcon() = icon("search")
    @JvmStatic fun refreshIcon() = icon("refresh")
    @JvmStatic fun helpIcon() = icon("help")
    @JvmStatic fun infoIcon() = icon("info")
    @JvmStatic fun warningIcon() = icon("warning")
    @JvmStatic fun clockIcon() = icon("clock")
    @JvmStatic fun confirmationIcon() = icon("confirmation")
    @JvmStatic fun creditCardIcon() = icon("creditCard")
    @JvmStatic fun closeIcon() = icon("close")
    /**
     * Properties with a getter also build a new Icon on every read.
     */
    val noTrips: Icon get() = icon("noTrips")
    val newReservation: Icon get() = icon("newReservation")
    val outsideDropOff: Icon get() = icon("outsideDropOff")
    val firstTimeCard: Icon get() = icon("firstTimeCard")
    val globalPickup: Icon get() = icon("globalPickup")
    val newRes: Icon get() = icon("newRes")
    val onRequest: Icon get() = icon("onRequest")
    @JvmStatic fun holdIcon() = icon("hold")
    @JvmStatic fun timeIcon() = icon("time")
    @JvmStatic fun cancelIcon() = icon("cancel")
    @JvmStatic fun genericErrorIcon() = icon("genericError")
    @JvmStatic fun discardIcon() = icon("discard")
    @JvmStatic fun clearIcon() = icon("clear")
    @JvmStatic fun alertIcon() = icon("alert")
    @JvmStatic fun airportIcon() = icon("airport")
    @JvmStatic fun branchIcon() = icon("branch")
    @JvmStatic fun afterHoursIcon() = icon("afterHours")
    @JvmStatic fun rewardIcon() = icon("reward")
    @JvmStatic fun editIcon() = icon("edit")
    @JvmStatic fun noSpecialsIcon() = icon("noSpecials")
    @JvmStatic fun availableIcon() = icon("available")
    @JvmStatic fun unavailableIcon() = icon("unavailable")
    @JvmStatic fun getToCarIcon() = icon("getToCar")
    @JvmStatic fun mapItIcon() = icon("mapIt")
    @JvmStatic fun reservationIcon() = icon("reservation")
    @JvmStatic fun portOfCallIcon() = icon("portOfCall")
    @JvmStatic fun railIcon() = icon("rail")
    @JvmStatic fun locationIcon() = icon("location")

    @JvmStatic fun outOfDateBadge() = icon("outOfDateBadge")
    @JvmStatic fun rewardImage() = icon("rewardImage")

    /** A named entry of the set: its icon, and the font asset of the same name. */
    class Entry(val key: String) {
        // Resolves through the outer object's icon function with the entry's key.
        val icon: Icon get() = icon(key)
        // Returns the key unchanged: TIER_INFO gives the title font's asset path, MAIL_GREY gives
        // mailGrey.
        fun fontName(): String = key
    }

    /**
     * This entry's icon name is that font path, so its colour comes from hashing the path.
     */
    @JvmField val TIER_INFO = Entry(titleFont())
    @JvmField val MAIL_GREY = Entry("mailGrey")

    @JvmField val shared = this
    @JvmField val DEFAULT = this
    @JvmField val default = this
    @JvmStatic fun icons() = this

    /**
     * These fields are built once when the object initializes, and each read returns that same
     * instance.
     */
    @JvmField val calendar = icon("calendar")
    @JvmField val directions = icon("directions")
    /**
     * Must stay below directions: fields initialize in order, so from an earlier position it would
     * read directions before it is set.
     */
    @JvmField val DIRECTIONS = directions
    @JvmField val location = icon("location")
    @JvmField val circleOutline = icon("circleOutline")
    @JvmField val mile = icon("mile")
    @JvmField val info = icon("info")
    @JvmField val ineligibile = icon("ineligible")
    val active = icon("active")
    val inactive = icon("inactive")
    val cancel = icon("cancel")

    /**
     * Returns a new newReservation icon.
     */
    @JvmStatic fun getIcon() = icon("newReservation")
    @JvmStatic fun rightArrowIcon() = icon("rightArrow")
    @JvmStatic fun messageIcon() = icon("message")
    @JvmStatic fun mobileIcon() = icon("mobile")
    @JvmStatic fun noTripsIcon() = icon("noTrips")
    @JvmStatic fun headerIcon() = icon("header")
    /**
     * Returns the shared calendar field, not a fresh Icon; likewise ineligibilityIcon, activeIcon
     * and inactiveIcon.
     */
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
    /**
     * Both aliases resolve to the title font's path.
     */
    @JvmStatic fun fontAsset() = titleFont()
    @JvmStatic fun fontAssetPath() = titleFont()
}
