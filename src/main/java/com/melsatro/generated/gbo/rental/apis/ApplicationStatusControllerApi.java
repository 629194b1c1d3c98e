/*
 * Declares a single Retrofit call for the status endpoint, which takes no brand, channel or other
 * parameters.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalApplicationStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApplicationStatusControllerApi {
    @GET("api/status")
    Call<GboRentalApplicationStatusResponse> applicationStatusUsingGET();
}
