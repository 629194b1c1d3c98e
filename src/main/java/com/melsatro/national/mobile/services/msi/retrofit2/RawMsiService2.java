package com.melsatro.national.mobile.services.msi.retrofit2;

import com.melsatro.national.mobile.data.msi.bff.models.MsiBffRegisterNotificationRQ;
import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartUpConfig;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffContentRQRS;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous;
import com.melsatro.national.mobile.data.msi.bff.models.toll_pass.MsiBffTollPassRQ;
import com.melsatro.national.mobile.data.msi.bff.models.toll_pass.MsiBffTollPassResponse;
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosBestRateReviewRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCancelChoiceRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCommitRentalRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCommitRequest;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosExtendRentalRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosModifyProductsRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummarysRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosSessionSyncRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosUpdatePaymentRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleCancelMyTripRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleInitiateRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleLockUnlockRQ;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrossVehicleVinRQ;
import com.melsatro.national.mobile.data.msi.cros.models.reservation.MsiCrosCarClassRQ;
import com.melsatro.national.mobile.data.msi.cros.models.reservation.MsiCrosInitiateModifyRQ;
import com.melsatro.national.mobile.data.msi.cros.models.reservation.MsiCrosLocationTimeRQ;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RawMsiService2 {

    /**
     * Cancel a reservation
     * A reservation cancellation service to cancel a reservation
     *
     * @param confirmationNumber Reservation Id of the reservation (required)
     * @param lastName           (optional)
     * @param basic              (optional)
     * @return Call&lt;Void&gt;
     */
    @DELETE("api/rentals/reservations/{confirmationNumber}")
    public Call<Void> cancelRental(
            @Path("confirmationNumber") String confirmationNumber,
            @Query("lastname") String lastName,
            @Query("basic") boolean basic);

    /**
     * Service call to cancel the trip identified by the flow token in the request path
     * Cancel the trip
     *
     */
    @POST("api/rentals/{flow_token}/tickets/cancelTrip")
    public Call<Void> cancelTrip(
            @Path("flow_token") String flowToken,
            @Body MsiCrosVirtualAisleCancelMyTripRQ msiCrosVirtualAisleCancelMyTripRQ);

    /**
     * Service call to commit the reservation
     * Reservation commit service
     *
     * @param flowToken flow token for the reservationvalue. (required)
     * @return Call&lt;MsiCrosRentalRS&gt;
     */
    @POST("api/rentals/{flow_token}/commit/v2")
    public Call<MsiCrosRentalRS> commitTrip(
            @Path("flow_token") String flowToken,
            @Body MsiCrosCommitRequest msiCrosCommitRequest);

    /**
     * Service call to do the extend ops before commit
     * Extend the rental
     *
     */
    @POST("api/rentals/{flow_token}/extend/v2")
    public Call<MsiCrosRentalRS> extendRental(
            @Path("flow_token") String flowToken,
            @Body MsiCrosExtendRentalRQ msiCrosExtendRentalRQ);

    /**
     * Service call to commit the extend ops
     * Extend the rental
     *
     */
    @POST("api/rentals/{flow_token}/extend/commit/v2")
    public Call<MsiCrosRentalRS> extendRentalCommit(
            @Path("flow_token") String flowToken,
            @Body MsiCrosCommitRentalRQ msiCrosCommitRentalRQ);

    /**
     * Service call to get the deals content based on the request sent
     * Deals content
     *
     */
    @POST("api/contents")
    public Call<MsiBffContentRQRS<MsiBffDeal[]>> getDeals(
            @Body MsiBffContentRQRS<MsiBffDeal[]> msiBffContentRQRS);

    /**
     * Service call to get the error text based on error Id
     * Client Error text
     *
     */
    @GET("api/content/error/{errorId}")
    public Call<MsiCrosErrorRS> getErrorText(
            @Path("errorId") String errorId);

    /**
     * Service call to get the miscellaneous content based on the request
     * Miscellaneous content
     *
     */
    @POST("api/contents")
    public Call<MsiBffContentRQRS<MsiBffMiscellaneous[]>> getMisc(
            @Body MsiBffContentRQRS<MsiBffMiscellaneous[]> msiBffContentRQRS);

    /**
     * Service call to get the startup config data
     * Get StartUpConfig
     *
     */
    @GET("api/client/startupconfig")
    public Call<MsiBffStartUpConfig> getStartUpConfig();


    /**
     * Service call to do the action on extend pass : Check TollPassCheck
     * Check whether a vehicle has a toll pass
     *
     */
    @POST("api/tollpass")
    public Call<MsiBffTollPassResponse> getTollPass(
            @Body MsiBffTollPassRQ value);

    /**
     * Service call to get the vehicle data by passing VIN number in virtual exit flow
     * Get vehicles from VIN number
     *
     */
    @POST("api/rentals/{flow_token}/vexit/vehicle")
    public Call<MsiCrosRentalRS> getVehicleByVINVirtualExit(
            @Path("flow_token") String flowToken,
            @Body MsiCrossVehicleVinRQ crossVehicleVinRQ);

    /**
     * Service call to start the modify trip process in VA flow
     * Initiate modify trip
     *
     */
    @POST("api/rentals/initiate/v2")
    public Call<MsiCrosRentalRS> initiateModifyTrip(
            @Body MsiCrosInitiateModifyRQ msiCrosInitiateModifyRQ);

    /**
     * Service call to start the New trip process in VA flow
     * Initiate new trip
     *
     */
    @POST("api/rentals/initiate/v2")
    public Call<MsiCrosRentalRS> initiateNewTrip(
            @Body MsiCrosLocationTimeRQ msiCrosLocationTimeRQ);

    /**
     * Service call to start the VA flow. The flow toke is recieved here
     * Start VA flow
     *
     */
    @POST("api/rentals/initiate/vaisle/v2")
    public Call<MsiCrosRentalRS> initiateVA(
            @Body MsiCrosVirtualAisleInitiateRQ msiCrosVirtualAisleInitiateRQ);


    /**
     * Service call to start the virtual exit process
     * Initiate virtual exit
     *
     */
    @POST("api/rentals/initiate/vexit")
    public Call<MsiCrosRentalRS> initiateVirtualExit(
            @Body MsiCrosVirtualAisleInitiateRQ msiCrosVirtualAisleInitiateRQ);


    /**
     * Service call to lock the vehicle - VA
     * Lock the vehicle
     *
     */
    @POST("api/rentals/{flow_token}/vaisle/lock/v2")
    public Call<MsiCrosRentalRS> lock(
            @Path("flow_token") String flowToken,
            @Body MsiCrosVirtualAisleLockUnlockRQ msiCrosVirtualAisleLockUnlockRQ);


    /**
     * Service call to return the miscellaneous content
     * miscellaneous content
     *
     */
    @POST("api/contents")
    public Call<MsiBffContentRQRS<MsiBffMiscellaneous[]>> miscellaneousContentEndpoint(
            @Body MsiBffContentRQRS<MsiBffMiscellaneous[]> misc);


    /**
     * Service call to do the action on modify trip - change car class
     * Modify the car class before commit
     *
     */
    @POST("api/rentals/{flow_token}/update/v2")
    public Call<MsiCrosRentalRS> modifyCarClass(
            @Path("flow_token") String flowToken,
            @Body MsiCrosCarClassRQ msiCrosCarClassRQ);


    /**
     * Service call to do the action on modify trip - change location or time
     * Modify location and time for the reservation
     *
     */
    @POST("api/rentals/{flow_token}/update/v2")
    public Call<MsiCrosRentalRS> modifyLocationTime(
            @Path("flow_token") String flowToken,
            @Body MsiCrosLocationTimeRQ msiCrosLocationTimeRQ);


    /**
     * Service call to do the action on modify trip - change products added in the reservation if any before commit
     * Modify the products before commit
     *
     */
    @POST("api/rentals/{flow_token}/products/v2")
    public Call<MsiCrosRentalRS> modifyProduct(
            @Path("flow_token") String flowToken,
            @Body MsiCrosModifyProductsRQ msiCrosModifyProductsRQ);

    /**
     * Service call to register for push notifications at the BFF level
     * Register user for push-notifications.
     *
     * @param registrationId registration id for the device.
     * @param msiBffRegisterNotificationRQ  Request to register for notifications.
     * @return Call&lt;Void&gt;
     */
    @PUT("api/notifications/register/android/{registrationId}")
    public Call<Void> registerNotifications(
            @Path("registrationId") String registrationId,
            @Body MsiBffRegisterNotificationRQ msiBffRegisterNotificationRQ);

    /**
     * Service call to get the best deals for changes to location, time oe car class.
     * Retrieve Best Rates details.
     *
     */
    @POST("api/rentals/{flow_token}/reviewBestRateDetails/v2")
    public Call<MsiCrosRentalRS> retrieveBestRateDetails(
            @Path("flow_token") String flowToken,
            @Body MsiCrosBestRateReviewRQ bestRateReviewRQ);

    /**
     * Service call to get the homepage data
     * Homepage data
     *
     */
    @GET("api/rentals/homepage")
    public Call<MsiCrosRentalRS> retrieveHomePageRental();

    /**
     * Service call to get past trips
     * Past Rental List
     *
     */
    @GET("api/rentals/pasttrips")
    public Call<MsiCrosRentalSummarysRS> retrievePastRentalsList();


    /**
     * Service call to get the resevation summary data information
     * Service call to get the reservation details
     *
     */
    @GET("api/rentals/reservations/{confirmationNumber}")
    public Call<MsiCrosReservationRS> retrieveRental(
            @Path("confirmationNumber") String confirmationNumber,
            @Query("lastname") String lastName, @Query("basic") boolean basic);


    /**
     * Service call to get the trip list
     * Get Rental List(On trips)
     *
     */
    @GET("api/rentals")
    public Call<MsiCrosRentalSummarysRS> retrieveRentalList();


    /**
     * Service call to get the resevation details data by passing invoice numnberinformation
     * Service call to get the reservation details
     *
     */
    @GET("api/rentals/invoice/{invoiceNumber}")
    public Call<MsiCrosReservationRS> retrieveRentalWithInvoiceNumber(
            @Path("invoiceNumber") String invoiceNumber);


    /**
     * Service call to get the ticket details for virtual exit value
     * Get ticket details using the rental agreement number
     *
     */
    @GET("api/rentals/tickets/{rentalAgreementNumber}")
    public Call<MsiCrosReservationRS> retrieveTicket(
            @Path("rentalAgreementNumber") String rentalAgreementNumber,
            @Query("pickup_location_id") String pickup, @Query("lastname") String lastName,
            @Query("cache_ticket") boolean cacheTicket);


    /**
     * Service call to get the vehicles
     * Get vehicles
     *
     */
    @POST("api/rentals/{flow_token}/vaisle/vehicles")
    public Call<MsiCrosVirtualAisleVehiclesRS> retrieveVehicles(
            @Path("flow_token") String flowToken,
            @Body MsiCrosSessionSyncRQ msiCrosSessionSyncRQ);


    /**
     * Service call to unclock the vehicle
     * Unlock a vehicle
     *
     */
    @POST("api/rentals/{flow_token}/vaisle/unlock")
    public Call<Void> unlock(
            @Path("flow_token") String flowToken,
            @Body MsiCrosVirtualAisleLockUnlockRQ msiCrosVirtualAisleLockUnlockRQ);


    /**
     * Service call to update the car class and payment in the modify trip process - VA
     * Update the new paymentrequest
     *
     */
    @POST("api/rentals/{flow_token}/updatePayment/v2")
    public Call<MsiCrosRentalRS> updatePayment(
            @Path("flow_token") String flowToken,
            @Body MsiCrosUpdatePaymentRQ msiCrosUpdatePaymentRQ);


    /**
     * Service call to cancel the user choice during modify trip in VA flow if user modifies the location or time at VA
     * and later changes meaning turn backs. So cancel the choice of selected car class / vehicle
     * Cancel user choice
     *
     */
    @POST("api/rentals/reservations/unassignVehicle")
    public Call<Void> cancelChoice
    (@Body MsiCrosCancelChoiceRQ msiCrosCancelChoiceRQ);
}
