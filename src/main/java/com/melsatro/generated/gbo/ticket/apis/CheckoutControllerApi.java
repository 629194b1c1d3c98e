/*
 * Retrofit service for the ticket checkout steps, each call posting to or reading from a URL under
 * api/v2/ticket/checkout/{brand}/{channel}. Checkout is started from a reservation confirmation
 * number plus a lastName query. The vehicle list, vehicle selection, product and payment updates
 * and the final commit all address the checkout by a ticketSessionId path segment instead.
 * Retrofit URL-encodes each @Path value into its placeholder and rejects a null one, while a null
 * @Query value is left out of the URL.
 */
package com.melsatro.generated.gbo.ticket.apis;

import com.melsatro.generated.gbo.ticket.models.GboTicketAvailableVehiclesResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketCheckoutResponse;
import com.melsatro.generated.gbo.ticket.models.GboTicketCommitCheckoutRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketSelectVehicleCheckoutRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketUpdatePaymentRequest;
import com.melsatro.generated.gbo.ticket.models.GboTicketUpdateProductsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Responsible for viewing, checkout specific ticket details
 *
 */
public interface CheckoutControllerApi {

  /**
   * Finishes the checkout for the session; the request body is serialized by the converter the
   * Retrofit instance was built with, and the result is a full checkout response.
   */
  @POST("api/v2/ticket/checkout/{brand}/{channel}/{ticketSessionId}/commit")
  Call<GboTicketCheckoutResponse> commitUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketCommitCheckoutRequest gboTicketCommitCheckoutRequest);

  /**
   * Plain GET with no body that returns the vehicle list rather than a checkout response;
   * selectVehicleUsingPOST then sends the chosen vehicle for the same ticketSessionId.
   */
  @GET("api/v2/ticket/checkout/{brand}/{channel}/{ticketSessionId}/availableVehicles")
  Call<GboTicketAvailableVehiclesResponse> getAvailableVehiclesUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId);

  /**
   * The Java parameter is named reservationNumber, but the annotation binds it to the
   * reservationConfirmationNumber placeholder, so renaming the parameter does not change the URL;
   * lastName and viewCurrencyCode are sent only when non-null.
   */
  @GET("api/v2/ticket/checkout/{brand}/{channel}/{reservationConfirmationNumber}/initiate")
  Call<GboTicketCheckoutResponse> initiateCheckoutUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("reservationConfirmationNumber") String reservationNumber, @Query("lastName") String lastName, @Query("viewCurrencyCode") String viewCurrencyCode);

  /**
   * Body carries the vehicle choice; the response is the updated checkout state for the session.
   */
  @POST("api/v2/ticket/checkout/{brand}/{channel}/{ticketSessionId}/selectVehicle")
  Call<GboTicketCheckoutResponse> selectVehicleUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketSelectVehicleCheckoutRequest gboTicketSelectVehicleCheckoutRequest);

  /**
   * Replaces the payment details of the session and returns the updated checkout response.
   */
  @POST("api/v2/ticket/checkout/{brand}/{channel}/{ticketSessionId}/updatePayment")
  Call<GboTicketCheckoutResponse> updatePaymentUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketUpdatePaymentRequest gboTicketUpdatePaymentRequest);

  /**
   * Replaces the product selection of the session through the updateProducts path segment.
   */
  @POST("api/v2/ticket/checkout/{brand}/{channel}/{ticketSessionId}/updateProducts")
  Call<GboTicketCheckoutResponse> updateProductsUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("ticketSessionId") String ticketSessionId, @Body GboTicketUpdateProductsRequest gboTicketUpdateProductsRequest);

}
