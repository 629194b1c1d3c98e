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

    fun trackScreen(data: Map<String, Any?>) = track("screen", data)
    fun trackAction(data: Map<String, Any?>) = track("action", data)
    fun trackEvent(data: Map<String, Any?>) = track("event", data)
    fun logScreenView(data: Map<String, Any?>) = track("screenView", data)
    fun logDialogAccept(data: Map<String, Any?>) = track("dialog:accept", data)
    fun logDialogCancel(data: Map<String, Any?>) = track("dialog:cancel", data)
    fun logFlashlightToggle(data: Map<String, Any?>) = track("flashlight:toggle", data)
}
