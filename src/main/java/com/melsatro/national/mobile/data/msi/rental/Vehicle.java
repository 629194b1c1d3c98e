/*
 * Holds one specific rental vehicle on top of the class-level data inherited from
 * VehicleClassInfo: its identifiers, make, model and colour codes and names, capacities, fuel
 * economy, odometer, images, feature list and hold status. It moves between Android components as
 * a Parcelable. writeToParcel lets the superclass write its fields first and then appends this
 * class's fields in a fixed sequence. VehicleCreator, exposed through CREATOR, reads the
 * superclass part back through the VehicleClassInfo creator, then reads the remaining fields in
 * that same sequence and calls the full constructor. The has-feature methods answer by looking up
 * fixed key strings in vehicleSpecificFeatures.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.BestRate;
import com.melsatro.national.mobile.data.msi.common.Rate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;
import unnamed.VehicleClassInfoExtensions;

/**
 * The Vehicle is an object that represents a specific vehicle. It provides specific information
 * about the make, model, color, and other specific identifiers of that vehicle.
 */
@Keep
public class Vehicle extends VehicleClassInfo implements Parcelable {


    /**
     * Vehicle identification number.
     */
    private String vin;

    /**
     * Unit number of the vehicle.
     */
    private String unitNumber;

    /**
     * License plate number for this vehicle.
     */
    private String licensePlateNumber;

    /**
     * License plate State for this vehicle.
     */
    private String licensePlateState;

    /**
     * Make code of the vehicle.
     */
    private String make;

    /**
     * Model code of the vehicle.
     */
    private String model;

    /**
     * Exterior Color code of the vehicle.
     */
    private String exteriorColor;

    /**
     * Year of the vehicle.
     */
    private String year;

    /**
     * Series of the vehicle.
     */
    private String series;

    /**
     * Description indicating and distinguishing between two and four door vehicles.
     */
    private final String twoOrFourDoorText;

    /**
     * The passenger capacity of this vehicle.
     */
    private int capacityPeople;

    /**
     * The luggage capacity of this vehicle.
     */
    private int capacityLuggage;

    /**
     * The city fuel economy of this vehicle.
     */
    private BigDecimal fuelEconCity;

    /**
     * The highway fuel economy of this vehicle.
     */
    private BigDecimal fuelEconHighway;

    /**
     * The odometer reading of the vehicle.
     */
    private int odometer;

    /**
     * Name of the make.
     */
    private String makeName;

    /**
     * Name of the model.
     */
    private String modelName;

    /**
     * Name of the exterior color.
     */
    private String exteriorColorName;

    /**
     * Path of the medium-size images of the vehicle.
     */
    private String mediumImagePath;

    /**
     * Path of the large-size images of the vehicle.
     */
    private String largeImagePath;

    /**
     * Description of the series code of the vehicle.
     */
    private String seriesDescription;

    /**
     * Image content of the vehicle.
     */
    private ImageContent imageContent;

    /**
     * List of "vehicle specific" features available for this vehicle.
     */
    private List<String> vehicleSpecificFeatures;

    /**
     * Information about whether the vehicle is held. May be null.
     */
    private VehicleHoldStatus holdStatus;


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
     * There is no setter because the field is final, so the value is fixed by the constructor, or
     * by the parcel when VehicleCreator rebuilds the object.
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

    /**
     * BigDecimal is not a Parcel primitive, so this value and the highway figure travel through
     * writeSerializable and are cast back to BigDecimal on reading.
     */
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

    public final ImageContent getImageContent() {
        return imageContent;
    }

    public final void setImageContent(ImageContent imageContent) {
        this.imageContent = imageContent;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes what the
     * has-feature methods report.
     */
    public final List<String> getVehicleSpecificFeatures() {
        return vehicleSpecificFeatures;
    }

    /**
     * The has-feature methods accept null here and then all return false, while the no-arg
     * constructor starts this list as an empty ArrayList.
     */
    public final void setVehicleSpecificFeatures(List<String> vehicleSpecificFeatures) {
        this.vehicleSpecificFeatures = vehicleSpecificFeatures;
    }

    public final VehicleHoldStatus getHoldStatus() {
        return holdStatus;
    }

    public final void setHoldStatus(VehicleHoldStatus holdStatus) {
        this.holdStatus = holdStatus;
    }


    /**
     * Returns 0, declaring that the flattened form holds no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is part of the format: the superclass writes its fields first, then each field
     * here is written in the exact sequence readVehicle reads them. Adding, removing or moving a
     * write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(vin);
        parcel.writeString(unitNumber);
        parcel.writeString(licensePlateNumber);
        parcel.writeString(licensePlateState);
        parcel.writeString(make);
        parcel.writeString(model);
        parcel.writeString(exteriorColor);
        parcel.writeString(year);
        parcel.writeString(series);
        parcel.writeString(twoOrFourDoorText);
        // These two ints and the odometer int are told apart only by position, so swapping their
        // writes or reads would silently exchange values instead of failing.
        parcel.writeInt(capacityPeople);
        parcel.writeInt(capacityLuggage);
        parcel.writeSerializable(fuelEconCity);
        parcel.writeSerializable(fuelEconHighway);
        parcel.writeInt(odometer);
        parcel.writeString(makeName);
        parcel.writeString(modelName);
        parcel.writeString(exteriorColorName);
        parcel.writeString(mediumImagePath);
        parcel.writeString(largeImagePath);
        parcel.writeString(seriesDescription);
        // Nested objects are written with flags 0, and the reader passes each type's own class
        // loader so the matching creator can be found.
        parcel.writeParcelable((Parcelable) imageContent, 0);
        // The feature strings are written as a generic list, and the creator reads them back with
        // ParcelHelper.readList using String's class loader.
        parcel.writeList(vehicleSpecificFeatures);
        parcel.writeParcelable((Parcelable) holdStatus, 0);
    }

    /**
     * Rebuilds a Vehicle from a parcel produced by writeToParcel, with createFromParcel and
     * newArray delegating to readVehicle and newVehicleArray.
     */
    static final class VehicleCreator implements Parcelable.Creator<Vehicle> {
        /**
         * Reads the superclass fields into a temporary VehicleClassInfo, then reads this class's
         * fields in write order, and passes both sets to the full constructor.
         */
        public Vehicle readVehicle(Parcel source) {
            // The class info part is read first, as written by the superclass
            VehicleClassInfo info = (VehicleClassInfo) VehicleClassInfoExtensions.getCreator(VehicleClassInfo.Companion)
                    .createFromParcel(source);
            // From here on, each read mirrors one write in writeToParcel and appears in the same
            // position.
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
            // The cast needs the value written at this position to be the serialized fuelEconCity,
            // which holds as long as the write order is kept.
            BigDecimal fuelEconCity = (BigDecimal) source.readSerializable();
            BigDecimal fuelEconHighway = (BigDecimal) source.readSerializable();
            int odometer = source.readInt();
            String makeName = source.readString();
            String modelName = source.readString();
            String exteriorColorName = source.readString();
            String mediumImagePath = source.readString();
            String largeImagePath = source.readString();
            String seriesDescription = source.readString();
            ImageContent imageContent = (ImageContent) source.readParcelable(ImageContent.class.getClassLoader());
            ClassLoader classLoader = String.class.getClassLoader();
            // The feature entries are plain strings, so String's class loader is enough to read
            // them back.
            List<String> vehicleSpecificFeatures = ParcelHelper.readList(source, classLoader);
            VehicleHoldStatus holdStatus = (VehicleHoldStatus) source.readParcelable(VehicleHoldStatus.class.getClassLoader());
            // The first 24 arguments are the vehicle fields just read, and the last 13 are the
            // class info values taken from the temporary object. The mapping is by position, and
            // several names differ: getSmallImagePath goes to imagePath, getCarClassName to
            // groupCode, getTermsAndConditions to tac, and the three boolean getters to the
            // is-prefixed flags.
            return new Vehicle(
                    vin,
                    unitNumber,
                    licensePlateNumber,
                    licensePlateState,
                    make,
                    model,
                    exteriorColor,
                    year,
                    series,
                    twoOrFourDoorText,
                    capacityPeople,
                    capacityLuggage,
                    fuelEconCity,
                    fuelEconHighway,
                    odometer,
                    makeName,
                    modelName,
                    exteriorColorName,
                    mediumImagePath,
                    largeImagePath,
                    seriesDescription,
                    imageContent,
                    vehicleSpecificFeatures,
                    holdStatus,
                    info.getId(),
                    info.getCode(),
                    info.getDescription(),
                    info.getSmallImagePath(),
                    info.getCarClassName(),
                    info.getSimilarVehicle(),
                    info.getFeatures(),
                    info.getTermsAndConditions(),
                    info.getOnRequest(),
                    info.getEmeraldAisleVehicleBase(),
                    info.getEmeraldAisleVehicleExecutive(),
                    info.getRate(),
                    info.getBestRateIds());
        }

        /**
         * Returns an array of the requested length with every slot null, as
         * Parcelable.Creator.newArray expects when a typed array is read from a parcel.
         */
        public Vehicle[] newVehicleArray(int size) {
            return new Vehicle[size];
        }

        @Override
        public Vehicle createFromParcel(Parcel parcel) {
            return readVehicle(parcel);
        }

        public Vehicle[] newArray(int size) {
            return newVehicleArray(size);
        }
    }

    /**
     * These feature keys are compared by equals against each entry of vehicleSpecificFeatures, so
     * matching is exact and case-sensitive. For example, a list holding "navSystem" makes hasGPS
     * true, while "NavSystem" or " navSystem" does not.
     */
    private static final String bluetooth = "wirelessPhoneConnectivity";
    private static final String gps = "navSystem";
    private static final String usb = "usb";
    private static final String leather = "leatherSeat";
    private static final String fourWD = "fourWheelDrive";
    private static final String siriusXM = "siriusXM";

    /**
     * Returns true if the navigation system feature is available for this vehicle.
     */
    public final boolean hasGPS() {
        // A null list and an empty list both give false, and otherwise the result is whether any
        // entry equals the navigation key.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(gps)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the wireless phone connectivity (Bluetooth) feature is available for this vehicle.
     */
    public final boolean hasBluetooth() {
        // Follows the same null, empty and exact-match steps as hasGPS, keyed on the wireless
        // phone connectivity constant.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(bluetooth)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the USB connectivity feature is available for this vehicle.
     */
    public final boolean hasUSB() {
        // Only an entry exactly equal to the lowercase usb key counts, and duplicates make no
        // difference to the result.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(usb)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the leather seat feature is available for this vehicle.
     */
    public final boolean hasLeather() {
        // Checks for the leather seat key with the same null-then-empty-then-contains sequence.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(leather)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the four-wheel drive feature is available for this vehicle.
     */
    public final boolean has4WD() {
        // Checks for the four-wheel drive key, and returns false when features were never set.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(fourWD)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the Sirius XM radio feature is available for this vehicle.
     */
    public final boolean hasSateliteRadio() {
        // Checks for the satellite radio key, and the result depends only on the current contents
        // of the shared feature list.
        if (this.vehicleSpecificFeatures != null) {
            if (vehicleSpecificFeatures.size() > 0) {
                if (vehicleSpecificFeatures.contains(siriusXM)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Android finds this public static field by its name when unparceling a Vehicle, for example
     * from an Intent extra or Bundle, so the field name must stay CREATOR.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new VehicleCreator();

    /**
     * Holds the single Companion instance, which is the only one possible because the Companion
     * constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }


    }

    /**
     * Hands the trailing 13 class info parameters to VehicleClassInfo and stores the 24 vehicle
     * parameters as given, keeping list and object references rather than copying them.
     */
    public Vehicle(String vin,
                   String unitNumber,
                   String licensePlateNumber,
                   String licensePlateState,
                   String make,
                   String model,
                   String exteriorColor,
                   String year,
                   String series,
                   String twoOrFourDoorText,
                   int capacityPeople,
                   int capacityLuggage,
                   BigDecimal fuelEconCity,
                   BigDecimal fuelEconHighway,
                   int odometer,
                   String makeName,
                   String modelName,
                   String exteriorColorName,
                   String mediumImagePath,
                   String largeImagePath,
                   String seriesDescription,
                   ImageContent imageContent,
                   List<String> vehicleSpecificFeatures,
                   VehicleHoldStatus holdStatus,
                   String id,
                   String code,
                   String description,
                   String imagePath,
                   String groupCode,
                   String similarVehicle,
                   List<String> features,
                   String tac,
                   boolean isOnRequest,
                   boolean isEmeraldClubBase,
                   boolean isEmeraldClubExecutive,
                   Rate rate,
                   List<BestRate> bestRateIds) {
        super(id,
                code, description,
                imagePath,
                groupCode,
                similarVehicle,
                features,
                tac,
                isOnRequest,
                isEmeraldClubBase,
                isEmeraldClubExecutive,
                rate,
                bestRateIds);
        this.vin = vin;
        this.unitNumber = unitNumber;
        this.licensePlateNumber = licensePlateNumber;
        this.licensePlateState = licensePlateState;
        this.make = make;
        this.model = model;
        this.exteriorColor = exteriorColor;
        this.year = year;
        this.series = series;
        this.twoOrFourDoorText = twoOrFourDoorText;
        this.capacityPeople = capacityPeople;
        this.capacityLuggage = capacityLuggage;
        this.fuelEconCity = fuelEconCity;
        this.fuelEconHighway = fuelEconHighway;
        this.odometer = odometer;
        this.makeName = makeName;
        this.modelName = modelName;
        this.exteriorColorName = exteriorColorName;
        this.mediumImagePath = mediumImagePath;
        this.largeImagePath = largeImagePath;
        this.seriesDescription = seriesDescription;
        this.imageContent = imageContent;
        this.vehicleSpecificFeatures = vehicleSpecificFeatures;
        this.holdStatus = holdStatus;
    }

    /**
     * Builds an empty Vehicle with null references, zero numbers and false flags. The exceptions
     * are the vehicle feature list, the class features list and the best rate list, which start as
     * empty ArrayLists.
     */
    public Vehicle() {
        this(null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, 0, null, null, null, null,
                null, null, null, new ArrayList<String>(), null, null, null, null, null, null, null,
                new ArrayList<String>(), null, false, false, false, null, new ArrayList<BestRate>());
    }
}
