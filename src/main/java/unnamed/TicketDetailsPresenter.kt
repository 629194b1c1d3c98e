/*
 * Each action shows a dialog on the attached view, enqueues a Retrofit call, and on reply
 * dismisses the dialog and reports through TicketDetailsView. Results are also kept in the
 * session: a retrieved rental is stored, a cancellation clears it, and a started modification
 * stores the returned rentalRS. A 401 on retrieval only asks for the password; onPasswordEntered
 * signs in and tells the view, and the presenter does not repeat the retrieval itself. HTTP errors
 * become AppClientResponse values through errorResponse, which parses the server's error body.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.reservation.MsiCrosInitiateModifyRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Loads a trip for the details screen from MSI: a reservation by its confirmation number (GET
 * api/rentals/reservations/{cn}) or a rental by its agreement (GET api/rentals/tickets/{ra});
 * cancels a reservation (DELETE api/rentals/reservations/{cn}) and starts its modification (POST
 * api/rentals/initiate/v2). A 401 asks for the password again (gbo-profile log-in).
 */
class TicketDetailsPresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val msiService: RawMsiService2,
    private val loginInteractor: LoginInteractor
) {
    /**
     * Set by attachView and cleared by detachView; every callback goes through view?., so a reply
     * after detach still updates the session but touches no screen.
     */
    private var view: TicketDetailsView? = null

    fun attachView(view: TicketDetailsView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /**
     * Both retrieval entry points share retrieve, and only the Retrofit call differs.
     */
    fun retrieveReservation(confirmationNumber: String, lastName: String?, basic: Boolean) =
        retrieve(msiService.retrieveRental(confirmationNumber, lastName, basic))

    fun retrieveRentalAgreement(rentalAgreementNumber: String, pickupLocationId: String, lastName: String?, cacheTicket: Boolean) =
        retrieve(msiService.retrieveTicket(rentalAgreementNumber, pickupLocationId, lastName, cacheTicket))

    /**
     * Every branch first dismisses the retrieve dialog, so it never stays open under a result, an
     * error or the password prompt.
     */
    private fun retrieve(call: Call<MsiCrosReservationRS>) {
        view?.showRetrieveDialog()
        call.enqueue(object : retrofit2.Callback<MsiCrosReservationRS> {
            override fun onResponse(call: Call<MsiCrosReservationRS>, response: Response<MsiCrosReservationRS>) {
                view?.dismissCurrentDialog()
                val body = response.body()
                when {
                    // A success with a null body falls to the else branch: errorResponse finds no
                    // error body and reports, for example, code 200 with the default service error
                    // message.
                    response.isSuccessful && body != null -> {
                        session.rental = body.rental
                        view?.onSuccessfulRetrieve(AppClientResponse(body, null, response.code(), null))
                    }
                    // No error is reported here; after onPasswordEntered succeeds, onUserLoggedIn
                    // leaves any new retrieval to the view.
                    response.code() == 401 -> view?.showPromptForPasswordDialog()
                    else -> view?.onRetrieveError(errorResponse(response))
                }
            }

            override fun onFailure(call: Call<MsiCrosReservationRS>, t: Throwable) {
                Logger.logException(t, "Trip retrieval failed")
                view?.dismissCurrentDialog()
                // Code 0 marks a call that got no HTTP response at all.
                view?.onRetrieveError(AppClientResponse(null, null, 0, context.getString(R.string.default_service_error)))
            }
        })
    }

    /**
     * isRedeemed changes only what is logged, not the request.
     */
    fun cancelReservation(confirmationNumber: String, lastName: String?, basic: Boolean, isRedeemed: Boolean) {
        view?.showCancelRentalProgressDialog()
        msiService.cancelRental(confirmationNumber, lastName, basic).enqueue(object : retrofit2.Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                view?.dismissCurrentDialog()
                if (response.isSuccessful) {
                    if (isRedeemed) Logger.log("Cancelled a reservation with redeemed days: $confirmationNumber")
                    // The cancelled trip no longer stays as the session's rental.
                    session.rental = null
                    view?.onCancelRentalSuccess()
                } else {
                    view?.showCancellationFailureDialog()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Logger.logException(t, "Cancellation failed")
                view?.dismissCurrentDialog()
                view?.showCancellationFailureDialog()
            }
        })
    }

    /** Starts modifying the reservation; the reservation flow goes on from the session's rental. */
    fun editReservation(lastName: String?, confirmationNumber: String) {
        // Read before the request, so the view gets the estimated total the trip had before the
        // modification; it is null when the session holds no rental.
        val previousTotal = session.rental?.rateSummary?.estimatedTotal
        view?.showModifyTripDialog()
        msiService.initiateModifyTrip(MsiCrosInitiateModifyRQ(confirmationNumber, lastName)).enqueue(object : retrofit2.Callback<MsiCrosRentalRS> {
            override fun onResponse(call: Call<MsiCrosRentalRS>, response: Response<MsiCrosRentalRS>) {
                view?.dismissCurrentDialog()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    session.rentalRS = body
                    view?.onTripModifySuccess(previousTotal)
                } else {
                    view?.onTripModifyError(errorResponse(response))
                }
            }

            override fun onFailure(call: Call<MsiCrosRentalRS>, t: Throwable) {
                Logger.logException(t, "Modify initiation failed")
                view?.dismissCurrentDialog()
                // Unlike retrieval, the message here is the throwable's own message, which may be
                // null.
                view?.onTripModifyError(AppClientResponse(null, null, 0, t.message))
            }
        })
    }

    /**
     * A null password is sent as an empty string.
     */
    fun onPasswordEntered(password: CharSequence?) {
        view?.showLoginProgressDialog()
        loginInteractor.loginWithPassword(password?.toString() ?: "", object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                view?.dismissCurrentDialog()
                view?.onUserLoggedIn()
            }

            // Any error status, such as a wrong password, shows the prompt again, so the member
            // can retry until success or a failure.
            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                view?.dismissCurrentDialog()
                view?.showPromptForPasswordDialog()
            }

            // Reached when the log-in gets no usable response; the member is then told the session
            // expired.
            override fun onFailure(responseType: ResponseType) {
                view?.dismissCurrentDialog()
                view?.showSessionExpireDialog(SessionExpireDialogFragment::class.java,
                    context.getString(R.string.session_expired_title), context.getString(R.string.session_expired_message))
            }
        })
    }

    fun onPrivacyPolicyClicked() {
        view?.showPrivacyPolicy()
    }

    /** The server's error body (MsiCrosErrorRS) and its first message in the device's language. */
    private fun <T> errorResponse(response: Response<T>): AppClientResponse<T, MsiCrosErrorRS> {
        // Any exception while reading or parsing the body gives a null error, and a message is
        // still produced.
        val error = try {
            response.errorBody()?.string()?.let { GsonFactory.create().fromJson(it, MsiCrosErrorRS::class.java) }
        } catch (e: Exception) {
            null
        }
        val messages = error?.errorMessages?.firstOrNull()?.messages
        // Messages are keyed by language code: with the device in "fr" and only {"en": "x"}, "x"
        // is used; with no messages at all, the default service error string is used.
        val message = messages?.get(Locale.getDefault().language) ?: messages?.values?.firstOrNull()
            ?: context.getString(R.string.default_service_error)
        // The body is always null here, and the error may be null too.
        return AppClientResponse(null, error, response.code(), message)
    }
}
