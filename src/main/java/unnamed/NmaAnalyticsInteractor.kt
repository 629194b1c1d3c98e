package unnamed

/** The app's own analytics events (screens, navigation, taps), recorded through AnalyticsLog. */
class NmaAnalyticsInteractor {
    fun track(event: String, data: Map<String, Any?> = emptyMap()) = AnalyticsLog.record("nma", event, data)

    fun trackNavMenuOpened() = track("nav:menuOpened")
    fun trackNavHome() = track("nav:home")
    fun trackNavMyTrips() = track("nav:myTrips")
    fun trackNavEmeraldClubRewards() = track("nav:emeraldClubRewards")
    fun trackNavMakeReservation() = track("nav:makeReservation")
    fun trackNavFindReservation() = track("nav:findReservation")
    fun trackNavLocations() = track("nav:locations")
    fun trackNavSpecials() = track("nav:specials")
    fun trackNavContact() = track("nav:contact")
    fun trackNavCarAndDriverService() = track("nav:carAndDriverService")
    fun trackNavAbout() = track("nav:about")
    fun trackNavFeedback() = track("nav:feedback")
    fun trackNavAppSettings() = track("nav:appSettings")
    fun trackNavSignOut() = track("nav:signOut")
    fun trackNavPrivacy() = track("nav:privacy")
    fun trackNavTerms() = track("nav:terms")
    fun trackNavProfile() = track("nav:profile")

    fun trackCustomerServiceTap() = track("customerServiceTap")
    fun trackRateTheAppYes() = track("rateTheApp:yes")
    fun trackRateTheAppNoThanks() = track("rateTheApp:noThanks")
    fun trackUpsellSelected(productCode: String, data: Map<String, Any?>) = track("upsell:selected:$productCode", data)
    fun trackUpsellDeselected(productCode: String, data: Map<String, Any?>) = track("upsell:deselected:$productCode", data)

    @JvmOverloads fun trackScreenView(screen: String? = null) = track("screen:" + (screen ?: "view"))
    fun trackDoNotRentScreen() = track("screen:doNotRent")
    fun trackNotAMemberJoinTapped() = track("login:notAMemberJoin")
    fun trackContactClick() = track("contactClick")
    fun trackUpdateAppClick() = track("forceUpgrade:updateApp")
    fun trackServerDownScreenViewed() = track("serverDown:screen")
    fun trackServerDownBackPressed() = track("serverDown:back")
    fun trackServerDownContactClicked() = track("serverDown:contact")
    fun trackServerDownRoadsideClicked() = track("serverDown:roadside")
    fun logIntroScreen() = track("tour:intro")
    fun logRentalTrackerScreen() = track("tour:rentalTracker")
    fun logMyTripsScreen() = track("tour:myTrips")
    fun logMyRewardsScreen() = track("tour:myRewards")
    fun logVirtualAisleScreen() = track("tour:virtualAisle")

    /** The home screen's trip cards. */
    enum class Screen { NO_TRIPS, ON_REQUEST, UP_COMING, ARRIVING, VEHICLE_CHOSEN, PENDING_ARRIVAL, CURRENT_RENTAL, RETURNING_SOON, RENTAL_OVERDUE, VEHICLE_RETURNED }

    fun trackScreen(screen: Screen) = track("home:" + screen.name)
}
