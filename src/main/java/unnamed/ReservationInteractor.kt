package unnamed

import com.melsatro.generated.gbo.rental.apis.ReservationControllerApi
import com.melsatro.generated.gbo.rental.models.GboRentalCarClass
import com.melsatro.generated.gbo.rental.models.GboRentalInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfServiceRequest
import com.melsatro.generated.gbo.rental.models.GboRentalModifyInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalModifyVehicleDetailsRequest
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateExtra
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateExtrasRequest
import com.melsatro.generated.gbo.rental.models.GboRentalVehicleDetailsRequest
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call

/**
 * The reservation being booked or modified (the last answer of gbo-rental's reservation session)
 * and the calls that move it on, step by step, on ReservationControllerApi. Each successful answer
 * replaces [response].
 */
@Singleton
class ReservationInteractor @Inject constructor(private val api: ReservationControllerApi) {
    var response: GboRentalReservationResponse? = null

    /** The pickup branch's rental policies. */
    val policies: List<GboRentalPolicy> get() = response?.pickupLocation?.policies ?: emptyList()

    private val sessionId: String get() = response?.resSessionId ?: ""

    /** The car classes that the pickup branch offers for this trip. */
    val carClasses: List<GboRentalCarClass> get() = response?.pickupLocation?.offeredCarClasses ?: emptyList()

    fun carClass(code: String?): GboRentalCarClass? = carClasses.firstOrNull { it.code == code }

    /** The reservation's level of service is meet and greet (the member is met at the airport). */
    val isMeetAndGreetOffered: Boolean get() = response?.levelOfService?.code == GboRentalLevelOfService.Code.MG

    fun initiate(request: GboRentalInitiateReservationRequest, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        keep(api.initiateReservationUsingPOST(BRAND, CHANNEL, true, request), done)

    fun initiateModify(request: GboRentalModifyInitiateReservationRequest, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        keep(api.modifyInitiateReservationUsingPOST(BRAND, CHANNEL, sessionId, request), done)

    fun selectCarClass(carClassCode: String?, redemptionDayCount: Int?, modify: Boolean, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        keep(if (modify) api.modifySelectVehicleUsingPOST(BRAND, CHANNEL, sessionId,
                GboRentalModifyVehicleDetailsRequest(carClassCode = carClassCode, redemptionDayCount = redemptionDayCount))
            else api.selectVehicleUsingPOST(BRAND, CHANNEL, sessionId,
                GboRentalVehicleDetailsRequest(carClassCode = carClassCode, redemptionDayCount = redemptionDayCount)), done)

    fun updateExtras(extras: List<GboRentalUpdateExtra>, modify: Boolean, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        keep(if (modify) api.modifyExtrasUsingPOST(BRAND, CHANNEL, sessionId, GboRentalUpdateExtrasRequest(extras))
            else api.getUpdateVehicleExtrasUsingPOST(BRAND, CHANNEL, sessionId, GboRentalUpdateExtrasRequest(extras)), done)

    fun levelOfService(meetAndGreetAccepted: Boolean, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        keep(api.levelOfServiceUsingPOST(BRAND, CHANNEL, sessionId, GboRentalLevelOfServiceRequest(meetAndGreetAccepted)), done)

    /** Runs a call that answers with the reservation, and keeps the answer when it succeeds. */
    fun keep(call: Call<GboRentalReservationResponse>, done: (ServiceResponse<GboRentalReservationResponse, MsiCrosErrorRS>) -> Unit) =
        enqueue(call) { result ->
            if (result.isSuccess) response = result.body()
            done(result)
        }

    companion object {
        const val BRAND = "national"
        const val CHANNEL = "mobile"

        /** Runs a call and hands its outcome on (on the main thread). */
        @JvmStatic fun <T> enqueue(call: Call<T>, done: (ServiceResponse<T, MsiCrosErrorRS>) -> Unit) = call.enqueueService(done)
    }
}
