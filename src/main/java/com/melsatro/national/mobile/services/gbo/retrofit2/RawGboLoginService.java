package com.melsatro.national.mobile.services.gbo.retrofit2;

import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit declaration of the profile login call. The path has no leading slash, so it resolves
 * under the base URL's path, and a null country code leaves that header out.
 */
public interface RawGboLoginService {

    /**
     * Login
     * Profile Management details REST API v2
     *
     * @param countryOfResidenceCode Country of residence code (optional)
     * @param gboProfileLoginRequest Login request (optional)
     * @return Call&lt;GboProfileProfileResponse&gt;
     */
    @POST("gbo-profile/api/v2/profiles/national/mobile/EC/login")
    public Call<GboProfileProfileResponse> loginEndpoint(
            @Header("Country-Of-Residence-Code") String countryOfResidenceCode,
            @Body GboProfileLoginRequest gboProfileLoginRequest);
}
