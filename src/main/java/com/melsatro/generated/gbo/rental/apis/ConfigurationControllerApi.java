/*
 * Declares Retrofit calls that read configuration for a brand and channel pair, one for the
 * general configuration and one for the bundle profile.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalBundleConfigResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigurationControllerApi {
    @GET("api/v2/config/{brand}/{channel}/retrieveBundleProfile")
    Call<GboRentalBundleConfigResponse> getBundleConfigurationUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    /**
     * Retrofit URL-encodes path values, so a slash inside brand or channel stays within one
     * segment and does not add a path level.
     */
    @GET("api/v2/config/{brand}/{channel}")
    Call<GboRentalConfigResponse> getConfigurationUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);
}
