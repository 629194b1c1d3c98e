/*
 * loadTrips fetches the list, stores it in the session with a timestamp and marks it loaded, so
 * resume fetches only until one load succeeds. A 401 prompts for the password; verifyPassword
 * signs in with the stored username and reloads the list on success. selectTrip must put the
 * chosen summary into the session before retrieveTicket, which reads it when the call starts. Any
 * other failure shows an empty list, or for a ticket only logs.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummarysRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The member's trips for the "upcoming" tab (GET api/rentals). A 401 asks for the password again
 * (gbo-profile log-in), and the list loads once more after it. A chosen trip is handed to the next
 * screen through the session; a Virtual Aisle/Exit trip without a known vehicle fetches its ticket
 * (GET api/rentals/tickets/{ra}) for the vehicle.
 */
class UpcomingTripsPresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val msiService: RawMsiService2,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val preferencesHelper: PreferencesHelper
) {
    private var view: UpcomingTripsView? = null
    /**
     * Set only on a successful load, so a failed or 401 load is retried on the next resume.
     */
    private var loaded = false

    /** The do-not-rent department's number, which the tab offers to call. */
    val serviceNumber: String?
        get() = profileInteractor.getProfile()?.additionalData?.dnrApprovedDepartmentPhone

    fun attach(view: UpcomingTripsView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun resume() {
        if (!loaded) loadTrips()
    }

    fun loadTrips() {
        view?.showProgressIndicator()
        msiService.retrieveRentalList().enqueue(object : retrofit2.Callback<MsiCrosRentalSummarysRS> {
            override fun onResponse(call: Call<MsiCrosRentalSummarysRS>, response: Response<MsiCrosRentalSummarysRS>) {
                view?.hideProgressIndicator()
                if (response.isSuccessful) {
                    // A successful reply without a body counts as an empty, loaded list.
                    val rentals = response.body()?.rentals ?: emptyList()
                    session.rentalSummaries = rentals
                    // The wall-clock time of this load, in milliseconds.
                    session.rentalsUpdatedAt = System.currentTimeMillis()
                    loaded = true
                    view?.updateScreen(rentals)
                } else if (response.code() == 401) {
                    view?.showPromptForPasswordDialog()
                } else {
                    Logger.logError("Upcoming trips load failed: HTTP " + response.code())
                    // The tab is shown without trips, the same as for an account that has none.
                    view?.updateScreen(emptyList())
                }
            }

            override fun onFailure(call: Call<MsiCrosRentalSummarysRS>, t: Throwable) {
                Logger.logException(t, "Upcoming trips load failed")
                view?.hideProgressIndicator()
                view?.updateScreen(emptyList())
            }
        })
    }

    /**
     * Must run before retrieveTicket, which takes its summary from selectedRentalSummary.
     */
    fun selectTrip(summary: MsiCrosRentalSummary) {
        // Only the ticket screen (a rental agreement) takes its trip from the rental summary, which is Home's rental otherwise.
        if (summary.rentalAgreementNumber != null) session.rentalSummary = summary
        session.selectedRentalSummary = summary
    }

    fun retrieveTicket(rentalAgreementNumber: String, pickupLocationId: String, lastName: String?, cacheTicket: Boolean) {
        // Captured now, so a later selectTrip cannot change which summary this reply is shown
        // with.
        val summary = session.selectedRentalSummary
        view?.showTicketRetrievalProgressDialog()
        msiService.retrieveTicket(rentalAgreementNumber, pickupLocationId, lastName, cacheTicket)
            .enqueue(object : retrofit2.Callback<MsiCrosReservationRS> {
                override fun onResponse(call: Call<MsiCrosReservationRS>, response: Response<MsiCrosReservationRS>) {
                    view?.dismissProgressDialog()
                    val rental = response.body()?.rental
                    // A successful reply with no selected summary falls through to the last branch
                    // and logs, for example, "HTTP 200".
                    if (response.isSuccessful && rental != null && summary != null) {
                        session.rental = rental
                        // Uses vehicleDetails when vehicle is missing; both may be null.
                        view?.showVirtualPass(summary, rental.vehicle ?: rental.vehicleDetails)
                    } else if (response.code() == 401) {
                        view?.showPromptForPasswordDialog()
                    } else {
                        // The member gets no message; the progress dialog is already closed.
                        Logger.logError("Ticket retrieval failed: HTTP " + response.code())
                    }
                }

                override fun onFailure(call: Call<MsiCrosReservationRS>, t: Throwable) {
                    Logger.logException(t, "Ticket retrieval failed")
                    // A network failure only logs and closes the dialog.
                    view?.dismissProgressDialog()
                }
            })
    }

    /** Signs in again with the typed password; the trips load again after it. */
    fun verifyPassword(rememberMe: Boolean, password: CharSequence?) {
        view?.showLoginProgressDialog()
        // The username is the one stored in preferences, not typed again.
        val request = GboProfileLoginRequest(password = password.toString(), username = preferencesHelper.username)
        loginInteractor.login(request, rememberMe, object : LoginInteractor.Callback {
            override fun onSuccess(gboResponseBody: GboProfileProfileResponse) {
                view?.dismissProgressDialog()
                // Success reloads the whole list; a ticket retrieval that failed with 401 is not
                // repeated.
                loadTrips()
            }

            override fun onError(statusCode: Int, response: GboProfileProfileResponse?) {
                view?.dismissProgressDialog()
                // Any error status asks for the password again.
                view?.showPromptForPasswordDialog()
            }

            override fun onFailure(responseType: ResponseType) {
                view?.dismissProgressDialog()
                // A log-in with no usable response ends in the session-expired dialog.
                view?.showSessionExpireDialog(
                    context.getString(R.string.session_expired_title), context.getString(R.string.session_expired_message))
            }
        })
    }
}
