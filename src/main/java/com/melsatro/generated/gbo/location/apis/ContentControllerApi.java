package com.melsatro.generated.gbo.location.apis;

import com.melsatro.generated.gbo.location.models.GboLocationCountryRenterAgeLimits;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Content operations per brand and channel
 */
public interface ContentControllerApi {
  /**
   * Country Renter Age Restrictions
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @return Call&lt;GboLocationCountryRenterAgeLimits&gt;
   */
  
  @GET("api/v2/content/{brand}/{channel}/countryRenterage")
  Call<GboLocationCountryRenterAgeLimits> countryRenterAgeUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel
  );

}
