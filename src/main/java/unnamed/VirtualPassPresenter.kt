/*
 * Builds the virtual pass from the session and decides whether the cancel button shows. The
 * vehicle comes from the constructor, else the rental summary, else the rental response; the
 * agreement number comes from the summary, else the rental response. attachView must come first:
 * it fills the screen and stores the view that later calls and callbacks reach. Cancelling first
 * asks for confirmation. It then sends the call for the current flow and records a successful
 * cancellation for the agreement. Last, it calls launchSpeedePassScreen or re-checks the button.
 * onDestroy drops the view, so late responses change nothing on screen.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCancelChoiceRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleCancelMyTripRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication

/**
 * The virtual pass of the trip in the session: the chosen vehicle, the driver and the rental
 * agreement as a barcode. Cancelling gives the vehicle back: Virtual Aisle cancels the choice
 * (POST api/rentals/reservations/unassignVehicle), Virtual Exit the trip
 * (POST api/rentals/{flow_token}/tickets/cancelTrip).
 */
class VirtualPassPresenter(
    private val isVirtualAisle: Boolean,
    private val selectedVehicle: MsiCrosVehicle?,
    private val isVirtualAisleExpired: Boolean,
    private val session: Session = EhiApplication.getInstance().mainComponent.session(),
    private val service: RawMsiService2 = EhiApplication.getInstance().mainComponent.rawMsiService2()
) {
    private var view: VirtualPassView? = null

    /**
     * The selected summary wins over the session's own summary whenever it is set.
     */
    private val summary: MsiCrosRentalSummary?
        get() = session.selectedRentalSummary ?: session.rentalSummary

    private val lastName: String?
        get() = session.profile?.profile?.basicProfile?.lastName

    fun attachView(view: VirtualPassView) {
        this.view = view
        val summary = summary
        val vehicle = selectedVehicle ?: summary?.vehicle ?: session.rentalRS?.rental?.vehicle
        val agreement = summary?.rentalAgreementNumber ?: session.rentalRS?.rental?.rentalAgreementNumber
        // An expired Virtual Aisle hides the vehicle even when one is known.
        if (vehicle != null && !isVirtualAisleExpired) {
            view.showVehicleContainer()
            view.showSelectedVehicleContainer()
            view.showRentalStateLabel()
            view.displayVehicleLabel()
            view.displaySelectedVehicleInfo(vehicle)
        } else {
            view.hideSelectedVehicleContainer()
            view.hideRentalStateLabel()
        }
        lastName?.let { view.displayDriverLastName(it) }
        if (agreement != null) {
            view.displayRentalAgreementNumber(agreement)
            view.displayBarcodeText(agreement)
        }
        if (summary != null) view.displayVirtualPassInstruction(summary)
        // Runs after the view is stored, since updateCancelButton returns early without one.
        updateCancelButton(vehicle, agreement)
    }

    private fun updateCancelButton(vehicle: MsiCrosVehicle?, agreement: String?) {
        val view = view ?: return
        // The button needs a shown vehicle and an agreement that the screen does not report as
        // cancelled; onResume repeats this check with the same sources.
        if (vehicle != null && !isVirtualAisleExpired && agreement != null && !view.getIsCancelled(agreement)) {
            view.showCancelChoiceButton()
        } else {
            view.hideCancelChoiceButton()
        }
    }

    fun onResume() {
        updateCancelButton(selectedVehicle ?: summary?.vehicle ?: session.rentalRS?.rental?.vehicle,
            summary?.rentalAgreementNumber ?: session.rentalRS?.rental?.rentalAgreementNumber)
    }

    fun onCancelChoiceClicked() {
        if (isVirtualAisle) view?.showYesNoDialogToCancelOpForVA() else view?.showYesNoDialogToCancelOpForVE()
    }

    fun onCancelConfirmed() {
        val summary = summary
        val rentalRS = session.rentalRS
        val agreement = summary?.rentalAgreementNumber ?: rentalRS?.rental?.rentalAgreementNumber
        view?.showProgressDialog()
        val call = if (isVirtualAisle) {
            service.cancelChoice(MsiCrosCancelChoiceRQ(session.userId, agreement, rentalRS?.sessionSyncId))
        } else {
            service.cancelTrip(rentalRS?.flowToken, MsiCrosVirtualAisleCancelMyTripRQ(agreement,
                summary?.confirmationNumber ?: rentalRS?.rental?.confirmationNumber, lastName, session.userId, rentalRS?.sessionSyncId))
        }
        // The body is read as Any and never used. The cancellation is recorded before the view
        // check, so it is stored even when the screen has already gone.
        ServiceResponse.enqueue(call, Any::class.java) { response ->
            if (response.isSuccessful() && agreement != null) {
                CancellationChecker.markCancelled(EhiApplication.getInstance(), agreement, lastName)
            }
            val view = view ?: return@enqueue
            view.hideDialog()
            // On failure the button is re-evaluated with the same vehicle and agreement as before.
            if (response.isSuccessful()) view.launchSpeedePassScreen(summary) else updateCancelButton(selectedVehicle ?: summary?.vehicle ?: rentalRS?.rental?.vehicle, agreement)
        }
    }

    fun onDoneClicked() {
        view?.launchHomeScreen()
    }

    fun onBackPressed() {
        view?.launchHomeScreen()
    }

    fun onDestroy() {
        view = null
    }
}
