/*
 * Fetches a branch's details through the injected service and hands the response to the caller's
 * callback; the interactor keeps no state of its own.
 */
package unnamed

import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject
import javax.inject.Singleton

/** A branch's details from gbo-location (GET …/locations/national/mobile/{id}), in the asked level of detail. */
@Singleton
class LocationInteractor @Inject constructor(private val gboService: RawGboService2) {
    /**
     * A null level of service, or one without a code, sends null for that parameter; otherwise the
     * code's enum name is sent.
     */
    fun locationDetails(locationId: String, levelOfService: GboRentalLevelOfService?,
                        done: (ServiceResponse<GboLocationLocationSearchByIdResponse, MsiCrosErrorRS>) -> Unit) =
        gboService.locationDetails(locationId, levelOfService?.code?.name).enqueueService(done)
}
