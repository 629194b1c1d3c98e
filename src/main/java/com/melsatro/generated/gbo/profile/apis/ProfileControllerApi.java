/*
 * Declares the Retrofit calls under api/v2/profiles for a brand and channel. These cover payments,
 * login credentials, profile creation and cloning, reads, updates, password reset, username
 * retrieval and profile searches. Some routes carry a loyalty path segment and others do not.
 * Several calls pass individualId as a query parameter instead of in the body. Retrofit leaves out
 * any query parameter whose value is null, so these calls still build a URL without it. Path
 * values are required, and a null path value fails when the call is built.
 */
package com.melsatro.generated.gbo.profile.apis;

import com.melsatro.generated.gbo.profile.models.GboProfileCardSubmissionKeyResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileCreateLoginRequestV2;
import com.melsatro.generated.gbo.profile.models.GboProfileCreateProfileRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileDriverLicenseSearchProfileRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileMembershipSearchCriteriaRequest;
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentRequest;
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileResetPasswordRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileResetPasswordResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileRetrieveUsernameRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileRetrieveUsernameResponse;
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateBasicProfileRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileUpdatePasswordRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest;
import com.melsatro.generated.gbo.profile.models.GboProfileUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileControllerApi {
    /**
     * Adds a payment to a profile. The POST and the DELETE below share one URL, and only the HTTP
     * method tells the server which one is meant. If individualId is null, it is dropped from the
     * query string.
     */
    @POST("api/v2/profiles/{brand}/{channel}/profile/payment")
    Call<GboProfilePaymentResponse> addPaymentUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Query("individualId") String individualId, @Body GboProfilePaymentRequest paymentRequest);

    /**
     * Takes the same request model as createProfile and differs only by the trailing clone
     * segment.
     */
    @POST("api/v2/profiles/{brand}/{channel}/{loyalty}/profile/clone")
    Call<GboProfileProfileResponse> cloneProfileUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileCreateProfileRequest profileRequest);

    @POST("api/v2/profiles/{brand}/{channel}/profile/loginCredential")
    Call<GboProfileProfileResponse> createLoginUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Query("individualId") String individualId, @Body GboProfileCreateLoginRequestV2 loginRequest);

    /**
     * Creation is scoped by loyalty in the path. The same URL under GET reads the profile, and
     * under PUT it updates it.
     */
    @POST("api/v2/profiles/{brand}/{channel}/{loyalty}/profile")
    Call<GboProfileProfileResponse> createProfileUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileCreateProfileRequest profileRequest);

    /**
     * A POST and a GET that share one URL and one response type. Neither sends a body, so only the
     * HTTP method separates them.
     */
    @POST("api/v2/profiles/{brand}/{channel}/profile/payment/cardSubmissionKey")
    Call<GboProfileCardSubmissionKeyResponse> getCardSubmissionKeyOldUsingPOST(@Path("brand") String brand, @Path("channel") String channel);

    @GET("api/v2/profiles/{brand}/{channel}/profile/payment/cardSubmissionKey")
    Call<GboProfileCardSubmissionKeyResponse> getCardSubmissionKeyUsingGET(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * The returnDomainPreferences Boolean is rendered as true or false in the query string, and it
     * is omitted when null.
     */
    @GET("api/v2/profiles/{brand}/{channel}/{loyalty}/profile")
    Call<GboProfileProfileResponse> getProfileUsingGET(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Query("individualId") String individualId, @Query("returnDomainPreferences") Boolean returnDomainPreferences);

    @POST("api/v2/profiles/{brand}/{channel}/{loyalty}/login")
    Call<GboProfileProfileResponse> loginUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileLoginRequest loginRequest);

    /**
     * Sends neither a body nor a query, so any token this call works on would have to come from
     * headers added outside this interface.
     */
    @POST("api/v2/profiles/{brand}/{channel}/processAuthorizationTokenString")
    Call<GboProfileUserResponse> processAuthorizationTokenStringUsingPOST(@Path("brand") String brand, @Path("channel") String channel);

    /**
     * Removes a payment using two query parameters. Because Retrofit drops null query values, a
     * null paymentReferenceId sends a request without it rather than failing locally.
     */
    @DELETE("api/v2/profiles/{brand}/{channel}/profile/payment")
    Call<GboProfilePaymentResponse> removePaymentUsingDELETE(@Path("brand") String brand, @Path("channel") String channel, @Query("individualId") String individualId, @Query("paymentReferenceId") String paymentReferenceId);

    /**
     * The only password call without an individualId. The reset request body is all it sends.
     */
    @PUT("api/v2/profiles/{brand}/{channel}/profile/password/reset")
    Call<GboProfileResetPasswordResponse> resetPasswordUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileResetPasswordRequest resetPasswordRequest);

    @POST("api/v2/profiles/{brand}/{channel}/{loyalty}/notify/username")
    Call<GboProfileRetrieveUsernameResponse> retrieveUsernameUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileRetrieveUsernameRequest retrieveUsernameRequest);

    /**
     * Unlike the membership search below, this route has no loyalty segment.
     */
    @POST("api/v2/profiles/{brand}/{channel}/searchProfile/driverLicenseCriteria")
    Call<GboProfileProfileResponse> searchProfileByDriverLicenseUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Body GboProfileDriverLicenseSearchProfileRequest driverLicenseSearchCriteriaRequest);

    @POST("api/v2/profiles/{brand}/{channel}/{loyalty}/searchProfile/membershipCriteria")
    Call<GboProfileProfileResponse> searchRenterByMembershipUsingPOST(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Body GboProfileMembershipSearchCriteriaRequest membershipSearchCriteriaRequest);

    /**
     * The basic update and the full update below differ by the trailing basic segment and the
     * request model they send. Both identify the profile through the individualId query parameter.
     */
    @PUT("api/v2/profiles/{brand}/{channel}/{loyalty}/profile/basic")
    Call<GboProfileProfileResponse> updateBasicProfileUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Query("individualId") String individualId, @Body GboProfileUpdateBasicProfileRequest updateBasicProfileRequest);

    @PUT("api/v2/profiles/{brand}/{channel}/profile/password")
    Call<GboProfileProfileResponse> updatePasswordUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Query("individualId") String individualId, @Body GboProfileUpdatePasswordRequest updatePasswordRequest);

    /**
     * The PUT counterpart of the create and get routes on the same loyalty-scoped profile URL.
     */
    @PUT("api/v2/profiles/{brand}/{channel}/{loyalty}/profile")
    Call<GboProfileProfileResponse> updateProfileUsingPUT(@Path("brand") String brand, @Path("channel") String channel, @Path("loyalty") String loyalty, @Query("individualId") String individualId, @Body GboProfileUpdateProfileRequest updateProfileRequest);
}
