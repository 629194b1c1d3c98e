/*
 * Declares Retrofit calls under api/v2/subscription for a brand and channel. A POST to the extras
 * route creates a subscription and a PUT to the same route updates it, both using the opt-in
 * request model. A GET on that route looks up subscription details from query filters. A separate
 * PUT replaces subscriber info for a country.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileDriverInfo;
import com.melsatro.generated.gbo.profile.models.GboProfileRetrieveSubscriptionDetailsResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileSubscriptionOptInRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileSubscriptionOptInResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionControllerApi {
    /**
     * Shares its URL and request model with the update call below. Only the HTTP method
     * distinguishes creating from updating.
     */
    @POST("api/v2/subscription/{brand}/{channel}/extras")
    Call<GboProfileSubscriptionOptInResponse> createSubscriptionUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileSubscriptionOptInRequest requestData);

    /**
     * Five optional query filters, each left out of the URL when null. For example, passing only
     * an email yields extras?email=... and nothing more.
     */
    @GET("api/v2/subscription/{brand}/{channel}/extras")
    Call<GboProfileRetrieveSubscriptionDetailsResponse> retrieveSubscriptionDetailsUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Query("email") String email, @Query("firstName") String firstName, @Query("id") String id, @Query("lastName") String lastName, @Query("loyaltyCode") String loyaltyCode);

    /**
     * Sends driver info as the body but returns subscription details, the same type the GET above
     * returns.
     */
    @PUT("api/v2/subscription/{brand}/{channel}/subscriberinfo/{country}")
    Call<GboProfileRetrieveSubscriptionDetailsResponse> updateSubscriberInfoUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Path("country") String country, @Body GboProfileDriverInfo driverInfo);

    @PUT("api/v2/subscription/{brand}/{channel}/extras")
    Call<GboProfileSubscriptionOptInResponse> updateSubscriptionUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileSubscriptionOptInRequest requestData);
}
