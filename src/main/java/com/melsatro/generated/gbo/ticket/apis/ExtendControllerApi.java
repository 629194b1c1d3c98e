/*
 * Retrofit service for ticket extensions under api/v2/ticket/extend/{brand}/{channel}. Eligibility
 * is looked up by ticket number with an optional currency query. Initiate and commit instead
 * address the extension by ticketSessionId, and all three return GboTicketExtendResponse.
 */
package com.melsatro.generated.gbo.ticket.apis;

import com.melsatro.generated.gbo.ticket.models.GboTicketExtendResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketInitiateExtendRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Extend API&#39;s for ticket
 *
 */
public interface ExtendControllerApi {

  /**
   * Commit sends no request body; only the three path segments identify what is committed.
   */
  @POST("api/v2/ticket/extend/{brand}/{channel}/{ticketSessionId}/commit")
  Call<GboTicketExtendResponse> commitUsingPOST1(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId);

  /**
   * Keyed by ticketNumber rather than a session id; a null viewCurrencyCode drops the query
   * parameter.
   */
  @GET("api/v2/ticket/extend/{brand}/{channel}/{ticketNumber}/eligibility")
  Call<GboTicketExtendResponse> eligibilityUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketNumber") String ticketNumber, @Query("viewCurrencyCode") String viewCurrencyCode);

  /**
   * Starts the extension for the session using the details in the request body.
   */
  @POST("api/v2/ticket/extend/{brand}/{channel}/{ticketSessionId}/initiate")
  Call<GboTicketExtendResponse> initiateUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketInitiateExtendRequest gboTicketInitiateExtendRequest);

}
