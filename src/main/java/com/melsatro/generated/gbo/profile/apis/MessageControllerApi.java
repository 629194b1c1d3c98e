/*
 * Declares Retrofit calls under api/v2/message for a brand and channel. Five of them are POSTs
 * that send a typed request body, each to its own send endpoint, and all of those return the same
 * message response type. The one GET reports the messaging service status and sends no body. The
 * request bodies are serialized by whatever converter the Retrofit instance is built with, so
 * field naming on the wire depends on that converter.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileConventionGrpMsgMessageRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileEmailExtrasModifyMessageRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileEmailExtrasSignupMessageRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileEntertainmentAndProductsMessageRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileMessageResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileMonthOrMoreApplicationMessageRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileServiceHealthStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MessageControllerApi {
    /**
     * The request object is serialized as the whole HTTP body. Brand and channel must be non-null,
     * because Retrofit rejects null path values.
     */
    @POST("api/v2/message/{brand}/{channel}/sendConventionAndGroupMeetingMessage")
    Call<GboProfileMessageResponse> conventionAndGroupMeetingMessageUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileConventionGrpMsgMessageRequest conventionGrpMsgMessageRequest);

    /**
     * The only call in this interface that sends no body. It returns a health-status type rather
     * than the shared message response type.
     */
    @GET("api/v2/message/{brand}/{channel}/status")
    Call<GboProfileServiceHealthStatusResponse> messagingserviceStatusUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * The modify and signup endpoints below differ only in the last path segment and the request
     * model they accept.
     */
    @POST("api/v2/message/{brand}/{channel}/sendEmailExtrasModifyMessage")
    Call<GboProfileMessageResponse> sendEmailExtrasModifyMessageUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileEmailExtrasModifyMessageRequest emailExtrasModifyMessageRequest);

    @POST("api/v2/message/{brand}/{channel}/sendEmailExtrasSignupMessage")
    Call<GboProfileMessageResponse> sendEmailExtrasSignupMessageUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileEmailExtrasSignupMessageRequest emailExtrasSignupMessageRequest);

    @POST("api/v2/message/{brand}/{channel}/sendEntertainmentAndProductsMessage")
    Call<GboProfileMessageResponse> sendEntertainmentAndProductsMessageUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileEntertainmentAndProductsMessageRequest entertainmentAndProductsMessageRequest);

    @POST("api/v2/message/{brand}/{channel}/sendMonthOrMoreApplicationMessage")
    Call<GboProfileMessageResponse> sendMonthOrMoreApplicationMessageUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileMonthOrMoreApplicationMessageRequest monthOrMoreMessageRequest);
}
