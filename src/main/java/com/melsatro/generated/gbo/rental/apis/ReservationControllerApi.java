package com.melsatro.generated.gbo.rental.apis;

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalEmailsRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCancelReservationRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCancelReservationResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalCarClassDetailsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalCardSubmissionKeyResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalCommitModifyReservationRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCommitReservationRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCreatePaymentSessionRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalCreatePaymentSessionResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalDeliveryCollectionRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalInitiateReservationRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfServiceRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalModifyAdditionalInfoRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalModifyInitiateReservationRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalModifyPaymentRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalModifyRenterRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalModifyVehicleDetailsRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalPartnerRewardsRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalPrepay3DSDataResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalRentalTermsAndConditionsResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalSelectVehicleUpgradeRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalSupportContentResponse;
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateExtrasRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateProfileRequest;
import com.melsatro.generated.gbo.rental.models.GboRentalVehicleDetailsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReservationControllerApi {
  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param firstName firstName
   * @param individualId individualId
   * @param lastName lastName
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/additionalDriver")
  Call<GboRentalReservationResponse> addAdditionalDriverModifyUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Query("firstName") String firstName, 
    @Query("individualId") String individualId, 
    @Query("lastName") String lastName
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param firstName firstName
   * @param individualId individualId
   * @param lastName lastName
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/{resSessionId}/additionalDriver")
  Call<GboRentalReservationResponse> addAdditionalDriverUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Query("firstName") String firstName, 
    @Query("individualId") String individualId, 
    @Query("lastName") String lastName
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resConfirmationNumber resConfirmationNumber
   * @param firstName firstName
   * @param lastName lastName
   * @param additionalEmailsRequest additionalEmailsRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resConfirmationNumber}/additionalConfirmationEmail")
  Call<GboRentalReservationResponse> additionalConfirmationEmailUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resConfirmationNumber") String resConfirmationNumber, 
    @Query("firstName") String firstName, 
    @Query("lastName") String lastName, 
    @Body GboRentalAdditionalEmailsRequest additionalEmailsRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param userId userId
   * @param ignoreContractConflict ignoreContractConflict
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/{userId}")
  Call<GboRentalReservationResponse> associateProfileForModifyUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Path("userId") String userId, 
    @Query("ignoreContractConflict") Boolean ignoreContractConflict
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param individualId individualId
   * @param loyalty loyalty
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/{resSessionId}/{loyalty}/{individualId}")
  Call<GboRentalReservationResponse> associateProfileUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("individualId") String individualId, 
    @Path("loyalty") String loyalty, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param cancelReservationRequest cancelReservationRequest
   * @return Call&lt;GboRentalCancelReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/cancel")
  Call<GboRentalCancelReservationResponse> cancelReservationUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalCancelReservationRequest cancelReservationRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param commitModifyReservationRequest commitModifyReservationRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/commit")
  Call<GboRentalReservationResponse> commitModifyUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalCommitModifyReservationRequest commitModifyReservationRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param commitReservationRequest commitReservationRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/commit")
  Call<GboRentalReservationResponse> commitReservationUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalCommitReservationRequest commitReservationRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalPrepay3DSDataResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resSessionId}/3dsData")
  Call<GboRentalPrepay3DSDataResponse> get3DSDataUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/availableCarClasses")
  Call<GboRentalReservationResponse> getAvailableCarClassesUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalCardSubmissionKeyResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resSessionId}/cardSubmissionKey")
  Call<GboRentalCardSubmissionKeyResponse> getCardSubmissionKeyUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param createPaymentSessionRequest createPaymentSessionRequest
   * @return Call&lt;GboRentalCreatePaymentSessionResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/cardSubmissionSession")
  Call<GboRentalCreatePaymentSessionResponse> getCardSubmissionSessionUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalCreatePaymentSessionRequest createPaymentSessionRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/getUpgrades")
  Call<GboRentalReservationResponse> getModifyVehicleUpgradeRatesUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalRentalTermsAndConditionsResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resSessionId}/rentalTermsAndConditions")
  Call<GboRentalRentalTermsAndConditionsResponse> getRentalTermsAndConditionsUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param updateExtrasRequest updateExtrasRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/extras")
  Call<GboRentalReservationResponse> getUpdateVehicleExtrasUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalUpdateExtrasRequest updateExtrasRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param carClassCode carClassCode
   * @param redemptionDayCount redemptionDayCount
   * @return Call&lt;GboRentalCarClassDetailsResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resSessionId}/carClassDetails")
  Call<GboRentalCarClassDetailsResponse> getVehicleDetailsUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Query("carClassCode") String carClassCode, 
    @Query("redemptionDayCount") Integer redemptionDayCount
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resSessionId}/upgrade")
  Call<GboRentalReservationResponse> getVehicleUpgradeRatesUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param policiesFormattedText policiesFormattedText
   * @param initiateReservationRequest initiateReservationRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/initiate")
  Call<GboRentalReservationResponse> initiateReservationUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Query("policiesFormattedText") Boolean policiesFormattedText, 
    @Body GboRentalInitiateReservationRequest initiateReservationRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param levelOfServiceRequest levelOfServiceRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/levelOfService")
  Call<GboRentalReservationResponse> levelOfServiceUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalLevelOfServiceRequest levelOfServiceRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param modifyAdditionalInfoRequest modifyAdditionalInfoRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/additionalInfo")
  Call<GboRentalReservationResponse> modifyAdditionalInfoUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalModifyAdditionalInfoRequest modifyAdditionalInfoRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param individualId individualId
   * @param loyalty loyalty
   * @param resSessionId resSessionId
   * @param ignoreContractConflict ignoreContractConflict
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/{loyalty}/{individualId}")
  Call<GboRentalReservationResponse> modifyAssociateUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("individualId") String individualId, 
    @Path("loyalty") String loyalty, 
    @Path("resSessionId") String resSessionId, 
    @Query("ignoreContractConflict") Boolean ignoreContractConflict
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param updateExtrasRequest updateExtrasRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/extras")
  Call<GboRentalReservationResponse> modifyExtrasUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalUpdateExtrasRequest updateExtrasRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param modifyInitiateReservationRequest modifyInitiateReservationRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/initiate")
  Call<GboRentalReservationResponse> modifyInitiateReservationUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalModifyInitiateReservationRequest modifyInitiateReservationRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param modifyPaymentRequest modifyPaymentRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/paymentMethod")
  Call<GboRentalReservationResponse> modifyPaymentMethodUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalModifyPaymentRequest modifyPaymentRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param modifyRenterRequest modifyRenterRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/renter")
  Call<GboRentalReservationResponse> modifyRenterUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalModifyRenterRequest modifyRenterRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param selectVehicleUpgradeRequest selectVehicleUpgradeRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/selectUpgrade")
  Call<GboRentalReservationResponse> modifySelectUpgradeVehicleUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalSelectVehicleUpgradeRequest selectVehicleUpgradeRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param modifyVehicleDetailsRequest modifyVehicleDetailsRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/selectCarClass")
  Call<GboRentalReservationResponse> modifySelectVehicleUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalModifyVehicleDetailsRequest modifyVehicleDetailsRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param partnerRewardsRequest partnerRewardsRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/{resSessionId}/partnerRewards")
  Call<GboRentalReservationResponse> partnerRewardsUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalPartnerRewardsRequest partnerRewardsRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/refreshProfile")
  Call<GboRentalReservationResponse> refreshProfileUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param firstName firstName
   * @param individualId individualId
   * @param lastName lastName
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @DELETE("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/additionalDriver")
  Call<GboRentalReservationResponse> removeAdditionalDriverModifyUsingDELETE(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Query("firstName") String firstName, 
    @Query("individualId") String individualId, 
    @Query("lastName") String lastName
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param firstName firstName
   * @param individualId individualId
   * @param lastName lastName
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @DELETE("api/v2/reservations/{brand}/{channel}/{resSessionId}/additionalDriver")
  Call<GboRentalReservationResponse> removeAdditionalDriverUsingDELETE(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Query("firstName") String firstName, 
    @Query("individualId") String individualId, 
    @Query("lastName") String lastName
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resConfirmationNumber resConfirmationNumber
   * @param counterBypass counterBypass
   * @param employeeId employeeId
   * @param firstName firstName
   * @param iataNumber iataNumber
   * @param lastName lastName
   * @param modify modify
   * @param policiesFormattedText policiesFormattedText
   * @param requisitionNumber requisitionNumber
   * @param viewCurrencyCode viewCurrencyCode
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/{resConfirmationNumber}")
  Call<GboRentalReservationResponse> retrieveReservationUsingGET(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resConfirmationNumber") String resConfirmationNumber, 
    @Query("counterBypass") Boolean counterBypass, 
    @Query("employeeID") String employeeId, 
    @Query("firstName") String firstName, 
    @Query("iataNumber") String iataNumber, 
    @Query("lastName") String lastName, 
    @Query("modify") Boolean modify, 
    @Query("policiesFormattedText") Boolean policiesFormattedText, 
    @Query("requisitionNumber") String requisitionNumber, 
    @Query("viewCurrencyCode") String viewCurrencyCode
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param deliveryCollectionRequest deliveryCollectionRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/modify/{resSessionId}/dcDetails")
  Call<GboRentalReservationResponse> saveDeliveryCollectionForModifyUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalDeliveryCollectionRequest deliveryCollectionRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param deliveryCollectionRequest deliveryCollectionRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/dcDetails")
  Call<GboRentalReservationResponse> saveDeliveryCollectionInformationUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalDeliveryCollectionRequest deliveryCollectionRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param selectVehicleUpgradeRequest selectVehicleUpgradeRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/{resSessionId}/selectUpgrade")
  Call<GboRentalReservationResponse> selectUpgradeVehicleUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalSelectVehicleUpgradeRequest selectVehicleUpgradeRequest
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param vehicleDetailsRequest vehicleDetailsRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @POST("api/v2/reservations/{brand}/{channel}/{resSessionId}/selectCarClass")
  Call<GboRentalReservationResponse> selectVehicleUsingPOST(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalVehicleDetailsRequest vehicleDetailsRequest
  );

  /**
   * @param bookingCountry bookingCountry
   * @param brand brand
   * @param channel channel
   * @return Call&lt;GboRentalSupportContentResponse&gt;
   */
  @GET("api/v2/reservations/{brand}/{channel}/support/contact/{bookingCountry}")
  Call<GboRentalSupportContentResponse> supportContentByBookingCountryUsingGET(
    @Path("bookingCountry") String bookingCountry, 
    @Path("brand") String brand, 
    @Path("channel") String channel
  );

  /**
   * @param brand brand
   * @param channel channel
   * @param resSessionId resSessionId
   * @param updateProfileRequest updateProfileRequest
   * @return Call&lt;GboRentalReservationResponse&gt;
   */
  @PUT("api/v2/reservations/{brand}/{channel}/{resSessionId}/updateProfile")
  Call<GboRentalReservationResponse> updateProfileUsingPUT(
    @Path("brand") String brand, 
    @Path("channel") String channel, 
    @Path("resSessionId") String resSessionId, 
    @Body GboRentalUpdateProfileRequest updateProfileRequest
  );

  /**
  * Calls retrieveReservationUsingGET with null for each optional query parameter whose bit is set in the mask.
  */
  final class RetrieveReservationDefaults {
    /**
     * @see ReservationControllerApi#retrieveReservationUsingGET(String, String, String, Boolean, String, String, String, String, Boolean, Boolean, String, String)
     */
    public static Call retrieveReservationWithDefaults(ReservationControllerApi api, String brand, String channel, String resConfirmationNumber, Boolean counterBypass, String employeeId, String firstName, String iataNumber, String lastName, Boolean modify, Boolean policiesFormattedText, String requisitionNumber, String viewCurrencyCode, int defaultsMask, Object marker) {
      // A non-null marker always ends the call here, whatever the mask holds and before api is
      // touched, so api may be null on this path. When marker is null, a null api fails with
      // NullPointerException on the call below.
      if (marker != null) {
        // The message names retrieveReservationUsingGET so the failing entry point shows in the
        // stack trace. Callers that should reach the request must pass null as marker.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: retrieveReservationUsingGET");
      }
      return api.retrieveReservationUsingGET(brand,channel,resConfirmationNumber,((defaultsMask & 0x8) != 0 ? null : counterBypass),((defaultsMask & 0x10) != 0 ? null : employeeId),((defaultsMask & 0x20) != 0 ? null : firstName),((defaultsMask & 0x40) != 0 ? null : iataNumber),((defaultsMask & 0x80) != 0 ? null : lastName),((defaultsMask & 0x100) != 0 ? null : modify),((defaultsMask & 0x200) != 0 ? null : policiesFormattedText),((defaultsMask & 0x400) != 0 ? null : requisitionNumber),((defaultsMask & 0x800) != 0 ? null : viewCurrencyCode));
    }
  }

}
