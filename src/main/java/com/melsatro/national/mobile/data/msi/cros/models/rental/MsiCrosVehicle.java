/*
 * Models one rental vehicle as an extension of the shared vehicle-class data, adding identity,
 * description, capacity, fuel economy, image and hold fields, and moves it between Android
 * components as a Parcelable. writeToParcel lets the superclass write its part first and then
 * appends this class's fields in a fixed order. ParcelCreator reads the superclass part back into
 * a separate MsiCrosVehicleClassInfo, reads the vehicle fields in the same order, and passes both
 * groups to the full constructor. The has* methods answer feature questions by looking for fixed
 * feature codes in vehicleSpecificFeatures.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosBestRate;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelpers;

@Keep
public class MsiCrosVehicle extends MsiCrosVehicleClassInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and it
     * delegates to ParcelCreator below.
     */
    public static final Parcelable.Creator<MsiCrosVehicle> CREATOR = new MsiCrosVehicle.ParcelCreator();
    
    //fields specific to the vehicle
    public String vin;
    public String unitNumber;
    public String licensePlateNumber;
    public String licensePlateState;
    public String make;
    public String model;
    public String exteriorColor;
    public String year;
    public String series;
    /**
     * Final and has no setter, so it can be set only through the constructor, including when
     * ParcelCreator rebuilds an instance.
     */
    public final String twoOrFourDoorText;
    public int capacityPeople;
    public int capacityLuggage;
    /**
     * Both fuel values are BigDecimal and are parcelled with writeSerializable, so a null value
     * comes back as null.
     */
    public BigDecimal fuelEconCity;
    public BigDecimal fuelEconHighway;
    public int odometer;
    public String makeName;
    public String modelName;
    public String exteriorColorName;
    public String mediumImagePath;
    public String largeImagePath;
    public String seriesDescription; 
    public MsiCrosImageContent imageContent;
    /**
     * Holds feature codes that the has* methods search for exact matches. The no-argument
     * constructor starts it as an empty list, but the full constructor and the setter accept null.
     */
    public List<String> vehicleSpecificFeatures;
    public MsiCrosVehicleHoldStatus holdStatus;
    
    /**
     * Builds a blank vehicle. Every String and object argument is null, the three ints are 0 and
     * the three booleans are false. New empty ArrayLists are passed for vehicleSpecificFeatures,
     * features and bestRateIds.
     */
    public MsiCrosVehicle(){
        this(null, null, null, null,
                null, null, null, null, 
                null, null, 0, 0, 
                null, null, 0, null,
                null, null, null, null,
                null, null, new ArrayList<String>(), null,
                null, null, null, null,
                null, null, new ArrayList<String>(), null,
                false, false, false, null,
                new ArrayList<>());
    }
    
    /**
     * Takes two groups of arguments. The first 24 go into this class's fields, and the last 13 go
     * unchanged to the superclass constructor. Lists and objects are stored by reference, not
     * copied, so later changes the caller makes to them show through here.
     */
    public MsiCrosVehicle(String vin, String unitNumber, String licensePlateNumber, String licensePlateState,
            String make, String model, String exteriorColor, String year, 
            String series, String twoOrFourDoorText, int capacityPeople, int capacityLuggage, 
            BigDecimal fuelEconCity, BigDecimal fuelEconHighway, int odometer, String makeName, 
            String modelName, String exteriorColorName, String mediumImagePath, String largeImagePath, 
            String seriesDescription, MsiCrosImageContent imageContent,
            List<String> vehicleSpecificFeatures, MsiCrosVehicleHoldStatus holdStatus,
            //common to other vehicle-class objects
            String id, String code,
            String description, String smallImagePath, String carClassName, String similarVehicle,
            List<String> features, String termsAndConditions, boolean onRequest, 
            boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, 
            MsiCrosRate rate, List<MsiCrosBestRate> bestRateIds) {
        super(id, code, description, smallImagePath, carClassName, 
                similarVehicle, features, termsAndConditions, onRequest, 
                emeraldAisleVehicleBase, emeraldAisleVehicleExecutive, rate, bestRateIds);
        this.vin=vin;
        this.unitNumber=unitNumber;
        this.licensePlateNumber=licensePlateNumber;
        this.licensePlateState=licensePlateState;
        this.make=make;
        this.model=model;
        this.exteriorColor=exteriorColor;
        this.year=year;
        this.series=series;
        this.twoOrFourDoorText=twoOrFourDoorText;
        this.capacityPeople=capacityPeople;
        this.capacityLuggage=capacityLuggage;
        this.fuelEconCity=fuelEconCity;
        this.fuelEconHighway=fuelEconHighway;
        this.odometer=odometer;
        this.makeName=makeName;
        this.modelName=modelName;
        this.exteriorColorName=exteriorColorName;
        this.mediumImagePath=mediumImagePath;
        this.largeImagePath=largeImagePath;
        this.seriesDescription=seriesDescription;
        this.imageContent=imageContent;
        this.vehicleSpecificFeatures=vehicleSpecificFeatures;
        this.holdStatus=holdStatus;
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part has to come first because createFromParcel reads it first, through
        // the MsiCrosVehicleClassInfo creator.
        super.writeToParcel(dest, flags);
        dest.writeString(this.vin);
        dest.writeString(this.unitNumber);
        dest.writeString(this.licensePlateNumber);
        dest.writeString(this.licensePlateState);
        dest.writeString(this.make);
        dest.writeString(this.model);
        dest.writeString(this.exteriorColor);
        dest.writeString(this.year);
        dest.writeString(this.series);
        dest.writeString(this.twoOrFourDoorText);
        dest.writeInt(this.capacityPeople);
        dest.writeInt(this.capacityLuggage);
        // The BigDecimal is written with Java serialization and read back with readSerializable
        // and a cast.
        dest.writeSerializable(this.fuelEconCity);
        dest.writeSerializable(this.fuelEconHighway);
        dest.writeInt(this.odometer);
        dest.writeString(this.makeName);
        dest.writeString(this.modelName);
        dest.writeString(this.exteriorColorName);
        dest.writeString(this.mediumImagePath);
        dest.writeString(this.largeImagePath);
        dest.writeString(this.seriesDescription);
        // Passes 0 as the flags instead of the incoming flags. A null imageContent is written as
        // null and read back as null by readParcelable.
        dest.writeParcelable(this.imageContent, 0);
        // writeList writes the size and then each element with a type tag. A null list is written
        // as size -1.
        dest.writeList(this.vehicleSpecificFeatures);
        dest.writeParcelable(this.holdStatus, 0);
    }
    
    /**
     * Each accessor is final and only reads or writes its public field, so subclasses cannot
     * override them.
     */
    public final String getVin() {
        return vin;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final String getUnitNumber() {
        return unitNumber;
    }

    public final void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public final String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public final void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public final String getLicensePlateState() {
        return licensePlateState;
    }

    public final void setLicensePlateState(String licensePlateState) {
        this.licensePlateState = licensePlateState;
    }

    public final String getMake() {
        return make;
    }

    public final void setMake(String make) {
        this.make = make;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getExteriorColor() {
        return exteriorColor;
    }

    public final void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public final String getYear() {
        return year;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final String getSeries() {
        return series;
    }

    public final void setSeries(String series) {
        this.series = series;
    }

    /**
     * Only a getter exists because the field is final.
     */
    public final String getTwoOrFourDoorText() {
        return twoOrFourDoorText;
    }

    public final int getCapacityPeople() {
        return capacityPeople;
    }

    public final void setCapacityPeople(int capacityPeople) {
        this.capacityPeople = capacityPeople;
    }

    public final int getCapacityLuggage() {
        return capacityLuggage;
    }

    public final void setCapacityLuggage(int capacityLuggage) {
        this.capacityLuggage = capacityLuggage;
    }

    public final BigDecimal getFuelEconCity() {
        return fuelEconCity;
    }

    public final void setFuelEconCity(BigDecimal fuelEconCity) {
        this.fuelEconCity = fuelEconCity;
    }

    public final BigDecimal getFuelEconHighway() {
        return fuelEconHighway;
    }

    public final void setFuelEconHighway(BigDecimal fuelEconHighway) {
        this.fuelEconHighway = fuelEconHighway;
    }

    public final int getOdometer() {
        return odometer;
    }

    public final void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public final String getMakeName() {
        return makeName;
    }

    public final void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public final String getModelName() {
        return modelName;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public final String getExteriorColorName() {
        return exteriorColorName;
    }

    public final void setExteriorColorName(String exteriorColorName) {
        this.exteriorColorName = exteriorColorName;
    }

    public final String getMediumImagePath() {
        return mediumImagePath;
    }

    public final void setMediumImagePath(String mediumImagePath) {
        this.mediumImagePath = mediumImagePath;
    }

    public final String getLargeImagePath() {
        return largeImagePath;
    }

    public final void setLargeImagePath(String largeImagePath) {
        this.largeImagePath = largeImagePath;
    }

    public final String getSeriesDescription() {
        return seriesDescription;
    }

    public final void setSeriesDescription(String seriesDescription) {
        this.seriesDescription = seriesDescription;
    }

    public final MsiCrosImageContent getImageContent() {
        return imageContent;
    }

    public final void setImageContent(MsiCrosImageContent imageContent) {
        this.imageContent = imageContent;
    }

    public final List<String> getVehicleSpecificFeatures() {
        return vehicleSpecificFeatures;
    }

    public final void setVehicleSpecificFeatures(List<String> vehicleSpecificFeatures) {
        this.vehicleSpecificFeatures = vehicleSpecificFeatures;
    }

    public final MsiCrosVehicleHoldStatus getHoldStatus() {
        return holdStatus;
    }

    public final void setHoldStatus(MsiCrosVehicleHoldStatus holdStatus) {
        this.holdStatus = holdStatus;
    }

    /**
     * Returns true only when the list is non-null and contains an element equal to fourWD. The
     * null test runs first, and an empty list gives false. For example, the features ["usb",
     * "navSystem"] give false here but true from hasUSB and hasGPS. Matching uses String.equals,
     * so "FourWheelDrive" would not match.
     */
    public final boolean has4WD(){
        if(this.vehicleSpecificFeatures  != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(fourWD))
            return true;
        else
            return false;
    }

    /**
     * Uses the same guards as has4WD, but looks for the usb code.
     */
    public final boolean hasUSB(){
        if(this.vehicleSpecificFeatures != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(usb))
            return true;
        else
            return false;
    }

    /**
     * Looks for the navSystem code held in gps.
     */
    public final boolean hasGPS(){
        if(this.vehicleSpecificFeatures != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(gps))
            return true;
        else
            return false;
    }

    /**
     * Looks for the wirelessPhoneConnectivity code held in bluetooth.
     */
    public final boolean hasBluetooth(){
        if(this.vehicleSpecificFeatures  != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(bluetooth))
            return true;
        else
            return false;
    }

    /**
     * Looks for the leatherSeat code held in leather.
     */
    public final boolean hasLeather(){
        if(this.vehicleSpecificFeatures  != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(leather))
            return true;
        else
            return false;
    }

    /**
     * Looks for the siriusXM code, with the same null and empty guards as the other feature
     * checks.
     */
    public final boolean hasSateliteRadio(){
        if(this.vehicleSpecificFeatures != null && this.vehicleSpecificFeatures .size() > 0 && this.vehicleSpecificFeatures.contains(siriusXM))
            return true;
        else
            return false;
    }
    
    /**
     * Rebuilds a vehicle from a Parcel that writeToParcel filled, reading values in the same order
     * they were written.
     */
    public static final class ParcelCreator implements Parcelable.Creator<MsiCrosVehicle> {
        @Override
        public MsiCrosVehicle createFromParcel(Parcel source) {
            // Reads the superclass part first, into a standalone MsiCrosVehicleClassInfo. That
            // object only carries values, which its getters hand to the full constructor below.
            MsiCrosVehicleClassInfo classInfo = (MsiCrosVehicleClassInfo) ParcelHelpers.<MsiCrosVehicleClassInfo>creatorOf(MsiCrosVehicleClassInfo.Companion).createFromParcel(source); 
            String vin = source.readString();
            String unitNumber = source.readString();
            String licensePlateNumber = source.readString();
            String licensePlateState = source.readString();
            String make = source.readString();
            String model = source.readString();
            String exteriorColor = source.readString();
            String year = source.readString();
            String series = source.readString();
            String twoOrFourDoorText = source.readString();
            int capacityPeople = source.readInt();
            int capacityLuggage = source.readInt();
            // The casts require the serialized objects to be BigDecimal. A null that was written
            // comes back as null and passes the cast.
            BigDecimal fuelEconCity = (BigDecimal)source.readSerializable();
            BigDecimal fuelEconHighway = (BigDecimal)source.readSerializable();
            int odometer = source.readInt();
            String makeName = source.readString();
            String modelName = source.readString();
            String exteriorColorName = source.readString();
            String mediumImagePath = source.readString();
            String largeImagePath = source.readString();
            String seriesDescription = source.readString();
            // Uses the MsiCrosImageContent class loader so the parcelled object can be
            // instantiated, matching the writeParcelable call in writeToParcel.
            MsiCrosImageContent imageContent = (MsiCrosImageContent)source.readParcelable(MsiCrosImageContent.class.getClassLoader());
            // Matches writeList in writeToParcel; the String class loader is passed through to
            // ParcelHelpers.readList.
            List<String> vehicleSpecificFeatures = ParcelHelpers.<String>readList((Parcel)source, String.class.getClassLoader());
            // The last item read, matching the last writeParcelable in writeToParcel.
            MsiCrosVehicleHoldStatus holdStatus = source.readParcelable(MsiCrosVehicleHoldStatus.class.getClassLoader());
            // Passes the vehicle values in the order they were read, then the 13 class-info values
            // from the getters. This follows the parameter order of the full constructor.
            return new MsiCrosVehicle(vin, unitNumber, licensePlateNumber, licensePlateState,
                make, model, exteriorColor, year, series, twoOrFourDoorText, 
                capacityPeople, capacityLuggage, fuelEconCity, fuelEconHighway,
                odometer, makeName, modelName, exteriorColorName, mediumImagePath, largeImagePath, 
                seriesDescription, imageContent, vehicleSpecificFeatures, holdStatus,
                classInfo.getId(), classInfo.getCode(), classInfo.getDescription(), 
                classInfo.getSmallImagePath(), classInfo.getCarClassName(), classInfo.getSimilarVehicle(), 
                classInfo.getFeatures(), classInfo.getTermsAndConditions(), classInfo.getOnRequest(), 
                classInfo.getEmeraldAisleVehicleBase(), classInfo.getEmeraldAisleVehicleExecutive(),
                classInfo.getRate(), classInfo.getBestRateIds());
        }

        @Override
        public MsiCrosVehicle[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel's array reads.
            return new MsiCrosVehicle[size];
        }
    }
    
    /**
     * Feature codes searched for by the has* methods. Each one must equal an entry in
     * vehicleSpecificFeatures exactly, including case.
     */
    public static final String siriusXM = "siriusXM";
    public static final String leather = "leatherSeat";
    public static final String bluetooth = "wirelessPhoneConnectivity";
    public static final String gps = "navSystem";
    public static final String usb = "usb";
    public static final String fourWD = "fourWheelDrive";
    public static final MsiCrosVehicle.Companion Companion = new MsiCrosVehicle.Companion();
    
    public static final class Companion {
        public Companion() {
        }
    }
}
