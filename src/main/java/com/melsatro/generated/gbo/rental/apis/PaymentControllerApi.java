/*
 * Declares Retrofit calls for a payment flow under a brand and channel: create a card submission
 * session, read payment details by session ID, and record a payment transaction. The calls are
 * independent at this level. Any ordering, such as creating a session before querying it by ID, is
 * up to the caller.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalCreatePaymentSessionRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCreatePaymentSessionResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalRecordPaymentTransactionRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalRecordPaymentTransactionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentControllerApi {
    @POST("api/v2/payment/{brand}/{channel}/cardSubmissionSession")
    Call<GboRentalCreatePaymentSessionResponse> getCardSubmissionKeyUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalCreatePaymentSessionRequest eciPendingPaymentSessionRequest);

    /**
     * The session ID fills the last path segment under the same prefix as the two POST paths. The
     * server tells them apart by HTTP method, and the ID is URL-encoded so reserved characters
     * stay inside the segment.
     */
    @GET("api/v2/payment/{brand}/{channel}/{paymentSessionId}")
    Call<GboRentalPaymentResponse> getPaymentDetailsByPaymentIdUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("paymentSessionId") String paymentSessionId);

    /**
     * Returns a record-specific response type, separate from the GboRentalPaymentResponse that the
     * GET reads.
     */
    @POST("api/v2/payment/{brand}/{channel}/recordPaymentTransaction")
    Call<GboRentalRecordPaymentTransactionResponse> recordPaymentTransactionUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalRecordPaymentTransactionRequest transactionRequest);
}
