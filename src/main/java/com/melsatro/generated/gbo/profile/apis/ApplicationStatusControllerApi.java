/*
 * Declares a single Retrofit GET to api/status, resolved against the client's base URL and taking
 * no parameters.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileApplicationStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApplicationStatusControllerApi {
    @GET("api/status")
    Call<GboProfileApplicationStatusResponse> aplicationStatusUsingGET();
}
