/*
 * Retrofit interface that posts a PaymentProxyAddCreditCardRequest to a payment proxy; @POST
 * carries no path because the @Url argument supplies the full endpoint on each call, and nothing
 * is sent until the returned Call is executed or enqueued.
 */
package com.melsatro.national.mobile.data.pangui.apis;

import com.melsatro.national.mobile.data.pangui.models.PaymentProxyAddCreditCardRequest;
import com.melsatro.national.mobile.data.pangui.models.PaymentProxyAddCreditCardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RawPaymentProxyService {
    @POST
    Call<PaymentProxyAddCreditCardResponse> submitCreditCardToPaymentProxy(@Url String paymentProxyUrl,
                                                                           @Body PaymentProxyAddCreditCardRequest request);
}
