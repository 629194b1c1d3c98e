/*
 * Declares Retrofit calls that read and update a rental-ready reservation. Both are addressed by
 * brand, channel and reservation number on the same path, told apart by GET versus PUT, and return
 * the same response type.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalRentalReadyResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateRentalRequest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface RentalReadyControllerApi {
    /**
     * First and last name go as query parameters, and a null name is dropped from the URL rather
     * than sent empty.
     */
    @GET("api/v2/rentalready/{brand}/{channel}/{reservationNumber}")
    Call<GboRentalRentalReadyResponse> retrieveRentalReadyReservationUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("reservationNumber") String reservationNumber, @retrofit2.http.Query("firstName") String firstName, @retrofit2.http.Query("lastName") String lastName);

    /**
     * The update carries its changes in the body and sends no name parameters.
     */
    @PUT("api/v2/rentalready/{brand}/{channel}/{reservationNumber}")
    Call<GboRentalRentalReadyResponse> updateRentalReadyReservationUsingPUT(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("reservationNumber") String reservationNumber, @retrofit2.http.Body GboRentalUpdateRentalRequest updateRentalRequest);
}
