/*
 * Extends VehicleChoiceView with the calls for the vehicle list, its swipe refresh, the lock and
 * unlock progress, and the screens that follow a choice or a failure.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS

/** The Virtual Aisle vehicle list, as VehiclePresenter drives it (and the connection shown on it). */
interface ConnectionAware : VehicleChoiceView {
    /**
     * Returns the text rather than only showing it, so it can be passed on to displayListOfVehicle
     * and launchConfirmChoiceScreen.
     */
    fun setReadyLineIndicatorText(vehicles: MsiCrosVirtualAisleVehiclesRS?, rental: MsiCrosRental?): String
    fun displayListOfVehicle(vehicles: List<@JvmSuppressWildcards MsiCrosVehicle>, readyLine: String)
    fun updateVehicleList()
    fun clearErrorContainer()
    fun showSwipeRefreshView()
    fun hideSwipeRefreshView()
    fun showProgressToLockVehicle()
    fun showProgressToUnlockVehicle()
    fun hideProgress()
    fun showLockFailure()
    fun showSelectionTimeOut()
    fun launchConfirmChoiceScreen(selectedVehicle: MsiCrosVehicle, readyLineIndicator: String, skipUnlockService: Boolean)
    /**
     * Receives the whole failed vehicles response, status and error body included.
     */
    fun launchVirtualErrorScreen(response: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>)
    fun launchServerDownScreen()
}
