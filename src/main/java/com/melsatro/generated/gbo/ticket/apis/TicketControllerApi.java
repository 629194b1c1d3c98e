/*
 * Retrofit service for whole-ticket operations under api/v2/ticket/{brand}/{channel}: cancelling a
 * ticket, cancelling a vehicle, and retrieving a ticket by number and last name.
 */
package com.melsatro.generated.gbo.ticket.apis;

import com.melsatro.generated.gbo.ticket.models.GboTicketCancelTicketRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketCancelVehicleRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketTicketResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Responsible for retrieving and cancelling tickets.
 *
 */
public interface TicketControllerApi {

  /**
   * Declared as Call<Void>, so no response body is parsed; success is read only from the HTTP
   * status of the Response.
   */
  @POST("api/v2/ticket/{brand}/{channel}/cancel")
  Call<Void> cancelTicketUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboTicketCancelTicketRequest gboTicketCancelTicketRequest);

  /**
   * Unlike cancelTicketUsingPOST, this call returns a parsed GboTicketResponse body.
   */
  @POST("api/v2/ticket/{brand}/{channel}/cancelVehicle")
  Call<GboTicketResponse> cancelVehicleUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboTicketCancelVehicleRequest gboTicketCancelVehicleRequest);

  /**
   * Retrieval needs the ticket number in the path and the lastName query; a null lastName is left
   * out of the URL.
   */
  @GET("api/v2/ticket/{brand}/{channel}/{ticketNumber}/retrieve")
  Call<GboTicketTicketResponse> getTicketUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketNumber") String ticketNumber, @Query("lastName") String lastName);

}
