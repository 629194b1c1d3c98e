/*
 * The first setVin starts the flow through initiateVirtualExit and keeps the answer in flow; later
 * calls reuse it and go straight to lookUp. Every path ends in lookUp's success branch or in fail,
 * both of which clear isLoading and keep the last response. A successful lookup replaces the
 * session's rental. Instances are held per Session in a WeakHashMap through the rentalSession
 * extension.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleInitiateRQ
import java.util.WeakHashMap

/**
 * One Virtual Exit at the lot for the session's rental: the first scanned VIN starts the flow,
 * and each VIN is looked up in it; the callback hears the vehicle's rental or the error.
 */
class RentalSession(private val ticketInteractor: TicketInteractor, private val session: Session) {

    interface Callback {
        fun onError(content: MsiCrosErrorRS?, pid: Int, hasStoredLicense: Boolean)
        fun onSuccess(content: MsiCrosRentalRS?)
    }

    private var callback: Callback? = null
    private var flow: MsiCrosRentalRS? = null
    var isLoading = false
        private set
    var isError = false
        private set
    var rentalResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>? = null
        private set

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setVin(vin: String) {
        isLoading = true
        // isError is reset for each scan. If starting the flow fails, flow stays null, so the next
        // scan tries to start it again.
        isError = false
        val started = flow
        if (started != null) {
            lookUp(started, vin)
            return
        }
        // The rental comes from the selected summary, else the summary, else the current rental;
        // each of its fields may be null in the request.
        val rental = session.selectedRentalSummary ?: session.rentalSummary ?: session.currentRental
        val request = MsiCrosVirtualAisleInitiateRQ(rental?.confirmationNumber, rental?.rentalAgreementNumber, rental?.pickupLocation?.id)
        ticketInteractor.initiateVirtualExit(request) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) {
                flow = body
                lookUp(body, vin)
            } else {
                fail(response)
            }
        }
    }

    private fun lookUp(flow: MsiCrosRentalRS, vin: String) {
        // Prefers the session rental's sync id, which an earlier lookup may have replaced, and
        // falls back to the flow's own.
        ticketInteractor.vehicleByVin(flow.flowToken, vin, session.rentalRS?.sessionSyncId ?: flow.sessionSyncId) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) {
                isLoading = false
                rentalResponse = response
                // Keeps the start answer's flow token when the lookup answer has none, so the
                // session's rental still carries a token.
                session.rentalRS = MsiCrosRentalRS(body.flowToken ?: flow.flowToken, body.rental, body.sessionSyncId, body.mra)
                session.crosRentalResponse = session.rentalRS
                callback?.onSuccess(body)
            } else {
                fail(response)
            }
        }
    }

    private fun fail(response: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        isLoading = false
        isError = true
        rentalResponse = response
        // Passes the HTTP code and whether the profile holds a licence, alongside the error body.
        callback?.onError(response.errorBody(), response.code, session.profile?.licenseProfile != null)
    }

    companion object {
        internal val sessions = WeakHashMap<Session, RentalSession>()
    }
}

/** The Virtual Exit in progress for this session, if one was started. */
var Session.rentalSession: RentalSession?
    get() = RentalSession.sessions[this]
    set(value) {
        // Assigning null removes the session's entry rather than storing null.
        if (value == null) RentalSession.sessions.remove(this) else RentalSession.sessions[this] = value
    }
