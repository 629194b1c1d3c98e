/*
 * Declares Retrofit calls that post two kinds of message, convention and group meeting, and
 * entertainment and products. Each call takes its own request type, and both return the same
 * GboRentalMessageResponse.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalConventionGrpMsgMessageRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalEntertainmentAndProductsMessageRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalMessageResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface MessageControllerApi {
    /**
     * The body type differs from the other message call, so each request model goes only to its
     * own endpoint; a null body fails before any request is made.
     */
    @POST("api/v2/message/{brand}/{channel}/sendConventionAndGroupMeetingMessage")
    Call<GboRentalMessageResponse> conventionAndGroupMeetingMessageUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalConventionGrpMsgMessageRequest conventionGroupMessageRequest);

    @POST("api/v2/message/{brand}/{channel}/sendEntertainmentAndProductsMessage")
    Call<GboRentalMessageResponse> sendEntertainmentAndProductsMessageUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalEntertainmentAndProductsMessageRequest messageRequest);
}
