/*
 * Declares Retrofit calls under api/v2/rewards that are scoped by brand, channel and loyalty in
 * the path. A GET pages through account history. Two POSTs submit a retro claim and a points
 * transfer, each with its own request and response models.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileAccountHistoryResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileRetroClaimRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileRetroClaimResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileTransferPointsRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileTransferPointsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RewardsControllerApi {
    /**
     * The paging and date filters are plain Strings and are sent exactly as given, so their format
     * is whatever the server expects. For example, pageNumber "2" with activitiesPerPage "10" adds
     * pageNumber=2&activitiesPerPage=10. A null filter is omitted, and pointsOnlyTransaction is
     * rendered as true or false.
     */
    @GET("api/v2/rewards/{brand}/{channel}/{loyalty}/history")
    Call<GboProfileAccountHistoryResponse> getAccountHistoryForLoyaltyUsersUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Query("activitiesPerPage") String activitiesPerPage, @Query("endDate") String endDate, @Query("pageNumber") String pageNumber, @Query("pointsOnlyTransaction") Boolean pointsOnlyTransaction, @Query("startDate") String startDate);

    @POST("api/v2/rewards/{brand}/{channel}/{loyalty}/retroClaim")
    Call<GboProfileRetroClaimResponse> retroClaimUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileRetroClaimRequest retroClaimRequest);

    /**
     * The transfer request body is serialized by the Retrofit converter. The loyalty path segment
     * must be non-null.
     */
    @POST("api/v2/rewards/{brand}/{channel}/{loyalty}/transferPoints")
    Call<GboProfileTransferPointsResponse> transferPointsForLoyaltyUserUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileTransferPointsRequest transferPointsRequest);
}
