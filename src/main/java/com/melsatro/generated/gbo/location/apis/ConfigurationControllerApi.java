package com.melsatro.generated.gbo.location.apis;

import com.melsatro.generated.gbo.location.models.GboLocationSupportedCountryOfResidenceResponse;
import com.melsatro.generated.gbo.location.models.GboLocationSupportedLocaleforCountryResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Configuration on a per channel-brand basis.
 */
public interface ConfigurationControllerApi {
  /**
   * Gets the supported country of residences for the specified brand and channel
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @return Call&lt;GboLocationSupportedCountryOfResidenceResponse&gt;
   */
  
  @GET("api/v2/locations/config/{brand}/{channel}/supportedCOR")
  Call<GboLocationSupportedCountryOfResidenceResponse> getSupportedCountryOfResidenceUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel
  );

  /**
   * Gets the supported locales for specified brand and channel
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @return Call&lt;GboLocationSupportedLocaleforCountryResponse&gt;
   */
  
  @GET("api/v2/locations/config/{brand}/{channel}/supportedLocale")
  Call<GboLocationSupportedLocaleforCountryResponse> getSupportedLocaleforCountryUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel
  );

}
