/*
 * Declares Retrofit endpoints for account lookups scoped by brand and channel: contract details,
 * coupon details, IATA details and validation of contract additional info. Each method only builds
 * a Call, and no request is sent until the caller runs execute or enqueue on it. The relative
 * paths resolve against the base URL of whichever Retrofit instance creates the proxy.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetailsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalCouponDetailsRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCouponDetailsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalIataDetailsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalValidateContractAdditionalInfoRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalValidateContractAdditionalInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountControllerApi {
    /**
     * Both query values are optional on the wire, because Retrofit drops a query parameter whose
     * value is null; passing only contract sends no iataNumber key.
     */
    @GET("api/v2/accounts/{brand}/{channel}")
    Call<GboRentalContractDetailsResponse> getContractDetailsUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Query("contract") String contract, @retrofit2.http.Query("iataNumber") String iataNumber);

    /**
     * Posts a coupon request and returns coupon details, whatever the method name suggests; a null
     * body makes Retrofit throw before anything is sent.
     */
    @POST("api/v2/accounts/{brand}/{channel}/couponDetails")
    Call<GboRentalCouponDetailsResponse> getContractDetailsUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalCouponDetailsRequest contractDetailsRequest);

    /**
     * Here the IATA number is a path segment rather than a query, so it cannot be null; Retrofit
     * rejects a null path value with IllegalArgumentException.
     */
    @GET("api/v2/accounts/{brand}/{channel}/iata/{iataNumber}")
    Call<GboRentalIataDetailsResponse> getIataDetailsUsingGET(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Path("iataNumber") String iataNumber);

    @POST("api/v2/accounts/{brand}/{channel}/validate/additionalInfo")
    Call<GboRentalValidateContractAdditionalInfoResponse> validateContractAdditionalInfoUsingPOST(@retrofit2.http.Path("brand") String brand, @retrofit2.http.Path("channel") String channel, @retrofit2.http.Body GboRentalValidateContractAdditionalInfoRequest validateContractAdditionalInfoRequest);
}
