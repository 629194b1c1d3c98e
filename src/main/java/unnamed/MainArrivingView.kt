/*
 * Lists the calls made on the arriving-soon card. They fall into four groups: the rental's details
 * (car class, pickup, times, payment and contract or tier), Virtual Aisle and Virtual Exit states
 * (offered, hidden, ineligible, help for a station id, and a loading pair), retrieval progress for
 * the vehicle and the way-finding, and error screens. Most error calls take the ServiceResponse
 * they came from, so the implementation can read its body or its error.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import java.util.Calendar

/** The arriving-soon card, as ArrivingPresenter drives it. */
interface MainArrivingView {
    fun showReservationOnRequest(locationId: String, confirmationNumber: String)
    fun showFirstTimeCCMessage()
    fun showCarClass(carClass: String?)
    fun showPickupLocation(location: String)
    fun showRentalTime(rental: MsiCrosRental)
    fun showVirtualAisle()
    fun showVirtualExit()
    fun showVirtualAisleHelp(stationId: String)
    fun showVirtualExitHelp(stationId: String)
    fun showIneligibleForVirtualAisle()
    fun showIneligibleForVirtualExit()
    fun showLoadingVirtualAisle()
    fun hideLoadingVirtualAisle()
    /**
     * Directions take three booleans and three optional origin texts beside the way-finding, so an
     * implementation must cope with any of them absent.
     */
    fun showLocationDirection(locationId: String, fromAmerica: Boolean, toAmerica: Boolean, fromCanada: String?, fromIndia: String?, fromOthers: String?, wayFinding: MsiCrosWayFinding?, stopAtGateDirection: Boolean)
    fun showTicketDetails(rental: MsiCrosRental)
    fun showReservationDetails(rental: MsiCrosRental)
    fun showDefaultPaymentInfo()
    fun showPaymentInfo(corporateAccount: MsiCrosCorporateAccount?, msiCrosCreditCard: MsiCrosCreditCard?)
    /**
     * The tier variant and the two default variants are alternatives for the same contract line.
     */
    fun showCustomLoyaltyTierContractInfo(loyaltyTier: LoyaltyTier)
    fun showDefaultLoyaltyTierContractInfo()
    fun showDefaultContractInfo(defaultContractInfo: String?)
    fun hideVirtualAisle()
    fun hideVirtualExit()
    fun checkCameraPerimssion()
    fun checkPermissionsForGeoFence()
    fun showVehicleRetrieveProgress()
    fun hideVehicleRetrieveProgress()
    /**
     * A vehicle retrieval that failed with a response comes here with that response; a failure
     * without one uses the call below.
     */
    fun showErrorForVehicleRetrieval(appClientResponse: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>)
    fun showErrorForVehicleRetrievalNoResponse()
    fun showVirtualAisleStart(vehicleRS: MsiCrosVirtualAisleVehiclesRS?)
    /**
     * Both times are full Calendar values, and the pickup address arrives as the structured
     * address, not as text.
     */
    fun addToCalendar(pickupTime: Calendar, returnTime: Calendar, vehicle: String?, pickupLocation: MsiCrosAddress)
    fun showWayfindingRetrieveProgress()
    fun hideWayfindingRetrieveProgress()
    fun showWayFindingMessage(agentMessage: String)
    fun showReasonsForIneligibility(rentalDetails: MsiCrosRental)
    fun hideWhyIneligible()
    fun showWhyIneligible()
    fun hideRentalDetailsOption()
    fun showVirtualAisleError()
    fun showBarcodeInstructions(stationId: String)
    fun showBarCodeView(mrn: String)
    /**
     * All three arguments may be null, so the denial screen has to work without a member number or
     * an error.
     */
    fun showCameraPermissionDenied(mrn: String?, authorizeErrorRS: MsiCrosErrorRS?, appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?)
    /**
     * These three calls split a failed Virtual Aisle call by the kind of response. Each receives
     * the whole rental response.
     */
    fun showVirtualAisleErrorForNoConnection(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>)
    fun showVirtualAisleErrorForUnHealthyResponse(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>)
    fun showVirtualAisleErrorForHealthyResponse(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>)
    /**
     * The member number is required here, while the response may be null.
     */
    fun handleVirtualExitNoHomePageError(mrn: String, response: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?)
    fun showForceUpgradeScreen()
    fun showGenericErrorMessage()
}
