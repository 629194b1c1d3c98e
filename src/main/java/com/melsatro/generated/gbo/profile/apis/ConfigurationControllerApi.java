/*
 * Declares one Retrofit GET that fetches a configuration response, putting the brand and channel
 * arguments into the matching URL path segments.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigurationControllerApi {
    @GET("api/v2/config/{brand}/{channel}")
    Call<GboProfileConfigResponse> getConfigurationUsingGET(@Path("brand") String brand, @Path("channel") String channel);
}
