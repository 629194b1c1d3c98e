/*
 * Declares Retrofit calls that fetch display content for a brand and channel: feedback, about,
 * partner reward surcharge, privacy, taxes and terms pages. All are plain GETs with no body. The
 * last two also take a country code as a third path segment, so their text can differ by country.
 * Each returned Call can run only once, so a retry needs clone().
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalAboutThisAppResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalFeedbackContentResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalPartnerRewardProgramsSurchargeResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalPrepayTermsAndConditionsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalPrivacyPolicyResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalTaxesFeesAndSurchargesResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalTermsAndConditionResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalTermsOfUseResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ContentControllerApi {
    @GET("api/v2/content/{brand}/{channel}/feedback")
    Call<GboRentalFeedbackContentResponse> getFeedbackContentUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/about")
    Call<GboRentalAboutThisAppResponse> viewAboutThisAppUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/partnerRewardProgramsSurcharge")
    Call<GboRentalPartnerRewardProgramsSurchargeResponse> viewPartnerRewardProgramsSurchargeUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/privacy")
    Call<GboRentalPrivacyPolicyResponse> viewPrivacyPolicyUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    /**
     * Served from the counterBypassTerms path and decoded into the terms-and-condition response
     * type, which is separate from the terms-of-use type below.
     */
    @GET("api/v2/content/{brand}/{channel}/counterBypassTerms")
    Call<GboRentalTermsAndConditionResponse> viewSubscriptionTermsAndConditionUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    @GET("api/v2/content/{brand}/{channel}/taxes")
    Call<GboRentalTaxesFeesAndSurchargesResponse> viewTaxesFeesAndSurchargesUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel);

    /**
     * A path value cannot be left out the way a query can: Retrofit rejects a null countryCode
     * with IllegalArgumentException when it builds the request.
     */
    @GET("api/v2/content/{brand}/{channel}/termsOfUse/{countryCode}")
    Call<GboRentalTermsOfUseResponse> viewTermsOfUseResponseUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode);

    /**
     * Has the same country-scoped shape as terms of use and differs only in its path segment and
     * response type.
     */
    @GET("api/v2/content/{brand}/{channel}/prepayTermsAndConditions/{countryCode}")
    Call<GboRentalPrepayTermsAndConditionsResponse> viewprepayTermsAndConditionsResponseUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("countryCode") String countryCode);
}
