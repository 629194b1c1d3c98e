package com.melsatro.national.mobile.services.msi.retrofit2;

import com.melsatro.gbo.onepush.dto.OnepushPreferencesResponse;
import com.melsatro.generated.gbo.location.models.GboLocationCountryResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse;
import com.melsatro.generated.gbo.location.models.GboLocationLocationSubdivisionsListResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileCardSubmissionKeyResponse;
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardsProgramsResponse;
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentRequest;
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RawGboService2 {

    /**
     * Add credit card to user profile
     * Modify an individual's profile API v2
     *
     * @param individualId           (optional)
     * @param gboProfilePaymentReqest Payment to add (optional)
     * @return Call&lt;GboProfilePaymentResponse&gt;
     */
    @POST("gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment")
    public Call<GboProfilePaymentResponse> addCreditCard(
            @Query("individualId") String individualId,
            @Body GboProfilePaymentRequest gboProfilePaymentReqest);

    /**
     * Remove credit card on user profile
     * Modify an individual's profile API v2
     *
     * @param paymentReferenceId ID Of the credit card (optional)
     * @param individualId       (optional)
     * @return Call&lt;GboProfilePaymentResponse&gt;
     */
    @DELETE("gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment")
    public Call<GboProfilePaymentResponse> deleteCreditCard(
            @Query("paymentReferenceId") String paymentReferenceId,
            @Query("individualId") String individualId);

    /**
     * Profile management api to get card submission key.
     * GBO profile card submission key
     *
     */
    @GET("gbo-profile/api/v2/profiles/national/mobile/EC/profile/payment/cardSubmissionKey")
    public Call<GboProfileCardSubmissionKeyResponse> getCardSubmissionKey();


    /**
     * Profile management api to update profile.
     * Modify an individual's profile API v2
     *
     * @param individualId           (optional)
     * @param gboProfileUpdateProfileRequest Profile update request (optional)
     * @return Call&lt;GboProfileProfileResponse&gt;
     */
    @PUT("gbo-profile/api/v2/profiles/national/mobile/EC/profile")
    public Call<GboProfileProfileResponse> updateProfile(
            @Query("individualId") String individualId,
            @Body GboProfileUpdateProfileRequest gboProfileUpdateProfileRequest);

    /**
     * Profile management api to rental preferences.
     * Modify an individual's profile API v2
     *
     * @param individualId           (optional)
     * @param gboProfileUpdateProfileRequest Profile update request (optional)
     * @return Call&lt;GboProfileProfileResponse&gt;
     */
    @PUT("gbo-profile/api/v2/profiles/national/mobile/EC/profile")
    public Call<GboProfileProfileResponse> updateRentalPreferences(
            @Query("individualId") String individualId,
            @Body GboProfileUpdateProfileRequest gboProfileUpdateProfileRequest);

    /**
     * Profile management api to update credit card info to profile.
     * Modify an individual's profile API v2
     *
     * @param individualId                   (optional)
     * @param gboProfileUpdateProfileRequest Expected request to add credit card (optional)
     * @return Call&lt;GboProfileProfileResponse&gt;
     */
    @PUT("gbo-profile/api/v2/profiles/national/mobile/EC/profile")
    public Call<GboProfileProfileResponse> updateCreditCard(
            @Query("individualId") String individualId,
            @Body GboProfileUpdateProfileRequest gboProfileUpdateProfileRequest);

    /**
     * Get Profile Information
     * Profile Management details REST API v2
     *
     * @param countryOfResidenceCode Country of residence code (optional)
     * @param authToken              (optional)
     * @param individualId           (optional)
     * @return Call&lt;GboProfileProfileResponse&gt;
     */
    @GET("gbo-profile/api/v2/profiles/national/mobile/EC/profile")
    public Call<GboProfileProfileResponse> retrieveProfile(
            @Header("Country-Of-Residence-Code") String countryOfResidenceCode,
            @Header("ehi-auth-token") String authToken,
            @Query("individualId") String individualId);

    /**
     * Get partner rewards program
     * Get partner rewards program
     *
     * @param countryCode Country Code (optional)
     * @return Call&lt;GboProfilePartnerRewardsProgramsResponse&gt;
     */
    @GET("gbo-profile/api/v2/reference/national/mobile/partnerrewards")
    public Call<GboProfilePartnerRewardsProgramsResponse> getPartnerRewardsPrograms(
            @Query("countryCode") String countryCode);

    /**
     * return list of all the countries
     * This can be paired with getStateAndProvenceOfCountry to determine the state information.
     *
     * @return Call&lt;GboLocationCountryResponse&gt;
     */
    @GET("gbo-location/api/v2/countries/national/mobile")
    public Call<GboLocationCountryResponse> getAllCountries();


    /**
     * Returns a location by its ID.
     * Search locations
     *
     * @param locationId   (required)
     * @param levelOfService varies the level of detail from short to comprehensive (optional)
     * @return Call&lt;GboLocationLocationSearchByIdResponse&gt;
     */
    @GET("gbo-location/api/v2/locations/national/mobile/{locationId}")
    public Call<GboLocationLocationSearchByIdResponse> locationDetails(
            @Path("locationId") String locationId,
            @Query(value = "levelOfService", encoded = true) String levelOfService);


    /**
     * Get state and province/subdivisions by country
     * Returns a list of all states and provinces within the given country.
     *
     * @param countryCode Country code of the country to fetch the state information for (required)
     * @return Call&lt;GboLocationLocationSubdivisionsListResponse&gt;
     */
    @GET("gbo-location/api/v2/countries/national/mobile/{countryCode}/stateAndProvince")
    public Call<GboLocationLocationSubdivisionsListResponse> getStateAndProvenceOfCountry(
            @Path("countryCode") String countryCode);

    /**
     * Get the communication preferences
     *
     */
    @GET("onepush/api/v1/notificationpreference")
    public Call<OnepushPreferencesResponse> getCommunicationPreferences();

    /**
     * Update the communication preferences
     *
     */
    @POST("onepush/api/v1/notificationpreference")
    public Call<OnepushPreferencesResponse> updateCommunicationPreferences(@Body  OnepushPreferencesResponse body);
}
