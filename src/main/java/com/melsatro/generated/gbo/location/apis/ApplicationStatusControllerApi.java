package com.melsatro.generated.gbo.location.apis;

import com.melsatro.generated.gbo.location.models.GboLocationApplicationStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Service call for the API status check
 */
public interface ApplicationStatusControllerApi {
  /**
   * Get application status
   * @return Call&lt;GboLocationApplicationStatusResponse&gt;
   */
  
  @GET("api/status")
  Call<GboLocationApplicationStatusResponse> applicationStatusUsingGET();

}
