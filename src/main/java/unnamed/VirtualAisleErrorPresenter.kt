package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSyncRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject

/**
 * Refresh on the Virtual Aisle error screen: asks again for the lot's vehicles in the current
 * flow (POST api/rentals/{flow_token}/vaisle/vehicles) and opens the vehicle list when there are
 * some.
 */
class VirtualAisleErrorPresenter @Inject constructor(private val session: Session, private val service: RawMsiService2) {
    private var view: VirtualAisleErrorView? = null

    fun attachView(view: VirtualAisleErrorView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun refresh() {
        val rentalRS = session.rentalRS
        view?.showProgressIndicator()
        ServiceResponse.enqueue(service.retrieveVehicles(rentalRS?.flowToken, MsiCrosSessionSyncRQ(rentalRS?.sessionSyncId)), MsiCrosErrorRS::class.java) { response ->
            val view = view ?: return@enqueue
            view.dismissProgressIndicator()
            val vehicles = response.body()
            if (response.isSuccessful() && vehicles != null && !vehicles.vehicles.isNullOrEmpty()) {
                view.showVehicleChoiceScreen(vehicles)
            } else {
                view.onRetrieveVehicleError(response)
            }
        }
    }
}
