/*
 * Declares a Retrofit interface whose two POST methods send an encrypt or a decrypt request body
 * to api/v2/secure/{brand}/{channel}. Each method returns a Call that does nothing until the
 * caller runs it with execute or enqueue, and each Call can be run once.
 */
package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalDecryptRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalDecryptResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalEncryptRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalEncryptResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit.create builds the implementation. Each relative path resolves against the Retrofit base
 * URL, which must end with a slash, and the configured converter serializes the request body.
 */
public interface SecurityControllerApi {
  /**
   * @param brand brand
   * @param channel channel
   * @param decryptRequest decryptRequest
   * @return Call&lt;GboRentalDecryptResponse&gt;
   */
  @POST("api/v2/secure/{brand}/{channel}/decrypt")
  Call<GboRentalDecryptResponse> decryptUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Body GboRentalDecryptRequest decryptRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param encryptRequest encryptRequest
   * @return Call&lt;GboRentalEncryptResponse&gt;
   */
  @POST("api/v2/secure/{brand}/{channel}/encrypt")
  Call<GboRentalEncryptResponse> encryptUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Body GboRentalEncryptRequest encryptRequest
  );

}
