package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalTripDetailsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalTripsSummaryRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalTripsSummaryResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalUpcomingTripsSummaryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * currentTripsUsingGET and upcomingTripsUsingGET address trips by userId in the path.
 * pastTripDetailsUsingGET instead takes invoiceNumber and lastName as query values, and
 * pastTripsUsingPOST carries its criteria in the body. In upcomingTripsUsingGET, recordCount,
 * startRecordNumber, tripsLimit and searchEndDate are Strings, so the caller picks their text
 * format. Retrofit sends them unchanged apart from encoding, and leaves out any that is null. Like
 * every method here, these only build a Call that must be executed once.
 */
public interface TripsControllerApi {
  /**
   * @param brand brand
   * @param channel channel
   * @param userId userId
   * @return Call&lt;GboRentalTripsSummaryResponse&gt;
   */
  @GET("api/v2/trips/{brand}/{channel}/{userId}/current")
  Call<GboRentalTripsSummaryResponse> currentTripsUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("userId") String userId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param invoiceNumber invoiceNumber
   * @param lastName lastName
   * @return Call&lt;GboRentalTripDetailsResponse&gt;
   */
  @GET("api/v2/trips/{brand}/{channel}/past/invoice")
  Call<GboRentalTripDetailsResponse> pastTripDetailsUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Query("invoiceNumber") String invoiceNumber, 
    @Query("lastName") String lastName
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param tripsSummaryRequest tripsSummaryRequest
   * @return Call&lt;GboRentalTripsSummaryResponse&gt;
   */
  @POST("api/v2/trips/{brand}/{channel}/past")
  Call<GboRentalTripsSummaryResponse> pastTripsUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Body GboRentalTripsSummaryRequest tripsSummaryRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param userId userId
   * @param preWriteTicketRequested preWriteTicketRequested
   * @param recordCount recordCount
   * @param searchEndDate searchEndDate
   * @param startRecordNumber startRecordNumber
   * @param tripsLimit tripsLimit
   * @return Call&lt;GboRentalUpcomingTripsSummaryResponse&gt;
   */
  @GET("api/v2/trips/{brand}/{channel}/{userId}/upcoming")
  Call<GboRentalUpcomingTripsSummaryResponse> upcomingTripsUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("userId") String userId, 
    @Query("preWriteTicketRequested") Boolean preWriteTicketRequested, 
    @Query("recordCount") String recordCount, 
    @Query("searchEndDate") String searchEndDate, 
    @Query("startRecordNumber") String startRecordNumber, 
    @Query("tripsLimit") String tripsLimit
  );

}
