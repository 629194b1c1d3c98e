package com.melsatro.generated.gbo.location.apis;

import com.melsatro.generated.gbo.location.models.GboLocationBranchRentalTermsAndConditionsResponse;
import com.melsatro.generated.gbo.location.models.GboLocationCoLocationSearchByIdResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationCountryResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchHoursResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSubdivisionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * API contract for location resource
 */
public interface LocationControllerApi {
  /**
   * Co-Locations Gets a list of colocations for requesting brand, channel and locationId.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param locationId LocationId (required)
   * @return Call&lt;GboLocationCoLocationSearchByIdResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/{locationId}/colocations")
  Call<GboLocationCoLocationSearchByIdResponse> coLocationByIdUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("locationId") String locationId
  );

  /**
   * Gets a list of countries for the requesting brand and channel.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @return Call&lt;GboLocationLocationCountryResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/countries")
  Call<GboLocationLocationCountryResponse> getAllCountriesUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel
  );

  /**
   * Gets Branch terms and conditions for requesting brand, channel, id, optional language and pick up date.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param id Id (required)
   * @param language Language (optional)
   * @param pickupDate pickupDate (optional)
   * @return Call&lt;GboLocationBranchRentalTermsAndConditionsResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/{id}/termsAndConditions")
  Call<GboLocationBranchRentalTermsAndConditionsResponse> getBranchRentalTermsAndConditionsUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("id") String id, @retrofit2.http.Query("language") String language, @retrofit2.http.Query("pickupDate") String pickupDate
  );

  /**
   * Gets Hours by LocationId for the requesting brand and channel, with optional dates or hour type.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param id Id (required)
   * @param endDate endDate (optional)
   * @param hourType hourType (optional)
   * @param startDate startDate (optional)
   * @return Call&lt;GboLocationLocationSearchHoursResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/{id}/hours")
  Call<GboLocationLocationSearchHoursResponse> getHoursByIdUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("id") String id, @retrofit2.http.Query("endDate") String endDate, @retrofit2.http.Query("hourType") String hourType, @retrofit2.http.Query("startDate") String startDate
  );

  /**
   * Gets the list of states or provinces for a given country, brand and channel.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param countryCode countryCode (required)
   * @return Call&lt;GboLocationLocationSubdivisionsResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/countries/{countryCode}/statesorprovinces")
  Call<GboLocationLocationSubdivisionsResponse> getStateOrProvincesUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode
  );

  /**
   * Gets location details specified by requesting brand, channel, and location Id.
   * @param brand Brand (required)
   * @param channel Channel (required)
   * @param locationId locationId (required)
   * @param includeSupportedPoliciesOnly includeSupportedPoliciesOnly (optional)
   * @param levelOfServiceCode levelOfServiceCode (optional)
   * @param policiesFormattedText policiesFormattedText (optional)
   * @param requestedHours requestedHours (optional)
   * @param suppressMOD suppressMOD (optional)
   * @param suppressWayfinding suppressWayfinding (optional)
   * @return Call&lt;GboLocationLocationSearchByIdResponse&gt;
   */
  
  @GET("api/v2/locations/{brand}/{channel}/{locationId}")
  Call<GboLocationLocationSearchByIdResponse> locationGetByIdUsingGET(
    @retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("locationId") String locationId, @retrofit2.http.Query("includeSupportedPoliciesOnly") Boolean includeSupportedPoliciesOnly, @retrofit2.http.Query("levelOfServiceCode") String levelOfServiceCode, @retrofit2.http.Query("policiesFormattedText") Boolean policiesFormattedText, @retrofit2.http.Query("requestedHours") String requestedHours, @retrofit2.http.Query("suppressMOD") Boolean suppressMOD, @retrofit2.http.Query("suppressWayfinding") Boolean suppressWayfinding
  );

}
