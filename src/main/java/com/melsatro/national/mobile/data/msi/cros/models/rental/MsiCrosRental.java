/*
 * Holds the full record of one rental on top of the summary fields it inherits, and moves that
 * record through Android Parcels. writeToParcel lets the summary write its part first and then
 * writes this class's fields in a fixed sequence. CREATOR hands the start of the parcel to the
 * summary's own creator, then reads the same sequence back, so the writer and the reader must
 * always change together. Eight flags travel as one boolean array and freeDaysApplied travels as
 * decimal text. Five list fields are kept non-null by the main constructor and their setters, and
 * the no-argument constructor builds an all-default instance through a bit-mask constructor.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProfile;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelHelpers;

@Keep
public final class MsiCrosRental extends MsiCrosRentalSummary implements Parcelable {

   /**
    * Written as the first nested Parcelable after the summary part; a null coupon is written as
    * null and read back as null.
    */
   public MsiCrosCoupon coupon;

   public MsiCrosCorporateAccount corporateAccount;

   public MsiCrosContactInfo contactInfo;

   public MsiCrosProfile driverProfile;

   public MsiCrosCreditCard paymentAccount;

   /**
    * Unlike the other lists, this one is not null-checked by the constructor or its setter, and
    * its default is null rather than an empty list. It is written near the end of the parcel with
    * writeList and read back with readArrayList.
    */
   public List<MsiCrosCreditCard> paymentAccounts;

   /**
    * Written after paymentAccount among the nested objects; the separate airlineInfoRequired flag
    * travels in slot 7 of the boolean array.
    */
   public MsiCrosAirlineInformation airlineInformation;

   /**
    * Must never be null: the main constructor and setAvailableVehicles reject null, and its
    * default is a fresh empty ArrayList.
    */
   public List<MsiCrosVehicleClassInfo> availableVehicles;

   /**
    * Same non-null rule as availableVehicles; written right after it with writeList.
    */
   public List<MsiCrosProduct> products;

   public MsiCrosProductDisclaimer productDisclaimer;

   /**
    * The three vehicle-class references are written in the order selected, actual, rated; swapping
    * two of them on one side only would silently swap their values after unparcelling.
    */
   public MsiCrosVehicleClassInfo selectedVehicle;

   public MsiCrosVehicleClassInfo actualVehicle;

   public MsiCrosVehicleClassInfo ratedVehicle;

   public MsiCrosVehicle vehicleDetails;

   public MsiCrosRateSummary rateSummary;

   /**
    * The four allow flags occupy slots 0, 1, 2 and 6 of the boolean array in the parcel;
    * allowExtend sits at 6 because slots 3 to 5 are taken by the require and upsell flags.
    */
   public boolean allowModify;
   public boolean allowCancel;
   public boolean allowView;
   public boolean allowExtend;

   /**
    * Written as the last nested object, directly before the boolean array.
    */
   public MsiCrosLocationNotifications locationNotifications;

   /**
    * These two flags travel in slots 3 and 4 of the parcel's boolean array.
    */
   public boolean requireAdditionalInformation;
   public boolean requireReturnTransportationInformation;

   /**
    * Non-null like the other checked lists, with an empty ArrayList as default; counterUpsellOnly
    * below travels in slot 5.
    */
   public List<MsiCrosProduct> availableUpsellProducts;
   public boolean counterUpsellOnly;

   /**
    * Parcelled as decimal text, or as null when unset; a value of 3 is written as "3" and rebuilt
    * with new BigInteger("3").
    */
   public BigInteger freeDaysApplied;

   /**
    * Written as a plain int and defaults to 0 when masked.
    */
   public int renterAgeInRental;

   /**
    * Parcelled as a string between renterAgeInRental and paymentAccounts.
    */
   public String currencyCode;
   public int maxRentalExtendLength;
   /**
    * Slot 7, the last entry of the parcel's boolean array.
    */
   public boolean airlineInfoRequired;

   public String rateThisVehicleUrl;

   /**
    * Non-null; the main constructor and setInfoNotifications reject null.
    */
   public List<String> infoNotifications;

   /**
    * Non-null; its masked default is selected by bit 31, Integer.MIN_VALUE.
    */
   public List<MsiCrosVehicleBestRateInfo> bestRateClasses;

   /**
    * The last 22 arguments go straight to the summary's constructor. The remaining references are
    * stored as given, null included, and the lists are kept by reference, so later changes made by
    * the caller show through in this object.
    */
   public MsiCrosRental(MsiCrosCoupon coupon, MsiCrosCorporateAccount corporateAccount, MsiCrosContactInfo contactInfo, MsiCrosProfile driverProfile, MsiCrosCreditCard paymentAccount, List<MsiCrosCreditCard> paymentAccounts, MsiCrosAirlineInformation airlineInformation, List<MsiCrosVehicleClassInfo> availableVehicles, List<MsiCrosProduct> products, MsiCrosProductDisclaimer productDisclaimer, MsiCrosVehicleClassInfo selectedVehicle, MsiCrosVehicleClassInfo actualVehicle, MsiCrosVehicleClassInfo ratedVehicle, MsiCrosVehicle vehicleDetails, MsiCrosRateSummary rateSummary, boolean allowModify, boolean allowCancel, boolean allowView, boolean allowExtend, MsiCrosLocationNotifications locationNotifications, boolean requireAdditionalInformation, boolean requireReturnTransportationInformation, List<MsiCrosProduct> availableUpsellProducts, boolean counterUpsellOnly, BigInteger freeDaysApplied, int renterAgeInRental, String currencyCode, int maxRentalExtendLength, boolean airlineInfoRequired, String rateThisVehicleUrl, List<String> infoNotifications, List<MsiCrosVehicleBestRateInfo> bestRateClasses, String reservationNumber, String agreementNumber, String pickupBranchCode, String returnBranchCode, String pickupBranchName, String returnBranchName, String rentalStatus, Calendar pickupDate, MsiCrosRentalLocation pickupLocation, Calendar returnDate, MsiCrosRentalLocation returnLocation, boolean prepaid, boolean noShow, boolean closed, MsiCrosEligibilityInformation eligibility, MsiCrosEligibilityInformation secondaryEligibility, MsiCrosLevelOfServiceType levelOfServiceType, MsiCrosVehicle rentedVehicle, String contractId, String sourceCode, String promotionCode, MsiCrosLoyaltyDetails loyaltyDetails) {
      super(reservationNumber, agreementNumber, pickupBranchCode, returnBranchCode, pickupBranchName, returnBranchName, rentalStatus, pickupDate, pickupLocation, returnDate, returnLocation, prepaid, noShow, closed, eligibility, secondaryEligibility, levelOfServiceType, rentedVehicle, contractId, sourceCode, promotionCode, loyaltyDetails);
      // These checks run after the summary constructor, so a null among the five lists throws
      // before any field of this class is set and no instance is returned.
      Intrinsics.checkParameterIsNotNull(availableVehicles, "availableVehicles");
      Intrinsics.checkParameterIsNotNull(products, "products");
      Intrinsics.checkParameterIsNotNull(availableUpsellProducts, "availableUpsellProducts");
      Intrinsics.checkParameterIsNotNull(infoNotifications, "infoNotifications");
      Intrinsics.checkParameterIsNotNull(bestRateClasses, "bestRateClasses");
      this.coupon = coupon;
      this.corporateAccount = corporateAccount;
      this.contactInfo = contactInfo;
      this.driverProfile = driverProfile;
      this.paymentAccount = paymentAccount;
      this.paymentAccounts = paymentAccounts;
      this.airlineInformation = airlineInformation;
      this.availableVehicles = availableVehicles;
      this.products = products;
      this.productDisclaimer = productDisclaimer;
      this.selectedVehicle = selectedVehicle;
      this.actualVehicle = actualVehicle;
      this.ratedVehicle = ratedVehicle;
      this.vehicleDetails = vehicleDetails;
      this.rateSummary = rateSummary;
      this.allowModify = allowModify;
      this.allowCancel = allowCancel;
      this.allowView = allowView;
      this.allowExtend = allowExtend;
      this.locationNotifications = locationNotifications;
      this.requireAdditionalInformation = requireAdditionalInformation;
      this.requireReturnTransportationInformation = requireReturnTransportationInformation;
      this.availableUpsellProducts = availableUpsellProducts;
      this.counterUpsellOnly = counterUpsellOnly;
      this.freeDaysApplied = freeDaysApplied;
      this.renterAgeInRental = renterAgeInRental;
      this.currencyCode = currencyCode;
      this.maxRentalExtendLength = maxRentalExtendLength;
      this.airlineInfoRequired = airlineInfoRequired;
      this.rateThisVehicleUrl = rateThisVehicleUrl;
      this.infoNotifications = infoNotifications;
      this.bestRateClasses = bestRateClasses;
   }

   /** Reads the summary part through its own CREATOR, then this class's fields in writeToParcel's order. */
   public static final Parcelable.Creator<MsiCrosRental> CREATOR = new Parcelable.Creator<MsiCrosRental>() {
      // A Parcel is a flat stream with no field names, so every read here must match
      // writeToParcel's sequence exactly; one read out of step shifts all later reads.
      @Override
      public MsiCrosRental createFromParcel(Parcel in) {
         // The temporary summary object only supplies the 22 summary arguments passed at the end
         // of the constructor call below.
         MsiCrosRentalSummary s = (MsiCrosRentalSummary) MsiCrosRentalSummary.CREATOR.createFromParcel(in);
         // The class's own loader lets readParcelable and readArrayList resolve the nested types
         // by the class names stored in the parcel.
         ClassLoader loader = MsiCrosRental.class.getClassLoader();
         MsiCrosCoupon coupon = in.readParcelable(loader);
         MsiCrosCorporateAccount corporateAccount = in.readParcelable(loader);
         MsiCrosContactInfo contactInfo = in.readParcelable(loader);
         MsiCrosProfile driverProfile = in.readParcelable(loader);
         MsiCrosCreditCard paymentAccount = in.readParcelable(loader);
         MsiCrosAirlineInformation airlineInformation = in.readParcelable(loader);
         // Lists written with writeList are read back through ParcelHelpers.readList, except
         // paymentAccounts, which uses readArrayList.
         List<MsiCrosVehicleClassInfo> availableVehicles = ParcelHelpers.readList(in, loader);
         List<MsiCrosProduct> products = ParcelHelpers.readList(in, loader);
         MsiCrosProductDisclaimer productDisclaimer = in.readParcelable(loader);
         MsiCrosVehicleClassInfo selectedVehicle = in.readParcelable(loader);
         MsiCrosVehicleClassInfo actualVehicle = in.readParcelable(loader);
         MsiCrosVehicleClassInfo ratedVehicle = in.readParcelable(loader);
         MsiCrosVehicle vehicleDetails = in.readParcelable(loader);
         MsiCrosRateSummary rateSummary = in.readParcelable(loader);
         MsiCrosLocationNotifications locationNotifications = in.readParcelable(loader);
         // Size 8 must equal the array written by writeToParcel, because readBooleanArray fails
         // when the stored length differs. Slots: 0 allowModify, 1 allowCancel, 2 allowView, 3
         // requireAdditionalInformation, 4 requireReturnTransportationInformation, 5
         // counterUpsellOnly, 6 allowExtend, 7 airlineInfoRequired.
         boolean[] b = new boolean[8];
         in.readBooleanArray(b);
         List<MsiCrosProduct> availableUpsellProducts = ParcelHelpers.readList(in, loader);
         // Null text means freeDaysApplied was unset; otherwise this is the decimal form that is
         // parsed back in the constructor call.
         String freeDays = in.readString();
         int renterAgeInRental = in.readInt();
         String currencyCode = in.readString();
         // Read here, after currencyCode and not next to paymentAccount, because that is where
         // writeToParcel places it.
         List<MsiCrosCreditCard> paymentAccounts = in.readArrayList(loader);
         int maxRentalExtendLength = in.readInt();
         String rateThisVehicleUrl = in.readString();
         List<String> infoNotifications = ParcelHelpers.readList(in, loader);
         List<MsiCrosVehicleBestRateInfo> bestRateClasses = ParcelHelpers.readList(in, loader);
         // Flags are picked by slot rather than in sequence because the constructor's parameter
         // order differs from the array's: allowExtend is parameter 19 but slot 6. Any list that
         // comes back null fails the constructor's null checks and aborts unparcelling.
         return new MsiCrosRental(coupon, corporateAccount, contactInfo, driverProfile, paymentAccount, paymentAccounts,
               airlineInformation, availableVehicles, products, productDisclaimer, selectedVehicle, actualVehicle, ratedVehicle,
               vehicleDetails, rateSummary, b[0], b[1], b[2], b[6], locationNotifications, b[3], b[4], availableUpsellProducts,
               b[5], freeDays == null ? null : new BigInteger(freeDays), renterAgeInRental, currencyCode, maxRentalExtendLength,
               b[7], rateThisVehicleUrl, infoNotifications, bestRateClasses, s.type, s.confirmationNumber,
               s.rentalAgreementNumber, s.invoiceNumber, s.carTypeCode, s.carTypeDescription, s.carClassName, s.pickupTime,
               s.pickupLocation, s.returnTime, s.returnLocation, s.onRequest, s.prewrite, s.splitPayment,
               s.virtualAisleEligibility, s.virtualExitEligibility, s.levelOfService, s.vehicle, s.vehicleStatus,
               s.onRequestPhone, s.rentalState, s.loyaltyDetails);
      }

      // Called when a Parcel reads an array of rentals; the entries start null and are then filled
      // one by one through createFromParcel.
      @Override
      public MsiCrosRental[] newArray(int size) {
         return new MsiCrosRental[size];
      }
   };

   /**
    * -1 sets all 32 bits of defaultMask, and 4194303 is 2^22 - 1, which sets the low 22 bits of
    * defaultMask2. Every argument is therefore replaced: the five checked lists become empty
    * ArrayLists, flags become false, ints 0, and everything else is null, paymentAccounts
    * included. The values passed in place are ignored.
    */
   public MsiCrosRental() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, null, false, null, 0, null, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, -1, 4194303, null);
   }

   public final MsiCrosCoupon getCoupon() {
      return this.coupon;
   }

   public final void setCoupon(MsiCrosCoupon coupon) {
      this.coupon = coupon;
   }

   public final MsiCrosCorporateAccount getCorporateAccount() {
      return this.corporateAccount;
   }

   public final void setCorporateAccount(MsiCrosCorporateAccount corporateAccount) {
      this.corporateAccount = corporateAccount;
   }

   public final MsiCrosContactInfo getContactInfo() {
      return this.contactInfo;
   }

   public final void setContactInfo(MsiCrosContactInfo contactInfo) {
      this.contactInfo = contactInfo;
   }

   public final MsiCrosProfile getDriverProfile() {
      return this.driverProfile;
   }

   public final void setDriverProfile(MsiCrosProfile driverProfile) {
      this.driverProfile = driverProfile;
   }

   public final MsiCrosCreditCard getPaymentAccount() {
      return this.paymentAccount;
   }

   public final void setPaymentAccount(MsiCrosCreditCard paymentAccount) {
      this.paymentAccount = paymentAccount;
   }

   public final List<MsiCrosCreditCard> getPaymentAccounts() {
      return this.paymentAccounts;
   }

   /**
    * No null check here, unlike the five checked list setters; a null list is written to the
    * parcel as null and read back as null.
    */
   public final void setPaymentAccounts(List<MsiCrosCreditCard> paymentAccounts) {
      this.paymentAccounts = paymentAccounts;
   }

   public final MsiCrosAirlineInformation getAirlineInformation() {
      return this.airlineInformation;
   }

   public final void setAirlineInformation(MsiCrosAirlineInformation airlineInformation) {
      this.airlineInformation = airlineInformation;
   }

   /**
    * Returns the stored list itself, so a caller that adds to it changes this rental's list.
    */
   public final List<MsiCrosVehicleClassInfo> getAvailableVehicles() {
      return this.availableVehicles;
   }

   /**
    * Rejects null with an exception so that the constructor's non-null rule still holds after
    * construction; the list is stored as given, not copied.
    */
   public final void setAvailableVehicles(List<MsiCrosVehicleClassInfo> availableVehicles) {
      Intrinsics.checkParameterIsNotNull(availableVehicles, "<set-?>");
      this.availableVehicles = availableVehicles;
   }

   public final List<MsiCrosProduct> getProducts() {
      return this.products;
   }

   /**
    * Same null rejection as setAvailableVehicles.
    */
   public final void setProducts(List<MsiCrosProduct> products) {
      Intrinsics.checkParameterIsNotNull(products, "<set-?>");
      this.products = products;
   }

   public final MsiCrosProductDisclaimer getProductDisclaimer() {
      return this.productDisclaimer;
   }

   public final void setProductDisclaimer(MsiCrosProductDisclaimer productDisclaimer) {
      this.productDisclaimer = productDisclaimer;
   }

   public final MsiCrosVehicleClassInfo getSelectedVehicle() {
      return this.selectedVehicle;
   }

   public final void setSelectedVehicle(MsiCrosVehicleClassInfo selectedVehicle) {
      this.selectedVehicle = selectedVehicle;
   }

   public final MsiCrosVehicleClassInfo getActualVehicle() {
      return this.actualVehicle;
   }

   public final void setActualVehicle(MsiCrosVehicleClassInfo actualVehicle) {
      this.actualVehicle = actualVehicle;
   }

   public final MsiCrosVehicleClassInfo getRatedVehicle() {
      return this.ratedVehicle;
   }

   public final void setRatedVehicle(MsiCrosVehicleClassInfo ratedVehicle) {
      this.ratedVehicle = ratedVehicle;
   }

   public final MsiCrosVehicle getVehicleDetails() {
      return this.vehicleDetails;
   }

   public final void setVehicleDetails(MsiCrosVehicle vehicleDetails) {
      this.vehicleDetails = vehicleDetails;
   }

   public final MsiCrosRateSummary getRateSummary() {
      return this.rateSummary;
   }

   public final void setRateSummary(MsiCrosRateSummary rateSummary) {
      this.rateSummary = rateSummary;
   }

   public final boolean getAllowModify() {
      return this.allowModify;
   }

   public final void setAllowModify(boolean allowModify) {
      this.allowModify = allowModify;
   }

   public final boolean getAllowCancel() {
      return this.allowCancel;
   }

   public final void setAllowCancel(boolean allowCancel) {
      this.allowCancel = allowCancel;
   }

   public final boolean getAllowView() {
      return this.allowView;
   }

   public final void setAllowView(boolean allowView) {
      this.allowView = allowView;
   }

   public final boolean getAllowExtend() {
      return this.allowExtend;
   }

   public final void setAllowExtend(boolean allowExtend) {
      this.allowExtend = allowExtend;
   }

   public final MsiCrosLocationNotifications getLocationNotifications() {
      return this.locationNotifications;
   }

   public final void setLocationNotifications(MsiCrosLocationNotifications locationNotifications) {
      this.locationNotifications = locationNotifications;
   }

   public final boolean getRequireAdditionalInformation() {
      return this.requireAdditionalInformation;
   }

   public final void setRequireAdditionalInformation(boolean requireAdditionalInformation) {
      this.requireAdditionalInformation = requireAdditionalInformation;
   }

   public final boolean getRequireReturnTransportationInformation() {
      return this.requireReturnTransportationInformation;
   }

   public final void setRequireReturnTransportationInformation(boolean requireReturnTransportationInformation) {
      this.requireReturnTransportationInformation = requireReturnTransportationInformation;
   }

   public final List<MsiCrosProduct> getAvailableUpsellProducts() {
      return this.availableUpsellProducts;
   }

   /**
    * Null is rejected here too, which keeps writeList from writing a null upsell list.
    */
   public final void setAvailableUpsellProducts(List<MsiCrosProduct> availableUpsellProducts) {
      Intrinsics.checkParameterIsNotNull(availableUpsellProducts, "<set-?>");
      this.availableUpsellProducts = availableUpsellProducts;
   }

   public final boolean getCounterUpsellOnly() {
      return this.counterUpsellOnly;
   }

   public final void setCounterUpsellOnly(boolean counterUpsellOnly) {
      this.counterUpsellOnly = counterUpsellOnly;
   }

   public final BigInteger getFreeDaysApplied() {
      return this.freeDaysApplied;
   }

   /**
    * Null is allowed and is parcelled as null text.
    */
   public final void setFreeDaysApplied(BigInteger freeDaysApplied) {
      this.freeDaysApplied = freeDaysApplied;
   }

   public final int getRenterAgeInRental() {
      return this.renterAgeInRental;
   }

   public final void setRenterAgeInRental(int renterAgeInRental) {
      this.renterAgeInRental = renterAgeInRental;
   }

   public final String getCurrencyCode() {
      return this.currencyCode;
   }

   public final void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public final int getMaxRentalExtendLength() {
      return this.maxRentalExtendLength;
   }

   public final void setMaxRentalExtendLength(int maxRentalExtendLength) {
      this.maxRentalExtendLength = maxRentalExtendLength;
   }

   public final boolean getAirlineInfoRequired() {
      return this.airlineInfoRequired;
   }

   public final void setAirlineInfoRequired(boolean airlineInfoRequired) {
      this.airlineInfoRequired = airlineInfoRequired;
   }

   public final String getRateThisVehicleUrl() {
      return this.rateThisVehicleUrl;
   }

   public final void setRateThisVehicleUrl(String rateThisVehicleUrl) {
      this.rateThisVehicleUrl = rateThisVehicleUrl;
   }

   public final List<String> getInfoNotifications() {
      return this.infoNotifications;
   }

   /**
    * Null is rejected; an empty list is the way to express no notifications.
    */
   public final void setInfoNotifications(List<String> infoNotifications) {
      Intrinsics.checkParameterIsNotNull(infoNotifications, "<set-?>");
      this.infoNotifications = infoNotifications;
   }

   public final List<MsiCrosVehicleBestRateInfo> getBestRateClasses() {
      return this.bestRateClasses;
   }

   /**
    * Null is rejected, matching the constructor's check on bestRateClasses.
    */
   public final void setBestRateClasses(List<MsiCrosVehicleBestRateInfo> bestRateClasses) {
      Intrinsics.checkParameterIsNotNull(bestRateClasses, "<set-?>");
      this.bestRateClasses = bestRateClasses;
   }

   /**
    * Returns 0, declaring that no file descriptors are among the parcelled contents; nested values
    * are not consulted.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      super.writeToParcel(parcel, flags);
      // Each nested object is written with flags 0 regardless of the incoming flags, and
      // writeParcelable records its class name, which is why the reader needs a class loader.
      parcel.writeParcelable(this.coupon, 0);
      parcel.writeParcelable(this.corporateAccount, 0);
      parcel.writeParcelable(this.contactInfo, 0);
      parcel.writeParcelable(this.driverProfile, 0);
      parcel.writeParcelable(this.paymentAccount, 0);
      parcel.writeParcelable(this.airlineInformation, 0);
      // writeList records the length and then each element with its type; a null list is stored as
      // length -1.
      parcel.writeList(this.availableVehicles);
      parcel.writeList(this.products);
      parcel.writeParcelable(this.productDisclaimer, 0);
      parcel.writeParcelable(this.selectedVehicle, 0);
      parcel.writeParcelable(this.actualVehicle, 0);
      parcel.writeParcelable(this.ratedVehicle, 0);
      parcel.writeParcelable(this.vehicleDetails, 0);
      parcel.writeParcelable(this.rateSummary, 0);
      parcel.writeParcelable(this.locationNotifications, 0);
      // The array's order fixes each flag's slot. A new flag has to be appended here and the
      // reader's array of 8 grown to match; inserting it anywhere else shifts the slots that
      // createFromParcel reads.
      boolean[] booleans = new boolean[]{this.allowModify, this.allowCancel, this.allowView, this.requireAdditionalInformation, this.requireReturnTransportationInformation, this.counterUpsellOnly, this.allowExtend, this.airlineInfoRequired};
      parcel.writeBooleanArray(booleans);
      parcel.writeList(this.availableUpsellProducts);
      // Copied to a local once so that the null test and the text conversion below see the same
      // value.
      BigInteger freeDays = this.freeDaysApplied;
      String freeDaysText;
      // Sent as decimal text, so 12 becomes "12"; null is written as a null string, which the
      // reader turns back into a null freeDaysApplied.
      if (freeDays != null) {
         if (freeDays == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         freeDaysText = freeDays.toString();
      } else {
         freeDaysText = null;
      }

      parcel.writeString(freeDaysText);
      // The tail sequence, renterAgeInRental, currencyCode, paymentAccounts,
      // maxRentalExtendLength, rateThisVehicleUrl, infoNotifications, bestRateClasses, must match
      // the reads after freeDays in createFromParcel.
      parcel.writeInt(this.renterAgeInRental);
      parcel.writeString(this.currencyCode);
      parcel.writeList(this.paymentAccounts);
      parcel.writeInt(this.maxRentalExtendLength);
      parcel.writeString(this.rateThisVehicleUrl);
      parcel.writeList(this.infoNotifications);
      parcel.writeList(this.bestRateClasses);
   }

   // Each set bit in defaultMask / defaultMask2 replaces the matching argument with its default value.
   public MsiCrosRental(MsiCrosCoupon coupon, MsiCrosCorporateAccount corporateAccount, MsiCrosContactInfo contactInfo, MsiCrosProfile driverProfile, MsiCrosCreditCard paymentAccount, List paymentAccounts, MsiCrosAirlineInformation airlineInformation, List availableVehicles, List products, MsiCrosProductDisclaimer productDisclaimer, MsiCrosVehicleClassInfo selectedVehicle, MsiCrosVehicleClassInfo actualVehicle, MsiCrosVehicleClassInfo ratedVehicle, MsiCrosVehicle vehicleDetails, MsiCrosRateSummary rateSummary, boolean allowModify, boolean allowCancel, boolean allowView, boolean allowExtend, MsiCrosLocationNotifications locationNotifications, boolean requireAdditionalInformation, boolean requireReturnTransportationInformation, List availableUpsellProducts, boolean counterUpsellOnly, BigInteger freeDaysApplied, int renterAgeInRental, String currencyCode, int maxRentalExtendLength, boolean airlineInfoRequired, String rateThisVehicleUrl, List infoNotifications, List bestRateClasses, String reservationNumber, String agreementNumber, String pickupBranchCode, String returnBranchCode, String pickupBranchName, String returnBranchName, String rentalStatus, Calendar pickupDate, MsiCrosRentalLocation pickupLocation, Calendar returnDate, MsiCrosRentalLocation returnLocation, boolean prepaid, boolean noShow, boolean closed, MsiCrosEligibilityInformation eligibility, MsiCrosEligibilityInformation secondaryEligibility, MsiCrosLevelOfServiceType levelOfServiceType, MsiCrosVehicle rentedVehicle, String contractId, String sourceCode, String promotionCode, MsiCrosLoyaltyDetails loyaltyDetails, int defaultMask, int defaultMask2, DefaultConstructorMarker marker) {
      // Bit n of defaultMask selects parameter n+1 of the main constructor and bit n of
      // defaultMask2 selects summary parameter n+1. For example, 128 (bit 7) swaps
      // availableVehicles for a new empty ArrayList, and Integer.MIN_VALUE (bit 31) does the same
      // for bestRateClasses. The five checked lists default to empty lists, so masked construction
      // passes the null checks. The marker is never read.
      this((defaultMask & 1) != 0 ? null : coupon, (defaultMask & 2) != 0 ? null : corporateAccount, (defaultMask & 4) != 0 ? null : contactInfo, (defaultMask & 8) != 0 ? null : driverProfile, (defaultMask & 16) != 0 ? null : paymentAccount, (defaultMask & 32) != 0 ? null : paymentAccounts, (defaultMask & 64) != 0 ? null : airlineInformation, (defaultMask & 128) != 0 ? new ArrayList() : availableVehicles, (defaultMask & 256) != 0 ? new ArrayList() : products, (defaultMask & 512) != 0 ? null : productDisclaimer, (defaultMask & 1024) != 0 ? null : selectedVehicle, (defaultMask & 2048) != 0 ? null : actualVehicle, (defaultMask & 4096) != 0 ? null : ratedVehicle, (defaultMask & 8192) != 0 ? null : vehicleDetails, (defaultMask & 16384) != 0 ? null : rateSummary, (defaultMask & 32768) != 0 ? false : allowModify, (defaultMask & 65536) != 0 ? false : allowCancel, (defaultMask & 131072) != 0 ? false : allowView, (defaultMask & 262144) != 0 ? false : allowExtend, (defaultMask & 524288) != 0 ? null : locationNotifications, (defaultMask & 1048576) != 0 ? false : requireAdditionalInformation, (defaultMask & 2097152) != 0 ? false : requireReturnTransportationInformation, (defaultMask & 4194304) != 0 ? new ArrayList() : availableUpsellProducts, (defaultMask & 8388608) != 0 ? false : counterUpsellOnly, (defaultMask & 16777216) != 0 ? null : freeDaysApplied, (defaultMask & 33554432) != 0 ? 0 : renterAgeInRental, (defaultMask & 67108864) != 0 ? null : currencyCode, (defaultMask & 134217728) != 0 ? 0 : maxRentalExtendLength, (defaultMask & 268435456) != 0 ? false : airlineInfoRequired, (defaultMask & 536870912) != 0 ? null : rateThisVehicleUrl, (defaultMask & 1073741824) != 0 ? new ArrayList() : infoNotifications, (defaultMask & Integer.MIN_VALUE) != 0 ? new ArrayList() : bestRateClasses, (defaultMask2 & 1) != 0 ? null : reservationNumber, (defaultMask2 & 2) != 0 ? null : agreementNumber, (defaultMask2 & 4) != 0 ? null : pickupBranchCode, (defaultMask2 & 8) != 0 ? null : returnBranchCode, (defaultMask2 & 16) != 0 ? null : pickupBranchName, (defaultMask2 & 32) != 0 ? null : returnBranchName, (defaultMask2 & 64) != 0 ? null : rentalStatus, (defaultMask2 & 128) != 0 ? null : pickupDate, (defaultMask2 & 256) != 0 ? null : pickupLocation, (defaultMask2 & 512) != 0 ? null : returnDate, (defaultMask2 & 1024) != 0 ? null : returnLocation, (defaultMask2 & 2048) != 0 ? false : prepaid, (defaultMask2 & 4096) != 0 ? false : noShow, (defaultMask2 & 8192) != 0 ? false : closed, (defaultMask2 & 16384) != 0 ? null : eligibility, (defaultMask2 & 32768) != 0 ? null : secondaryEligibility, (defaultMask2 & 65536) != 0 ? null : levelOfServiceType, (defaultMask2 & 131072) != 0 ? null : rentedVehicle, (defaultMask2 & 262144) != 0 ? null : contractId, (defaultMask2 & 524288) != 0 ? null : sourceCode, (defaultMask2 & 1048576) != 0 ? null : promotionCode, (defaultMask2 & 2097152) != 0 ? null : loyaltyDetails);
   }
}
