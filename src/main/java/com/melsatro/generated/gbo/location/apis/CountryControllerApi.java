package com.melsatro.generated.gbo.location.apis;

import com.melsatro.generated.gbo.location.models.GboLocationCountryResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSubdivisionsListResponse;
import com.melsatro.generated.gbo.location.models.GboLocationPolicyResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Operations that are related to accessing data by country.
 */
public interface CountryControllerApi {
  /**
   * Gets all branch policies for a given country code.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param countryCode Country Code (required)
   * @param policiesFormattedText policiesFormattedText (optional)
   * @param requestedHours requestedHours (optional)
   * @return Call&lt;GboLocationPolicyResponse&gt;
   */
  
  @GET("api/v2/countries/{brand}/{channel}/{countryCode}/branchPolicies")
  Call<GboLocationPolicyResponse> getAllPoliciesForCountryUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode, @retrofit2.http.Query("policiesFormattedText") Boolean policiesFormattedText, @retrofit2.http.Query("requestedHours") String requestedHours
  );

  /**
   * Gets a country for the requesting brand and channel, by the country code requested.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param countryCode Country Code (required)
   * @return Call&lt;GboLocationCountryResponse&gt;
   */
  
  @GET("api/v2/countries/{brand}/{channel}/{countryCode}")
  Call<GboLocationCountryResponse> getCountryUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode
  );

  /**
   * Gets a sorted list of countries for the requesting brand and channel.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @return Call&lt;GboLocationCountryResponse&gt;
   */
  
  @GET("api/v2/countries/{brand}/{channel}")
  Call<GboLocationCountryResponse> getSortedCountriesUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel
  );

  /**
   * Gets the state/province records of a country for the requesting brand and channel.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param countryCode Country Code (required)
   * @return Call&lt;GboLocationLocationSubdivisionsListResponse&gt;
   */
  
  @GET("api/v2/countries/{brand}/{channel}/{countryCode}/stateAndProvince")
  Call<GboLocationLocationSubdivisionsListResponse> getStateOrProvincesForCountryUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode
  );

}
