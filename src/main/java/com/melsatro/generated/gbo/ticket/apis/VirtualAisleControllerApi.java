/*
 * Retrofit service for the virtual aisle flow under api/v2/ticket/virtualAisle/{brand}/{channel}.
 * It follows the same sequence as checkout, starting from a reservation confirmation number and
 * last name. The vehicle list, vehicle selection, product and payment updates and the commit then
 * address the flow by ticketSessionId. Most calls return GboTicketVirtualAisleResponse, but the
 * vehicle list and the payment update reuse the checkout response types.
 */
package com.melsatro.generated.gbo.ticket.apis;

import com.melsatro.generated.gbo.ticket.models.GboTicketAvailableVehiclesResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketCheckoutResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketCommitVirtualAisleRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketSelectVehicleVirtualAisleRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketUpdatePaymentRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketUpdateProductsRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketVirtualAisleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Responsible for viewing, checkout specific virtual aisle details
 *
 */
public interface VirtualAisleControllerApi {

  /**
   * Commit takes a virtual-aisle-specific request body and returns the virtual aisle response.
   */
  @POST("api/v2/ticket/virtualAisle/{brand}/{channel}/{ticketSessionId}/commit")
  Call<GboTicketVirtualAisleResponse> commitUsingPOST2(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketCommitVirtualAisleRequest gboTicketCommitVirtualAisleRequest);

  /**
   * Same response type as the checkout vehicle list, but read from the virtualAisle path.
   */
  @GET("api/v2/ticket/virtualAisle/{brand}/{channel}/{ticketSessionId}/availableVehicles")
  Call<GboTicketAvailableVehiclesResponse> getAvailableVehiclesUsingGET1(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId);

  /**
   * Starting call keyed by reservationConfirmationNumber; lastName and viewCurrencyCode are
   * optional queries that Retrofit omits when null.
   */
  @GET("api/v2/ticket/virtualAisle/{brand}/{channel}/{reservationConfirmationNumber}/initiate")
  Call<GboTicketVirtualAisleResponse> initiateVirtualAisleUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("reservationConfirmationNumber") String reservationConfirmationNumber, @Query("lastName") String lastName, @Query("viewCurrencyCode") String viewCurrencyCode);

  /**
   * Sends the chosen vehicle in a virtual-aisle-specific request body for the given session.
   */
  @POST("api/v2/ticket/virtualAisle/{brand}/{channel}/{ticketSessionId}/selectVehicle")
  Call<GboTicketVirtualAisleResponse> selectVehicleUsingPOST1(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketSelectVehicleVirtualAisleRequest gboTicketSelectVehicleVirtualAisleRequest);

  /**
   * Returns GboTicketCheckoutResponse, not the virtual aisle response, so callers must parse it
   * with the checkout model.
   */
  @POST("api/v2/ticket/virtualAisle/{brand}/{channel}/{ticketSessionId}/updatePayment")
  Call<GboTicketCheckoutResponse> updatePaymentUsingPOST1(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketUpdatePaymentRequest gboTicketUpdatePaymentRequest);

  /**
   * The path segment here is products, not updateProducts as in the checkout service, though the
   * request type is the same.
   */
  @POST("api/v2/ticket/virtualAisle/{brand}/{channel}/{ticketSessionId}/products")
  Call<GboTicketVirtualAisleResponse> updateProductsUsingPOST1(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketUpdateProductsRequest gboTicketUpdateProductsRequest);

}
