/*
 * Declares Retrofit calls under api/v2/reference for a brand and channel. Five GETs read reference
 * data: level of service lists, partner rewards programs, contractual preferences, redemption
 * coupons, and terms and conditions. One POST validates a partner rewards program from a request
 * body. Optional filters are passed as query parameters, which Retrofit leaves out when they are
 * null, so each GET still produces a valid URL without them.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileLevelOfServiceListResponse;
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardsProgramsResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileRedemptionCouponsResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileRetrieveContractualPreferencesResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileTermsAndConditionResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileValidatePartnerRewardsProgramsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReferenceControllerApi {
    @GET("api/v2/reference/{brand}/{channel}/levelofservicelist")
    Call<GboProfileLevelOfServiceListResponse> getLevelOfServiceListUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * countryCode is a query parameter here, whereas the content endpoints take a country code as
     * a required path segment.
     */
    @GET("api/v2/reference/{brand}/{channel}/partnerrewards")
    Call<GboProfilePartnerRewardsProgramsResponse> getPartnerRewardsProgramsUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Query("countryCode") String countryCode);

    /**
     * Both contract parameters are independent query values. If either one is null, it is dropped
     * rather than sent empty.
     */
    @GET("api/v2/reference/{brand}/{channel}/preferences")
    Call<GboProfileRetrieveContractualPreferencesResponse> getPreferencesUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Query("contractNumber") String contractNumber, @Query("contractSourceCode") String contractSourceCode);

    @GET("api/v2/reference/{brand}/{channel}/redemptioncoupons")
    Call<GboProfileRedemptionCouponsResponse> getRedemptionCouponsUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * A null version leaves the query string off entirely. What the server returns in that case is
     * not determined here.
     */
    @GET("api/v2/reference/{brand}/{channel}/termsandconditions")
    Call<GboProfileTermsAndConditionResponse> getTermsAndConditionsUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Query("version") String version);

    /**
     * Returns the generic profile response type rather than a dedicated validation result.
     */
    @POST("api/v2/reference/{brand}/{channel}/validatePartnerRewardProgram")
    Call<GboProfileResponse> validatePartnerRewardProgramUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileValidatePartnerRewardsProgramsRequest validateProgramRequest);
}
