package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSyncRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleLockUnlockRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication

/**
 * The lot's vehicles in the Virtual Aisle flow of the session's rental. Refresh asks for them
 * again (POST api/rentals/{flow_token}/vaisle/vehicles); choosing one holds it
 * (POST .../vaisle/lock/v2) and opens the confirmation, after giving back the one held before
 * (POST .../vaisle/unlock). When the hold times out the vehicle is given back and the list is refreshed.
 */
class VehiclePresenter @JvmOverloads constructor(
    private var vehiclesRS: MsiCrosVirtualAisleVehiclesRS?,
    private val session: Session = EhiApplication.getInstance().mainComponent.session(),
    private val service: RawMsiService2 = EhiApplication.getInstance().mainComponent.rawMsiService2(),
    private val analytics: NmaAnalyticsInteractor = EhiApplication.getInstance().mainComponent.nmaAnalyticsInteractor()
) {
    private var view: ConnectionAware? = null
    private val vehicles = ArrayList<MsiCrosVehicle>(vehiclesRS?.vehicles.orEmpty())
    private var readyLine = ""
    private var lockedVehicle: MsiCrosVehicle? = null

    fun attach(view: ConnectionAware) {
        this.view = view
        view.clearErrorContainer()
        readyLine = view.setReadyLineIndicatorText(vehiclesRS, session.rentalRS?.rental)
        view.displayListOfVehicle(vehicles, readyLine)
    }

    fun detach() {
        view = null
    }

    fun getRentalSummary(): MsiCrosRentalSummary? = session.rentalRS?.rental ?: session.rentalSummary

    fun resume() {
        view?.updateDisplayForConnectionChange(AuthStateChecker.isNetworkAvailable(EhiApplication.getInstance()))
    }

    fun refreshVehicles() {
        val rentalRS = session.rentalRS
        ServiceResponse.enqueue(service.retrieveVehicles(rentalRS?.flowToken, MsiCrosSessionSyncRQ(rentalRS?.sessionSyncId)), MsiCrosErrorRS::class.java) { response ->
            val view = view ?: return@enqueue
            view.hideSwipeRefreshView()
            val body = response.body()
            when {
                response.isSuccessful() && body != null && !body.vehicles.isNullOrEmpty() -> {
                    vehiclesRS = body
                    vehicles.clear()
                    vehicles.addAll(body.vehicles)
                    view.updateVehicleList()
                }
                response.failure != null -> view.launchServerDownScreen()
                else -> view.launchVirtualErrorScreen(response)
            }
        }
    }

    fun selectVehicle(vehicle: MsiCrosVehicle) {
        val view = view ?: return
        view.clearErrorContainer()
        // The rental names the vehicle held for it; a vehicle given back on the confirmation is not.
        val held = lockedVehicle?.takeIf { it.vin == session.rentalRS?.rental?.vehicle?.vin }
        if (held != null && held.vin == vehicle.vin) {
            // Still held for this member: no new hold, the running timer stays.
            view.launchConfirmChoiceScreen(vehicle, readyLine, true)
            return
        }
        if (held != null) {
            view.showProgressToUnlockVehicle()
            ServiceResponse.enqueue(service.unlock(session.rentalRS?.flowToken, lockRequest(held)), MsiCrosErrorRS::class.java) {
                lockedVehicle = null
                this.view?.hideProgress()
                lock(vehicle)
            }
        } else {
            lock(vehicle)
        }
    }

    private fun lockRequest(vehicle: MsiCrosVehicle) =
        MsiCrosVirtualAisleLockUnlockRQ(vehicle.vin, vehicle.unitNumber, session.rentalRS?.sessionSyncId)

    private fun lock(vehicle: MsiCrosVehicle) {
        lockedVehicle = null
        view?.showProgressToLockVehicle()
        ServiceResponse.enqueue(service.lock(session.rentalRS?.flowToken, lockRequest(vehicle)), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) {
                RentalItemsPresenter.keepRental(session, body)
                lockedVehicle = vehicle
            }
            val view = view ?: return@enqueue
            view.hideProgress()
            if (lockedVehicle === vehicle) view.launchConfirmChoiceScreen(vehicle, readyLine, false) else view.showLockFailure()
        }
    }

    /** The hold ran out: the vehicle is given back, and the list (refreshed by the swipe view) keeps the message until a choice. */
    fun onVATimerExpired() {
        lockedVehicle?.let { ServiceResponse.enqueue(service.unlock(session.rentalRS?.flowToken, lockRequest(it)), MsiCrosErrorRS::class.java) {} }
        lockedVehicle = null
        view?.showSelectionTimeOut()
        view?.showSwipeRefreshView()
    }

    fun showError(title: String) {
        analytics.track("virtualAisle:error", mapOf("title" to title))
    }
}
