/*
 * Declares a Retrofit interface with two endpoints under api/v2/vehicles/{brand}/{channel}. A POST
 * sends an availability request body and returns per-class availability, while a GET puts
 * countryCode in the last path segment and returns a vehicle list.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalCarClassesAvailabilityRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCarClassesAvailabilityResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalVehicleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VehicleControllerApi {
  /**
   * @param brand brand
   * @param channel channel
   * @param carClassesAvailabilityRequest carClassesAvailabilityRequest
   * @return Call&lt;GboRentalCarClassesAvailabilityResponse&gt;
   */
  @POST("api/v2/vehicles/{brand}/{channel}/availability")
  Call<GboRentalCarClassesAvailabilityResponse> getCarClassAvailabilityUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Body GboRentalCarClassesAvailabilityRequest carClassesAvailabilityRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param countryCode countryCode
   * @return Call&lt;GboRentalVehicleResponse&gt;
   */
  @GET("api/v2/vehicles/{brand}/{channel}/vehiclesList/{countryCode}")
  Call<GboRentalVehicleResponse> getVehiclesListUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("countryCode") String countryCode
  );

}
