/*
 * Looks up a reservation asynchronously through the generated rental API and reports one of three
 * outcomes to the caller's Callback. A successful lookup with a body is also stored in
 * currentReservation, which this singleton keeps for later readers.
 */
package unnamed

import com.melsatro.generated.gbo.rental.apis.ReservationControllerApi
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Response

/**
 * A booked reservation looked up at gbo-rental by its confirmation number (GET
 * api/v2/reservations/{brand}/{channel}/{confirmationNumber}, with the renter's names when signed
 * out). The last one found stays as the current reservation for the screens that show it.
 */
@Singleton
class GboReservationInteractor @Inject constructor(private val api: ReservationControllerApi) {
    interface Callback {
        fun onSuccess(reservation: GboRentalReservationResponse)
        fun onError(statusCode: Int)
        fun onFailure(t: Throwable)
    }

    /**
     * Written only on success; an error or a failure leaves the previous reservation in place.
     */
    var currentReservation: GboRentalReservationResponse? = null

    fun retrieveReservation(confirmationNumber: String, firstName: String?, lastName: String?, callback: Callback) {
        // Arguments are positional: the unset ones are null, and the names go through as given,
        // possibly null.
        api.retrieveReservationUsingGET(BRAND, CHANNEL, confirmationNumber, null, null, firstName, null, lastName, null, null, null, null)
            .enqueue(object : retrofit2.Callback<GboRentalReservationResponse> {
                override fun onResponse(call: Call<GboRentalReservationResponse>, response: Response<GboRentalReservationResponse>) {
                    val body = response.body()
                    // A successful status with an empty body is reported as an error carrying that
                    // status code.
                    if (response.isSuccessful && body != null) {
                        currentReservation = body
                        callback.onSuccess(body)
                    } else {
                        callback.onError(response.code())
                    }
                }

                override fun onFailure(call: Call<GboRentalReservationResponse>, t: Throwable) {
                    // The throwable is logged before the caller sees it.
                    Logger.logException(t, "Reservation lookup failed")
                    callback.onFailure(t)
                }
            })
    }

    companion object {
        const val BRAND = "national"
        const val CHANNEL = "mobile"
    }
}
