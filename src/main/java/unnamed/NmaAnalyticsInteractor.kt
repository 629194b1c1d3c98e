/*
 * Names the app's analytics events and hands each one to AnalyticsLog.record under the source
 * "nma". Every public method funnels into track, which passes an event string and an optional data
 * map. Event names are colon-separated scopes such as "nav:home" or "profile:daysTab". Several
 * methods add a map built from their arguments, and a few build the event name itself from an
 * argument. The nested classes carry the data that some events need, and no state is kept between
 * calls.
 */
package unnamed

/** The app's own analytics events (screens, navigation, taps), recorded through AnalyticsLog. */
class NmaAnalyticsInteractor {
    /**
     * data defaults to an empty map, so the trackers that take no arguments record their event
     * with no attributes.
     */
    fun track(event: String, data: Map<String, Any?> = emptyMap()) = AnalyticsLog.record("nma", event, data)

    /**
     * Navigation-drawer taps, one event per menu item, all scoped "nav:".
     */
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
    /**
     * The product code becomes part of the event name, so selecting code X records
     * "upsell:selected:X" and each code is a distinct event. data passes through unchanged.
     */
    fun trackUpsellSelected(productCode: String, data: Map<String, Any?>) = track("upsell:selected:$productCode", data)
    fun trackUpsellDeselected(productCode: String, data: Map<String, Any?>) = track("upsell:deselected:$productCode", data)

    /** The reservation a screen shows, as its analytics context. */
    class ReservationContextData(val data: Map<String, Any?>)

    /** A field that the member left wrong: its kind ("FE" for a form entry) and message. */
    class FieldError(val type: String, val message: String?)

    fun trackCreateReservation() = track("myTrips:createReservation")
    fun trackTripDetails(data: Map<String, Any?>) = track("myTrips:tripDetails", data)
    fun trackEvent(data: Map<String, Any?>) = track("event", data)
    /**
     * Both reservation events take their data straight from the ReservationContextData that
     * NmaAnalyticsUtils.buildReservationContextData builds.
     */
    fun trackReservationView(context: ReservationContextData) = track("findReservation:view", context.data)
    fun trackReservationClick(context: ReservationContextData) = track("findReservation:click", context.data)

    /**
     * Car & Driver booking screens and their completions, scoped "carAndDriver:".
     */
    fun trackCreateReservationScreen() = track("carAndDriver:createReservationScreen")
    fun trackModifyReservationScreen() = track("carAndDriver:modifyReservationScreen")
    fun trackDoneCreateReservation() = track("carAndDriver:doneCreateReservation")
    fun trackDoneModifyReservation() = track("carAndDriver:doneModifyReservation")
    fun trackScreen(data: Map<String, Any?>) = track("screen", data)
    fun trackAction(data: Map<String, Any?>) = track("action", data)
    /**
     * Records under the same event name, "screenView", as trackScreenView, but sends the caller's
     * whole map rather than a single screen key.
     */
    fun logScreenView(data: Map<String, Any?>) = track("screenView", data)
    fun logDialogAccept(data: Map<String, Any?>) = track("dialog:accept", data)
    fun logDialogCancel(data: Map<String, Any?>) = track("dialog:cancel", data)
    fun logFlashlightToggle(data: Map<String, Any?>) = track("flashlight:toggle", data)
    /** The product group whose details the member opens from the extras or review step. */
    enum class ReservationExtrasViewDetailsActionValue { PROTECTIONS, EQUIPMENT, FUEL }

    /** A field that the member left wrong: its kind ("FE" for a form entry) and message. */
    data class GBOFieldError(val type: String, val message: String?)

    /** The location search that led to a tap: its term, the chosen name and the result count. */
    data class LocationSearchInfo(val searchTerm: String?, val locationName: String?, val numberOfResults: Int?)

    /**
     * Flattens a LocationSearchInfo into the three keys that the location-search events share.
     * Null fields stay in the map as null values rather than being dropped.
     */
    private fun info(info: LocationSearchInfo) = mapOf("searchTerm" to info.searchTerm, "locationName" to info.locationName, "results" to info.numberOfResults)

    fun trackResume() = track("resume")
    fun trackMakeReservation(locationName: String? = null) = track("makeReservation", mapOf("location" to locationName))
    fun trackDaySelection() = track("redemption:daySelection")
    fun trackRedeemDays() = track("redemption:redeemDays")
    fun trackNoRedeemDays() = track("redemption:noRedeemDays")
    fun trackCall(locationName: String?) = track("location:call", mapOf("location" to locationName))
    fun trackMap(locationName: String?) = track("location:map", mapOf("location" to locationName))
    fun trackLotDirections(locationName: String?) = track("location:lotDirections", mapOf("location" to locationName))
    fun trackLocationSearchScreen(searchTerm: String?) = track("locationSearch:screen", mapOf("searchTerm" to searchTerm))
    /**
     * The products pair is appended with map plus, so the result has four keys.
     */
    fun trackLocationSelected(products: String?, searchInfo: LocationSearchInfo) = track("locationSearch:selected", info(searchInfo) + ("products" to products))
    fun trackCarAndDriverRedirectAccepted(searchInfo: LocationSearchInfo) = track("locationSearch:carAndDriverAccepted", info(searchInfo))
    fun trackCarAndDriverRedirectCancelled(searchInfo: LocationSearchInfo) = track("locationSearch:carAndDriverCancelled", info(searchInfo))
    /**
     * Joins each error as type:message, with ", " between errors. A null message prints as "null",
     * so errors FE/"Required" and FE/null give "FE:Required, FE:null".
     */
    fun trackFieldErrors(errors: List<GBOFieldError>) = track("fieldErrors", mapOf("errors" to errors.joinToString { it.type + ":" + it.message }))
    /**
     * The enum constant's name is the recorded item, so FUEL records item "FUEL".
     */
    fun trackProductDetails(item: ReservationExtrasViewDetailsActionValue) = track("extras:viewDetails", mapOf("item" to item.name))
    fun logDnrScreen() = track("profile:dnrScreen")
    fun logInfoScreen() = track("profile:infoScreen")
    fun logRewardsScreen() = track("profile:rewardsScreen")
    fun logSettingsScreen() = track("profile:settingsScreen")
    fun trackRentalsTabSelected() = track("profile:rentalsTab")
    fun trackDaysTabSelected() = track("profile:daysTab")
    fun trackDocumentsExpired() = track("profile:documentsExpired")
    fun trackFreeDayRedeemed() = track("profile:freeDayRedeemed")
    fun trackRedeemButtonClicked() = track("profile:redeemClicked")
    fun trackProfileRentalPrefEdit() = track("profile:rentalPrefEdit")
    fun trackRewardPreferenceScreenView() = track("profile:rewardPreferenceScreen")
    fun trackRewardPreferencesClicked() = track("profile:rewardPreferencesClicked")
    /**
     * Accepted and declined are one event, told apart by the boolean accepted key.
     */
    fun trackSurchargeAccepted(accepted: Boolean) = track("profile:surcharge", mapOf("accepted" to accepted))
    @JvmOverloads fun trackScreenView(screen: String? = null) = track("screenView", mapOf("screen" to screen))
    fun trackRentalPreferencesClicked() = track("profile:rentalPreferencesClicked")
    fun trackCommunicationPreferencesClicked() = track("profile:communicationPreferencesClicked")
    fun trackAppSettingsClicked() = track("profile:appSettingsClicked")
    /**
     * Card-scan events, scoped "card:".
     */
    fun onScanStarted() = track("card:scanStarted")
    fun onScanFinished() = track("card:scanFinished")
    fun onExpiryDialogShown() = track("card:expiryDialogShown")
    fun trackExpiryDatePrompt() = track("card:expiryDatePrompt")
    fun trackDoNotRentScreen() = track("screen:doNotRent")
    fun trackNotAMemberJoinTapped() = track("login:notAMemberJoin")
    fun trackContactClick() = track("contactClick")
    fun trackUpdateAppClick() = track("forceUpgrade:updateApp")
    fun trackServerDownScreenViewed() = track("serverDown:screen")
    fun trackServerDownBackPressed() = track("serverDown:back")
    fun trackServerDownContactClicked() = track("serverDown:contact")
    fun trackServerDownRoadsideClicked() = track("serverDown:roadside")
    /**
     * Tour screens, one event per page, scoped "tour:".
     */
    fun logIntroScreen() = track("tour:intro")
    fun logRentalTrackerScreen() = track("tour:rentalTracker")
    fun logMyTripsScreen() = track("tour:myTrips")
    fun logMyRewardsScreen() = track("tour:myRewards")
    fun logVirtualAisleScreen() = track("tour:virtualAisle")

    /** The home screen's trip cards. */
    enum class Screen { NO_TRIPS, ON_REQUEST, UP_COMING, ARRIVING, VEHICLE_CHOSEN, PENDING_ARRIVAL, CURRENT_RENTAL, RETURNING_SOON, RENTAL_OVERDUE, VEHICLE_RETURNED }

    /**
     * Prefixes the card's name with "home:", so RENTAL_OVERDUE records "home:RENTAL_OVERDUE", and
     * renaming a constant changes the event it sends. The trackScreen overload that takes a map
     * records "screen" instead.
     */
    fun trackScreen(screen: Screen) = track("home:" + screen.name)
}
