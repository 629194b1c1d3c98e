/*
 * Callbacks CurrentTripPresenter uses to show loading, the current rental and an expired session,
 * and to open the return location.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental

/** The My Trips "current" tab, as its presenter drives it. */
interface CurrentTripView {
    fun showProgressIndicator()
    fun hideProgressIndicator()
    /**
     * Null means there is no current trip, and a failed load also passes null.
     */
    fun updateScreen(rental: MsiCrosRental?)
    fun showSessionExpireDialog(s: String, sessionExpireMessage: String)
    fun gotoLocationDetails(returnLocationStationId: String, sameLocation: Boolean, type: MsiCrosLevelOfServiceType?)
}
