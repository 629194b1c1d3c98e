/*
 * Declares one Retrofit call that posts a currency conversion request for a brand and channel and
 * returns the converted result.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalConversionCurrencyRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalConversionCurrencyResponse;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CurrencyControllerApi {
    /**
     * The converter registered on the Retrofit instance serializes the request, and a null body is
     * rejected before sending.
     */
    @POST("api/v2/currency/{brand}/{channel}/conversion")
    Call<GboRentalConversionCurrencyResponse> convertCurrencyUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalConversionCurrencyRequest conversionCurrencyRequest);
}
