/*
 * Drives the arriving-rental card through MainArrivingView. attachView draws everything from the
 * current rental, and each click handler reads that rental again. Virtual Aisle runs as two
 * backend calls in sequence: initiation first, then a vehicle fetch that uses the initiation
 * response. Each callback drops its result if the view has gone. Virtual Exit and the barcode
 * button share the camera path. There, a rental session kept from onChooseVirtualExitClicked
 * decides between opening the scanner and showing instructions.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleInitiateRQ
import javax.inject.Inject

/**
 * The arriving-soon card: shows the session's rental, and starts Virtual Aisle (initiate the flow,
 * keep it in session.rentalRS, fetch the lot's vehicles and open the vehicle choice) and Virtual
 * Exit (keep the ticket session in session.rentalSession and open the scanner).
 */
class ArrivingPresenter(private val repository: ArrivingRepository, private val calendar: ArrivingCalendar) {

    /**
     * These fields are filled by ApplicationComponent.inject(ArrivingPresenter). rental() reads
     * session, so attachView and every click handler need that injection done first.
     */
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var geoFenceService: GeoFenceService

    private var view: MainArrivingView? = null
    /**
     * Set only by onChooseVirtualExitClicked and not cleared here. Once it is set, every later
     * camera grant stores it in the session and opens the scanner instead of the instructions.
     */
    private var pendingRentalSession: RentalSession? = null

    /**
     * currentRental wins. Without it, the rental comes from session.rentalRS, which a successful
     * Virtual Aisle initiation replaces.
     */
    private fun rental(): MsiCrosRental? = session.currentRental ?: session.rentalRS?.rental

    fun attachView(view: MainArrivingView) {
        this.view = view
        val rental = rental()
        // With no rental only the error is shown, and the geofence permission check at the end is
        // skipped.
        if (rental == null) {
            view.showGenericErrorMessage()
            return
        }
        val location = rental.pickupLocation
        view.showCarClass(rental.carClassName)
        view.showPickupLocation(location?.name ?: "")
        view.showRentalTime(rental)
        if (rental.onRequest) view.showReservationOnRequest(location?.id ?: "", rental.confirmationNumber ?: "")
        if (rental.paymentAccount != null || rental.corporateAccount != null) view.showPaymentInfo(rental.corporateAccount, rental.paymentAccount)
        else view.showDefaultPaymentInfo()
        val tier = session.profile?.profile?.basicProfile?.loyaltyData?.loyaltyTier
        // A corporate account name beats a loyalty tier: a rental on a named corporate account
        // shows the contract info even for a member with a tier.
        when {
            rental.corporateAccount?.name != null -> view.showDefaultContractInfo(rental.corporateAccount?.name)
            tier != null -> view.showCustomLoyaltyTierContractInfo(tier)
            else -> view.showDefaultLoyaltyTierContractInfo()
        }
        if (rental.virtualAisleEligibility?.eligible == true) view.showVirtualAisle() else view.hideVirtualAisle()
        if (rental.virtualExitEligibility?.eligible == true) view.showVirtualExit() else view.hideVirtualExit()
        // The reasons list decides this on its own, so reasons show whenever the list is
        // non-empty, whatever the eligible flag says.
        if (rental.virtualAisleEligibility?.ineligibleReasons.isNullOrEmpty()) view.hideWhyIneligible()
        else {
            view.showWhyIneligible()
            view.showReasonsForIneligibility(rental)
        }
        location?.wayFinding?.shortDirections?.let { view.showWayFindingMessage(it) }
        if (!rental.allowView) view.hideRentalDetailsOption()
        view.checkPermissionsForGeoFence()
    }

    fun detachView() {
        view = null
    }

    fun onAddToCalendarClicked() {
        val rental = rental() ?: return
        // Without a rental or a pickup address nothing happens. A missing pickup time becomes now,
        // and a missing return time becomes the pickup time.
        val address = rental.pickupLocation?.address ?: return
        view?.addToCalendar(calendar.pickupTime(rental), calendar.returnTime(rental), rental.carClassName, address)
    }

    fun onArrivalDirectionsClicked() {
        val rental = rental() ?: return
        val location = rental.pickupLocation ?: return
        // A null location id returns from the whole method, so no directions open.
        view?.showLocationDirection(location.id ?: return, false, false, rental.confirmationNumber, location.name,
            location.airportCode, location.wayFinding, true)
    }

    fun onRentalDetailsClicked() {
        val rental = rental() ?: return
        if (rental.rentalAgreementNumber != null) view?.showTicketDetails(rental) else view?.showReservationDetails(rental)
    }

    fun onWhyIneligibleClicked() {
        view?.showIneligibleForVirtualAisle()
    }

    fun onVirtualAisleClicked() {
        view?.showVirtualAisleHelp(rental()?.pickupLocation?.stationId ?: "")
    }

    fun onVirtualExitClicked() {
        view?.showVirtualExitHelp(rental()?.pickupLocation?.stationId ?: "")
    }

    fun onGeoFencePermissionGranted() {
        rental()?.pickupLocation?.let { geoFenceService.watch(it) }
    }

    /** Initiates Virtual Aisle (POST api/rentals/initiate/vaisle/v2), then fetches the vehicles. */
    fun onChooseVaClicked(notEligibleMessage: String) {
        val rental = rental() ?: return
        // Eligibility is checked again from the current rental. An ineligible one logs the given
        // message and shows the ineligible notice without calling the backend.
        if (rental.virtualAisleEligibility?.eligible != true) {
            Logger.log(notEligibleMessage)
            view?.showIneligibleForVirtualAisle()
            return
        }
        view?.showLoadingVirtualAisle()
        val request = MsiCrosVirtualAisleInitiateRQ(rental.confirmationNumber, rental.rentalAgreementNumber, rental.pickupLocation?.id)
        repository.initiateVirtualAisle(request) { response ->
            val view = view ?: return@initiateVirtualAisle
            view.hideLoadingVirtualAisle()
            val body = response.body()
            when {
                response.isSuccessful() && body != null -> {
                    session.rentalRS = body
                    retrieveVehicles(body)
                }
                // Branch order matters. A response with responseType or failure set is handled
                // before any status code, and the upgrade code is tested before the 500 range. For
                // example, a 503 shows the unhealthy error and a 404 the healthy one.
                response.responseType != null || response.failure != null -> view.showVirtualAisleErrorForNoConnection(response)
                response.code == SplashPresenter.HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeScreen()
                response.code >= 500 -> view.showVirtualAisleErrorForUnHealthyResponse(response)
                else -> view.showVirtualAisleErrorForHealthyResponse(response)
            }
        }
    }

    /** The lot's vehicles (POST api/rentals/{flow_token}/vaisle/vehicles) open the vehicle choice. */
    private fun retrieveVehicles(rentalRS: MsiCrosRentalRS) {
        view?.showVehicleRetrieveProgress()
        repository.retrieveVehicles(rentalRS) { response ->
            val view = view ?: return@retrieveVehicles
            view.hideVehicleRetrieveProgress()
            when {
                // A successful call with an empty or missing vehicle list falls to the last branch
                // and shows the retrieval error rather than the start screen.
                response.isSuccessful() && !response.body()?.vehicles.isNullOrEmpty() -> view.showVirtualAisleStart(response.body())
                response.responseType != null || response.failure != null -> view.showErrorForVehicleRetrievalNoResponse()
                else -> view.showErrorForVehicleRetrieval(response)
            }
        }
    }

    fun onChooseVirtualExitClicked(rentalSession: RentalSession) {
        if (rental()?.virtualExitEligibility?.eligible != true) {
            view?.showIneligibleForVirtualExit()
            return
        }
        pendingRentalSession = rentalSession
        onScanBarcodeClicked()
    }

    fun onScanBarcodeClicked() {
        // When the permission is already held, the flow continues at once as if it had just been
        // granted.
        if (repository.hasCameraPermission()) onCameraPermissionGranted() else view?.checkCameraPerimssion()
    }

    fun onCameraPermissionGranted() {
        val rental = rental() ?: return
        val mrn = rental.rentalAgreementNumber ?: rental.confirmationNumber ?: ""
        val rentalSession = pendingRentalSession
        if (rentalSession == null) {
            view?.showBarcodeInstructions(rental.pickupLocation?.stationId ?: "")
            return
        }
        session.rentalSession = rentalSession
        view?.showBarCodeView(mrn)
    }

    fun onCameraPermissionDenied() {
        val rental = rental()
        view?.showCameraPermissionDenied(rental?.rentalAgreementNumber ?: rental?.confirmationNumber, null, null)
    }
}
