/*
 * Mutable data holder for one rental's summary, with Android Parcel support: identifiers, car
 * type, pickup and return times and places, three flags, eligibility, service level, vehicle,
 * status strings and loyalty details. writeToParcel flattens the fields in a fixed order, and the
 * nested Creator reads them back in that same order to call the full constructor. The two methods
 * therefore form one wire format and must change together. The mask constructor swaps chosen
 * arguments for defaults, and the no-arg constructor uses it to build an instance whose references
 * are all null and whose flags are all false.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.Calendar;

import unnamed.cfx;

@Keep
public class RentalSummary implements Parcelable {

    /**
     * Single shared instance of the nested Companion type, which holds no state of its own.
     */
    public static final Companion Companion = new Companion(null);

    private String type;
    private String confirmationNumber;
    private String rentalAgreementNumber;
    private String invoiceNumber;
    private String carTypeCode;
    private String carTypeDescription;
    private String carClassName;
    /**
     * Calendar values cross the Parcel by Java serialization, not as Parcelable objects.
     */
    private Calendar pickupTime;
    private RentalLocation pickupLocation;
    private Calendar returnTime;
    private RentalLocation returnLocation;
    /**
     * The three flags default to false and are sent as the ints 1 or 0.
     */
    private boolean onRequest;
    private boolean prewrite;
    private boolean splitPayment;
    /**
     * Both eligibility fields may be null and are sent as a presence int followed by the object's
     * own fields.
     */
    private EligibilityInformation virtualAisleEligibility;
    private EligibilityInformation virtualExitEligibility;
    /**
     * Sent as the constant's name and restored with valueOf, so the name, not the ordinal, must
     * match on both sides.
     */
    private LevelOfServiceType levelOfService;
    private Vehicle vehicle;
    private String vehicleStatus;
    private String onRequestPhone;
    private String rentalState;
    private LoyaltyDetails loyaltyDetails;

    /**
     * Stores every argument as given, with no checks and no copies, so the caller's Calendar and
     * nested objects are shared with this instance.
     */
    public RentalSummary(String type, String confirmationNumber, String rentalAgreementNumber, String invoiceNumber, String carTypeCode,
                         String carTypeDescription, String carClassName, Calendar pickupTime, RentalLocation pickupLocation,
                         Calendar returnTime, RentalLocation returnLocation, boolean onRequest, boolean prewrite, boolean splitPayment,
                         EligibilityInformation virtualAisleEligibility, EligibilityInformation virtualExitEligibility,
                         LevelOfServiceType levelOfService, Vehicle vehicle, String vehicleStatus, String onRequestPhone,
                         String rentalState, LoyaltyDetails loyaltyDetails) {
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

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public final String getRentalAgreementNumber() {
        return this.rentalAgreementNumber;
    }

    public final void setRentalAgreementNumber(String rentalAgreementNumber) {
        this.rentalAgreementNumber = rentalAgreementNumber;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public final String getCarTypeCode() {
        return this.carTypeCode;
    }

    public final void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public final String getCarTypeDescription() {
        return this.carTypeDescription;
    }

    public final void setCarTypeDescription(String carTypeDescription) {
        this.carTypeDescription = carTypeDescription;
    }

    public final String getCarClassName() {
        return this.carClassName;
    }

    public final void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    /**
     * Returns the stored Calendar itself, so changing the returned object changes this summary's
     * pickup time.
     */
    public final Calendar getPickupTime() {
        return this.pickupTime;
    }

    public final void setPickupTime(Calendar pickupTime) {
        this.pickupTime = pickupTime;
    }

    public final RentalLocation getPickupLocation() {
        return this.pickupLocation;
    }

    public final void setPickupLocation(RentalLocation pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public final Calendar getReturnTime() {
        return this.returnTime;
    }

    public final void setReturnTime(Calendar returnTime) {
        this.returnTime = returnTime;
    }

    public final RentalLocation getReturnLocation() {
        return this.returnLocation;
    }

    public final void setReturnLocation(RentalLocation returnLocation) {
        this.returnLocation = returnLocation;
    }

    public final boolean getOnRequest() {
        return this.onRequest;
    }

    public final void setOnRequest(boolean onRequest) {
        this.onRequest = onRequest;
    }

    public final boolean getPrewrite() {
        return this.prewrite;
    }

    public final void setPrewrite(boolean prewrite) {
        this.prewrite = prewrite;
    }

    public final boolean getSplitPayment() {
        return this.splitPayment;
    }

    public final void setSplitPayment(boolean splitPayment) {
        this.splitPayment = splitPayment;
    }

    public final EligibilityInformation getVirtualAisleEligibility() {
        return this.virtualAisleEligibility;
    }

    public final void setVirtualAisleEligibility(EligibilityInformation virtualAisleEligibility) {
        this.virtualAisleEligibility = virtualAisleEligibility;
    }

    public final EligibilityInformation getVirtualExitEligibility() {
        return this.virtualExitEligibility;
    }

    public final void setVirtualExitEligibility(EligibilityInformation virtualExitEligibility) {
        this.virtualExitEligibility = virtualExitEligibility;
    }

    public final LevelOfServiceType getLevelOfService() {
        return this.levelOfService;
    }

    public final void setLevelOfService(LevelOfServiceType levelOfService) {
        this.levelOfService = levelOfService;
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    public final void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public final String getVehicleStatus() {
        return this.vehicleStatus;
    }

    public final void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public final String getOnRequestPhone() {
        return this.onRequestPhone;
    }

    public final void setOnRequestPhone(String onRequestPhone) {
        this.onRequestPhone = onRequestPhone;
    }

    public final String getRentalState() {
        return this.rentalState;
    }

    public final void setRentalState(String rentalState) {
        this.rentalState = rentalState;
    }

    public final LoyaltyDetails getLoyaltyDetails() {
        return this.loyaltyDetails;
    }

    public final void setLoyaltyDetails(LoyaltyDetails loyaltyDetails) {
        this.loyaltyDetails = loyaltyDetails;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public RentalSummary(String type, String confirmationNumber, String rentalAgreementNumber, String invoiceNumber, String carTypeCode, String carTypeDescription, String carClassName, Calendar pickupTime, RentalLocation pickupLocation, Calendar returnTime, RentalLocation returnLocation, boolean onRequest, boolean prewrite, boolean splitPayment, EligibilityInformation virtualAisleEligibility, EligibilityInformation virtualExitEligibility, LevelOfServiceType levelOfService, Vehicle vehicle, String vehicleStatus, String onRequestPhone, String rentalState, LoyaltyDetails loyaltyDetails, int mask, cfx marker) {
        // Bit i, counted from 0, belongs to the i-th parameter in declaration order. For example,
        // mask 2048 (bit 11) resets onRequest to false and mask 16 (bit 4) nulls carTypeCode.
        // Booleans default to false and every reference defaults to null.
        this((mask & 1) != 0 ? (String) null : type, (mask & 2) != 0 ? (String) null : confirmationNumber, (mask & 4) != 0 ? (String) null : rentalAgreementNumber, (mask & 8) != 0 ? (String) null : invoiceNumber, (mask & 16) != 0 ? (String) null : carTypeCode, (mask & 32) != 0 ? (String) null : carTypeDescription, (mask & 64) != 0 ? (String) null : carClassName, (mask & 128) != 0 ? (Calendar) null : pickupTime, (mask & 256) != 0 ? (RentalLocation) null : pickupLocation, (mask & 512) != 0 ? (Calendar) null : returnTime, (mask & 1024) != 0 ? (RentalLocation) null : returnLocation, (mask & 2048) != 0 ? false : onRequest, (mask & 4096) != 0 ? false : prewrite, (mask & 8192) != 0 ? false : splitPayment, (mask & 16384) != 0 ? (EligibilityInformation) null : virtualAisleEligibility, (mask & 32768) != 0 ? (EligibilityInformation) null : virtualExitEligibility, (mask & 65536) != 0 ? (LevelOfServiceType) null : levelOfService, (mask & 131072) != 0 ? (Vehicle) null : vehicle, (mask & 262144) != 0 ? (String) null : vehicleStatus, (mask & 524288) != 0 ? (String) null : onRequestPhone, (mask & 1048576) != 0 ? (String) null : rentalState, (mask & 2097152) != 0 ? (LoyaltyDetails) null : loyaltyDetails);
    }

    public RentalSummary() {
        // 4194303 is 2^22 - 1, so all 22 low bits are set, one per field, and every field takes
        // its default whatever value is passed beside it.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Calendar) null, (RentalLocation) null, (Calendar) null, (RentalLocation) null, false, false, false, (EligibilityInformation) null, (EligibilityInformation) null, (LevelOfServiceType) null, (Vehicle) null, (String) null, (String) null, (String) null, (LoyaltyDetails) null, 4194303, (cfx) null);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings go first; writeString accepts null and readString returns it as null, so these
        // fields need no presence flag.
        parcel.writeString(this.type);
        parcel.writeString(this.confirmationNumber);
        parcel.writeString(this.rentalAgreementNumber);
        parcel.writeString(this.invoiceNumber);
        parcel.writeString(this.carTypeCode);
        parcel.writeString(this.carTypeDescription);
        parcel.writeString(this.carClassName);
        // writeSerializable also accepts null, which readSerializable returns as null.
        parcel.writeSerializable(this.pickupTime);
        // writeParcelable stores the class name with the object, which lets the reader find its
        // Creator through a class loader.
        parcel.writeParcelable(this.pickupLocation, flags);
        parcel.writeSerializable(this.returnTime);
        parcel.writeParcelable(this.returnLocation, flags);
        // Each boolean becomes 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.onRequest ? 1 : 0);
        parcel.writeInt(this.prewrite ? 1 : 0);
        parcel.writeInt(this.splitPayment ? 1 : 0);
        // No class name is stored for these nested objects, so the reader must test the same
        // presence int before calling EligibilityInformation.CREATOR.
        EligibilityInformation aisleEligibility = this.virtualAisleEligibility;
        if (aisleEligibility != null) {
            parcel.writeInt(1);
            // Nested writes pass flags 0 rather than the incoming flags value.
            aisleEligibility.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        EligibilityInformation exitEligibility = this.virtualExitEligibility;
        if (exitEligibility != null) {
            parcel.writeInt(1);
            exitEligibility.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        LevelOfServiceType serviceType = this.levelOfService;
        // A present level is written as 1 followed by its name; null is written as 0 alone.
        if (serviceType != null) {
            parcel.writeInt(1);
            parcel.writeString(serviceType.name());
        } else {
            parcel.writeInt(0);
        }
        // The vehicle goes out with its class name, like the two locations, and may be null.
        parcel.writeParcelable(this.vehicle, flags);
        parcel.writeString(this.vehicleStatus);
        parcel.writeString(this.onRequestPhone);
        parcel.writeString(this.rentalState);
        LoyaltyDetails details = this.loyaltyDetails;
        if (details != null) {
            parcel.writeInt(1);
            details.writeToParcel(parcel, 0);
            // Returning here keeps the trailing 0, which marks absent loyalty details, from
            // following a present object.
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; one misordered read would
     * shift every later value.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            // Allocates a RentalSummary array of the given length with every slot null.
            return new RentalSummary[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            String type = parcel.readString();
            String confirmationNumber = parcel.readString();
            String rentalAgreementNumber = parcel.readString();
            String invoiceNumber = parcel.readString();
            String carTypeCode = parcel.readString();
            String carTypeDescription = parcel.readString();
            String carClassName = parcel.readString();
            Calendar pickupTime = (Calendar) parcel.readSerializable();
            // RentalSummary's class loader resolves the class name stored with each nested
            // Parcelable.
            RentalLocation pickupLocation = (RentalLocation) parcel.readParcelable(RentalSummary.class.getClassLoader());
            Calendar returnTime = (Calendar) parcel.readSerializable();
            RentalLocation returnLocation = (RentalLocation) parcel.readParcelable(RentalSummary.class.getClassLoader());
            boolean onRequest = parcel.readInt() != 0;
            boolean prewrite = parcel.readInt() != 0;
            boolean splitPayment = parcel.readInt() != 0;
            // The presence int is consumed first, and the object's fields are read only when it is
            // nonzero.
            EligibilityInformation aisleEligibility = parcel.readInt() != 0 ? (EligibilityInformation) EligibilityInformation.CREATOR.createFromParcel(parcel) : null;
            EligibilityInformation exitEligibility = parcel.readInt() != 0 ? (EligibilityInformation) EligibilityInformation.CREATOR.createFromParcel(parcel) : null;
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            LevelOfServiceType levelOfService = parcel.readInt() != 0 ? LevelOfServiceType.valueOf(parcel.readString()) : null;
            Vehicle vehicle = (Vehicle) parcel.readParcelable(RentalSummary.class.getClassLoader());
            String vehicleStatus = parcel.readString();
            String onRequestPhone = parcel.readString();
            String rentalState = parcel.readString();
            LoyaltyDetails loyaltyDetails;
            if (parcel.readInt() != 0) {
                loyaltyDetails = (LoyaltyDetails) LoyaltyDetails.CREATOR.createFromParcel(parcel);
            } else {
                loyaltyDetails = null;
            }
            // Uses the full constructor rather than the mask one, so no value that was read is
            // replaced by a default.
            return new RentalSummary(type, confirmationNumber, rentalAgreementNumber, invoiceNumber, carTypeCode, carTypeDescription, carClassName, pickupTime, pickupLocation, returnTime, returnLocation, onRequest, prewrite, splitPayment, aisleEligibility, exitEligibility, levelOfService, vehicle, vehicleStatus, onRequestPhone, rentalState, loyaltyDetails);
        }
    }

    /**
     * Holds no fields or methods; its public constructor takes a cfx argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(cfx marker) {
            this();
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; because the Creator
     * type is raw, createFromParcel returns Object and callers must cast.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
}
