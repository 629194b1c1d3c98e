/*
 * Declares one Retrofit POST to api/v2/secure for a brand and channel. It sends a decrypt request
 * body and returns a decrypt response. The work happens on the server when the returned Call is
 * executed.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileDecryptRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileDecryptResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SecurityControllerApi {
    @POST("api/v2/secure/{brand}/{channel}/decrypt")
    Call<GboProfileDecryptResponse> decryptUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileDecryptRequest decryptRequest);
}
