/*
 * The trip details screen's contract: each show-dialog call is later closed by
 * dismissCurrentDialog before a result method runs.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import java.math.BigDecimal

/** The trip details screen (a reservation or a rental agreement), as its presenter drives it. */
interface TicketDetailsView {
    fun showRetrieveDialog()
    fun dismissCurrentDialog()
    /**
     * Holds the reservation, no error, and the HTTP code.
     */
    fun onSuccessfulRetrieve(appClientResponse: AppClientResponse<MsiCrosReservationRS, MsiCrosErrorRS>)
    /**
     * Code 0 with a default message when no response came; otherwise the parsed server error,
     * which may be null.
     */
    fun onRetrieveError(appClientResponse: AppClientResponse<MsiCrosReservationRS, MsiCrosErrorRS>?)
    fun showCancelRentalProgressDialog()
    fun onCancelRentalSuccess()
    fun showCancellationFailureDialog()
    fun showModifyTripDialog()
    /**
     * The estimated total from before the modification started; it may be null.
     */
    fun onTripModifySuccess(amount: BigDecimal?)
    fun onTripModifyError(reservationRS: AppClientResponse<MsiCrosRentalRS, MsiCrosErrorRS>?)
    fun showPromptForPasswordDialog()
    fun showLoginProgressDialog()
    fun onUserLoggedIn()
    /**
     * The presenter passes the SessionExpireDialogFragment class together with the title and
     * message strings.
     */
    fun showSessionExpireDialog(dialogFragment: Class<SessionExpireDialogFragment>, title: String, sessionExpireMessage: String)
    fun showPrivacyPolicy()
}
