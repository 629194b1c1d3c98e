/*
 * Declares Retrofit GET calls that fetch content documents for a brand and channel. Each method
 * fills the brand and channel path segments under api/v2/content. Two of the calls also take a
 * country code segment. Nothing is sent until the returned Call is executed or enqueued, and each
 * Call can run only once unless it is cloned.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfilePrepayTermsAndConditionsResponse;
import com.melsatro.generated.gbo.profile.models.GboProfilePrivacyPolicyResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileTaxesFeesAndSurchargesResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileTermsAndConditionResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileTermsOfUseResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ContentControllerApi {
    @GET("api/v2/content/{brand}/{channel}/privacy")
    Call<GboProfilePrivacyPolicyResponse> viewPrivacyPolicyUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * Returns the same response type as the terms call below, so callers cannot tell the two
     * results apart by type, only by which method they called.
     */
    @GET("api/v2/content/{brand}/{channel}/subscriptionTerms")
    Call<GboProfileTermsAndConditionResponse> viewSubscriptionTermsAndConditionUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/taxes")
    Call<GboProfileTaxesFeesAndSurchargesResponse> viewTaxesFeesAndSurchargesUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/terms")
    Call<GboProfileTermsAndConditionResponse> viewTermsAndConditionUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * The country code is a path segment rather than a query parameter, so it is required:
     * Retrofit rejects a null path value when the call is built.
     */
    @GET("api/v2/content/{brand}/{channel}/termsOfUse/{countryCode}")
    Call<GboProfileTermsOfUseResponse> viewTermsOfUseResponseUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("countryCode") String countryCode);

    /**
     * Same URL shape as the terms-of-use call, with a different final resource name and its own
     * response type.
     */
    @GET("api/v2/content/{brand}/{channel}/prepayTermsAndConditions/{countryCode}")
    Call<GboProfilePrepayTermsAndConditionsResponse> viewprepayTermsAndConditionsResponseUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("countryCode") String countryCode);
}
