/*
 * Declares a Retrofit call that fetches one rental ticket by GET. Brand, channel and ticket number
 * are filled into the URL path, and first name, last name and pickup location id are sent as query
 * parameters.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalRetrieveTicketResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * A representation of the API with a collection of operations on that API.
 */
public interface TicketControllerApi {

    /**
     * Retrofit leaves out a query parameter whose value is null. The returned Call does nothing
     * until it is executed or enqueued.
     */
    @GET("api/v2/tickets/{brand}/{channel}/{ticketNumber}")
    Call<GboRentalRetrieveTicketResponse> getTicketUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("ticketNumber") String ticketNumber, @retrofit2.http.Query("firstName") String firstName, @retrofit2.http.Query("lastName") String lastName, @retrofit2.http.Query("pickupLocationId") String pickupLocationId);

}
