/*
 * Holds one MSi rental summary as a mutable bean and moves it between Android components as a
 * Parcelable. Its public fields can be read and written directly or through the matching getters
 * and setters, which share the same state. writeToParcel emits every field in a fixed order, and
 * the private Parcel constructor, reached through Creator, reads them back in that same order, so
 * both must change together whenever a field is added, removed or moved. Locations and the vehicle
 * travel with their class names via writeParcelable, eligibility and loyalty objects are written
 * inline behind an int presence flag, and the level of service is stored as its enum name.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * MSi API Rental Model.
 *
 * @param type                     Type of Rental.
 * @param confirmationNumber       Confirmation number.
 * @param rentalAgreementNumber    Rental agreement number.
 * @param invoiceNumber            Invoice number.
 * @param carTypeCode              Vehicle type code.
 * @param carTypeDescription       Vehicle type description.
 * @param carClassName             Vehicle class name.
 * @param pickupTime               Pickup time.
 * @param pickupLocation           MsiCrosRentalLocation object representing pickup location.
 * @param returnTime               Return time.
 * @param returnLocation           MsiCrosRentalLocation object representing return location.
 * @param onRequest                On request reservation flag.
 * @param prewrite                 Prewrite reservation flag.
 * @param splitPayment             Split payment flag.
 * @param virtualAisleEligibility  Virtual aisle eligibility Object.
 * @param virtualExitEligibility   Virtual exit eligibility Object.
 * @param levelOfService           Rental level of service.
 * @param vehicle                  MsiCrosVehicle object representing vehicle assigned to the rental.
 * @param vehicleStatus            Current rental vehicle status.
 * @param onRequestPhone           On request phone number.
 * @param rentalState              Current rental state.
 * @param loyaltyDetails           MsiCrosLoyaltyDetails Loyalty Info associated to current rental.
 */
@Keep
public class MsiCrosRentalSummary implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator CREATOR = new MsiCrosRentalSummary.Creator();
    @Nullable
    public String type;
    @Nullable
    public String confirmationNumber;
    @Nullable
    public String rentalAgreementNumber;
    @Nullable
    public String invoiceNumber;
    @Nullable
    public String carTypeCode;
    @Nullable
    public String carTypeDescription;
    @Nullable
    public String carClassName;
    /**
     * Calendar is mutable, and the constructor, getter and setter all pass the same instance
     * through without copying, so a caller that changes the returned Calendar changes this summary
     * too.
     */
    @Nullable
    public Calendar pickupTime;
    @Nullable
    public MsiCrosRentalLocation pickupLocation;
    @Nullable
    public Calendar returnTime;
    @Nullable
    public MsiCrosRentalLocation returnLocation;
    /**
     * The three flags are primitives, so unlike the other fields they have no null state; the
     * no-argument constructor sets them to false, and they travel through the parcel as the ints 1
     * or 0.
     */
    public boolean onRequest;
    public boolean prewrite;
    public boolean splitPayment;
    @Nullable
    public MsiCrosEligibilityInformation virtualAisleEligibility;
    @Nullable
    public MsiCrosEligibilityInformation virtualExitEligibility;
    @Nullable
    public MsiCrosLevelOfServiceType levelOfService;
    @Nullable
    public MsiCrosVehicle vehicle;
    @Nullable
    public String vehicleStatus;
    @Nullable
    public String onRequestPhone;
    @Nullable
    public String rentalState;
    @Nullable
    public MsiCrosLoyaltyDetails loyaltyDetails;

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them;
     * Java evaluates constructor arguments left to right, which is what lets this single this(...)
     * call read the stream in sequence. Strings and Calendars carry their own null marker.
     * Locations and the vehicle are read with this class's loader so their classes can be found
     * from the stored names. Eligibility, level of service and loyalty first consume an int flag
     * and read a body only when that flag is nonzero. Reading one value too many or too few shifts
     * every later field.
     */
    private MsiCrosRentalSummary(@NonNull Parcel in) {
        this(in.readString(),
            in.readString(),
            in.readString(),
            in.readString(),
            in.readString(),
            in.readString(),
            in.readString(),
            (Calendar) in.readSerializable(),
            in.readParcelable(MsiCrosRentalSummary.class.getClassLoader()),
            (Calendar) in.readSerializable(),
            in.readParcelable(MsiCrosRentalSummary.class.getClassLoader()),
            in.readInt() != 0,
            in.readInt() != 0,
            in.readInt() != 0,
            in.readInt() != 0
                ? (MsiCrosEligibilityInformation) MsiCrosEligibilityInformation.CREATOR.createFromParcel(in) : null,
            in.readInt() != 0
                ? (MsiCrosEligibilityInformation) MsiCrosEligibilityInformation.CREATOR.createFromParcel(in) : null,
            in.readInt() != 0 ? MsiCrosLevelOfServiceType.valueOf(in.readString()) : null,
            in.readParcelable(MsiCrosRentalSummary.class.getClassLoader()),
            in.readString(),
            in.readString(),
            in.readString(),
            in.readInt() != 0 ? (MsiCrosLoyaltyDetails) MsiCrosLoyaltyDetails.CREATOR.createFromParcel(in) : null
        );
    }

    /**
     * Assigns every argument straight to its field with no copying or validation, so any field
     * except the three booleans may be null, and nested objects stay shared with the caller.
     */
    public MsiCrosRentalSummary(@Nullable final String type,
                                @Nullable final String confirmationNumber,
                                @Nullable final String rentalAgreementNumber,
                                @Nullable final String invoiceNumber,
                                @Nullable final String carTypeCode,
                                @Nullable final String carTypeDescription,
                                @Nullable final String carClassName,
                                @Nullable final Calendar pickupTime,
                                @Nullable final MsiCrosRentalLocation pickupLocation,
                                @Nullable final Calendar returnTime,
                                @Nullable final MsiCrosRentalLocation returnLocation,
                                final boolean onRequest,
                                final boolean prewrite,
                                final boolean splitPayment,
                                @Nullable final MsiCrosEligibilityInformation virtualAisleEligibility,
                                @Nullable final MsiCrosEligibilityInformation virtualExitEligibility,
                                @Nullable final MsiCrosLevelOfServiceType levelOfService,
                                @Nullable final MsiCrosVehicle vehicle,
                                @Nullable final String vehicleStatus,
                                @Nullable final String onRequestPhone,
                                @Nullable final String rentalState,
                                @Nullable final MsiCrosLoyaltyDetails loyaltyDetails) {
        this.type = type;
        this.confirmationNumber = confirmationNumber;
        this.rentalAgreementNumber = rentalAgreementNumber;
        this.invoiceNumber = invoiceNumber;
        this.carTypeCode = carTypeCode;
        this.carTypeDescription = carTypeDescription;
        this.carClassName = carClassName;
        this.pickupTime = pickupTime;
        this.pickupLocation = pickupLocation;
        this.returnTime = returnTime;
        this.returnLocation = returnLocation;
        this.onRequest = onRequest;
        this.prewrite = prewrite;
        this.splitPayment = splitPayment;
        this.virtualAisleEligibility = virtualAisleEligibility;
        this.virtualExitEligibility = virtualExitEligibility;
        this.levelOfService = levelOfService;
        this.vehicle = vehicle;
        this.vehicleStatus = vehicleStatus;
        this.onRequestPhone = onRequestPhone;
        this.rentalState = rentalState;
        this.loyaltyDetails = loyaltyDetails;
    }

    /**
     * Creates an empty summary with every reference null and every flag false, for code that fills
     * in the fields afterwards through setters or direct field access.
     */
    public MsiCrosRentalSummary() {
        this(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setType(final String type) {
        this.type = type;
    }

    @Nullable
    public final String getConfirmationNumber() {
        return confirmationNumber;
    }

    public final void setConfirmationNumber(final String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    @Nullable
    public final String getRentalAgreementNumber() {
        return rentalAgreementNumber;
    }

    public final void setRentalAgreementNumber(final String rentalAgreementNumber) {
        this.rentalAgreementNumber = rentalAgreementNumber;
    }

    @Nullable
    public final String getInvoiceNumber() {
        return invoiceNumber;
    }

    public final void setInvoiceNumber(final String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @Nullable
    public final String getCarTypeCode() {
        return carTypeCode;
    }

    public final void setCarTypeCode(final String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    @Nullable
    public final String getCarTypeDescription() {
        return carTypeDescription;
    }

    public final void setCarTypeDescription(final String carTypeDescription) {
        this.carTypeDescription = carTypeDescription;
    }

    @Nullable
    public final String getCarClassName() {
        return carClassName;
    }

    public final void setCarClassName(final String carClassName) {
        this.carClassName = carClassName;
    }

    @Nullable
    public final Calendar getPickupTime() {
        return pickupTime;
    }

    public final void setPickupTime(final Calendar pickupTime) {
        this.pickupTime = pickupTime;
    }

    @Nullable
    public final MsiCrosRentalLocation getPickupLocation() {
        return pickupLocation;
    }

    public final void setPickupLocation(final MsiCrosRentalLocation pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    @Nullable
    public final Calendar getReturnTime() {
        return returnTime;
    }

    public final void setReturnTime(final Calendar returnTime) {
        this.returnTime = returnTime;
    }

    @Nullable
    public final MsiCrosRentalLocation getReturnLocation() {
        return returnLocation;
    }

    public final void setReturnLocation(final MsiCrosRentalLocation returnLocation) {
        this.returnLocation = returnLocation;
    }

    public final boolean getOnRequest() {
        return onRequest;
    }

    public final void setOnRequest(final boolean onRequest) {
        this.onRequest = onRequest;
    }

    public final boolean getPrewrite() {
        return prewrite;
    }

    public final void setPrewrite(final boolean prewrite) {
        this.prewrite = prewrite;
    }

    public final boolean getSplitPayment() {
        return splitPayment;
    }

    public final void setSplitPayment(final boolean splitPayment) {
        this.splitPayment = splitPayment;
    }

    @Nullable
    public final MsiCrosEligibilityInformation getVirtualAisleEligibility() {
        return virtualAisleEligibility;
    }

    public final void setVirtualAisleEligibility(final MsiCrosEligibilityInformation virtualAisleEligibility) {
        this.virtualAisleEligibility = virtualAisleEligibility;
    }

    @Nullable
    public final MsiCrosEligibilityInformation getVirtualExitEligibility() {
        return virtualExitEligibility;
    }

    public final void setVirtualExitEligibility(final MsiCrosEligibilityInformation virtualExitEligibility) {
        this.virtualExitEligibility = virtualExitEligibility;
    }

    @Nullable
    public final MsiCrosLevelOfServiceType getLevelOfService() {
        return levelOfService;
    }

    public final void setLevelOfService(final MsiCrosLevelOfServiceType levelOfService) {
        this.levelOfService = levelOfService;
    }

    @Nullable
    public final MsiCrosVehicle getVehicle() {
        return vehicle;
    }

    public final void setVehicle(final MsiCrosVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Nullable
    public final String getVehicleStatus() {
        return vehicleStatus;
    }

    public final void setVehicleStatus(final String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    @Nullable
    public final String getOnRequestPhone() {
        return onRequestPhone;
    }

    public final void setOnRequestPhone(final String onRequestPhone) {
        this.onRequestPhone = onRequestPhone;
    }

    @Nullable
    public final String getRentalState() {
        return rentalState;
    }

    public final void setRentalState(final String rentalState) {
        this.rentalState = rentalState;
    }

    @Nullable
    public final MsiCrosLoyaltyDetails getLoyaltyDetails() {
        return loyaltyDetails;
    }

    public final void setLoyaltyDetails(final MsiCrosLoyaltyDetails loyaltyDetails) {
        this.loyaltyDetails = loyaltyDetails;
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, each with its own encoding, and the Parcel
     * constructor depends on exactly this order and encoding, so a change here needs the matching
     * change there. The incoming flags are passed on to writeParcelable children, but inline
     * nested objects are always written with 0.
     */
    @Override
    public void writeToParcel(final Parcel dest,
                              final int flags) {
        dest.writeString(type);
        dest.writeString(confirmationNumber);
        dest.writeString(rentalAgreementNumber);
        dest.writeString(invoiceNumber);
        dest.writeString(carTypeCode);
        dest.writeString(carTypeDescription);
        dest.writeString(carClassName);
        // Calendar goes through Java serialization, which also accepts null; readSerializable then
        // returns null on the other side, and the constructor casts the result back to Calendar.
        dest.writeSerializable(pickupTime);
        // writeParcelable stores the object's class name before its contents, or a null marker,
        // which is why the reading side needs a class loader to find MsiCrosRentalLocation again.
        dest.writeParcelable(pickupLocation, flags);
        dest.writeSerializable(returnTime);
        dest.writeParcelable(returnLocation, flags);
        // Each flag becomes one int, 1 for true and 0 for false; the reader turns it back with !=
        // 0, so any nonzero value would also read as true.
        dest.writeInt(onRequest ? 1 : 0);
        dest.writeInt(prewrite ? 1 : 0);
        dest.writeInt(splitPayment ? 1 : 0);
        // Eligibility objects are written inline with no class name: an int 1 followed by the
        // object's own fields, or a lone 0 for null. For example, a set aisle eligibility and a
        // null exit eligibility produce 1, the aisle fields, then 0. The reader checks each flag
        // before calling MsiCrosEligibilityInformation.CREATOR directly.
        if (virtualAisleEligibility != null) {
            dest.writeInt(1);
            virtualAisleEligibility.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        if (virtualExitEligibility != null) {
            dest.writeInt(1);
            virtualExitEligibility.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        // The enum is stored by its constant name after a presence flag and restored with valueOf,
        // which throws IllegalArgumentException when the name matches no constant, so renaming a
        // constant breaks reading of a parcel written with the old name.
        if (levelOfService != null) {
            dest.writeInt(1);
            dest.writeString(levelOfService.name());
        } else {
            dest.writeInt(0);
        }
        dest.writeParcelable(vehicle, flags);
        dest.writeString(vehicleStatus);
        dest.writeString(onRequestPhone);
        dest.writeString(rentalState);
        // Loyalty details use the same flag-then-inline pattern as the eligibility objects and are
        // the last value written, so the reader must consume them last.
        if (loyaltyDetails != null) {
            dest.writeInt(1);
            loyaltyDetails.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    public static final class Companion {

    }

    /**
     * Creator is the factory the Parcel machinery reaches through CREATOR; createFromParcel hands
     * the parcel to the private constructor, so all of the read logic lives in one place.
     */
    public static final class Creator implements Parcelable.Creator<MsiCrosRentalSummary> {
        @Override
        public MsiCrosRentalSummary createFromParcel(final Parcel in) {
            return new MsiCrosRentalSummary(in);
        }

        @Override
        public MsiCrosRentalSummary[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for unmarshalling arrays.
            return new MsiCrosRentalSummary[size];
        }
    }
}
