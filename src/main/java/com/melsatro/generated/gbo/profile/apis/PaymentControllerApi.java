/*
 * Declares Retrofit calls under api/v2/payment for a brand and channel. Two POSTs request a card
 * submission session from the same wallet request body, one with and one without a loyalty path
 * segment. A third POST sends a redirect request to cardSubmissionStatus. A GET reads the payment
 * details for a session id. The shown code does not enforce any order among these calls.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileCreateWalletRedirectRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileCreateWalletRedirectResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileCreateWalletRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileCreateWalletResponse;
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentControllerApi {

    /**
     * The first parameter is named brandKey but is bound to the brand segment, so the URL is
     * unaffected by the parameter name.
     */
    @POST("api/v2/payment/{brand}/{channel}/cardSubmissionSession")
    Call<GboProfileCreateWalletResponse> getCardSubmissionSessionUsingPOST(@Path("brand") String brandKey,
                                                                           @Path("channel") String channel,
                                                                           @Body GboProfileCreateWalletRequest body);

    /**
     * Same body and response as the call above, but with an extra loyalty segment between channel
     * and cardSubmissionSession, so the two produce different URLs.
     */
    @POST("api/v2/payment/{brand}/{channel}/{loyalty}/cardSubmissionSession")
    Call<GboProfileCreateWalletResponse> getCardSubmissionSessionUsingPOST1(@Path("brand") String brandKey,
                                                                            @Path("channel") String channel,
                                                                            @Path("loyalty") String loyalty,
                                                                            @Body GboProfileCreateWalletRequest body);

    /**
     * Takes a redirect request and returns a redirect response, unlike the two session calls,
     * which use the create-wallet types.
     */
    @POST("api/v2/payment/{brand}/{channel}/cardSubmissionStatus")
    Call<GboProfileCreateWalletRedirectResponse> getCardSubmissionStatusUsingPOST(@Path("brand") String brand,
                                                                                  @Path("channel") String channel,
                                                                                  @Body GboProfileCreateWalletRedirectRequest body);
    
    /**
     * The session id fills the last path segment and is URL-encoded like the other path values.
     * Because this route is a GET, it does not collide with the POST routes that use literal names
     * in the same position.
     */
    @GET("api/v2/payment/{brand}/{channel}/{paymentSessionId}")
    Call<GboProfilePaymentResponse> getPaymentDetailsByPaymentIdUsingGET(@Path("brand") String brand,
                                                                         @Path("channel") String channel,
                                                                         @Path("paymentSessionId") String paymentSessionId);
}
