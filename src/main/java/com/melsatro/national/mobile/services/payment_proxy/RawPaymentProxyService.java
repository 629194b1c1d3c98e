/*
 * Retrofit interface that POSTs a card request to a full URL given on each call, which @Url uses
 * instead of the base URL, and returns a Call that yields the response.
 */
package com.melsatro.national.mobile.services.payment_proxy;

import com.melsatro.national.mobile.data.pangui.PaymentProxyAddCreditCardRequest;
import com.melsatro.national.mobile.data.pangui.PaymentProxyAddCreditCardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RawPaymentProxyService {
   @POST
   Call<PaymentProxyAddCreditCardResponse> submitCreditCardToPaymentProxy(@Url String url, @Body PaymentProxyAddCreditCardRequest request);
}
