/*
 * Retrofit service with a single GET call to api/status, whose executed Call parses the body as
 * GboTicketApplicationStatusResponse.
 */
package com.melsatro.generated.gbo.ticket.apis;

import com.melsatro.generated.gbo.ticket.models.GboTicketApplicationStatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Returns the current status of the application.
 *
 */
public interface ApplicationStatusControllerApi {

  @GET("api/status")
  Call<GboTicketApplicationStatusResponse> applicationStatusUsingGET();

}
