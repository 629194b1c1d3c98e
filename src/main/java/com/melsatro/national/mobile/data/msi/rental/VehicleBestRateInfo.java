/*
 * Extends the class-level vehicle data from VehicleClassInfo with equipment and coverage Product
 * lists and a list of mileage option strings, and carries them across Android components as a
 * Parcelable. writeToParcel writes the superclass fields and then the three lists in order.
 * VehicleBestRateInfoCreator reads the superclass part through the VehicleClassInfo creator, reads
 * the three lists in the same order and hands everything to the full constructor.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.BestRate;
import com.melsatro.national.mobile.data.msi.common.Product;
import com.melsatro.national.mobile.data.msi.common.Rate;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;
import unnamed.VehicleClassInfoExtensions;

/**
 * Keep asks the code shrinker to leave this class and its member names intact, which matters
 * because Android looks up CREATOR by name at runtime.
 */
@Keep
public final class VehicleBestRateInfo extends VehicleClassInfo implements Parcelable {
    /**
     * These lists are stored and returned by reference, and the no-arg constructor starts all
     * three as empty ArrayLists.
     */
    private List<Product> equipments;
    private List<Product> coverages;
    private List<String> mileageOptions;

    public final List<Product> getEquipments() {
        return equipments;
    }

    public final void setEquipments(List<Product> equipments) {
        this.equipments = equipments;
    }

    public final List<Product> getCoverages() {
        return coverages;
    }

    public final void setCoverages(List<Product> coverages) {
        this.coverages = coverages;
    }

    public final List<String> getMileageOptions() {
        return mileageOptions;
    }

    public final void setMileageOptions(List<String> mileageOptions) {
        this.mileageOptions = mileageOptions;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass fields first, then equipments, coverages and mileageOptions. The
     * creator reads them in exactly this order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList(equipments);
        parcel.writeList(coverages);
        parcel.writeList(mileageOptions);
    }

    static final class VehicleBestRateInfoCreator implements Parcelable.Creator<VehicleBestRateInfo> {
        /**
         * Reads the temporary class info first, then the three lists in write order. Product's
         * class loader is supplied for the first two lists so their elements can be instantiated.
         */
        public VehicleBestRateInfo readVehicleBestRateInfo(Parcel source) {
            // The class info part is read first, as written by the superclass
            VehicleClassInfo info = (VehicleClassInfo) VehicleClassInfoExtensions.getCreator(VehicleClassInfo.Companion)
                    .createFromParcel(source);
            ClassLoader classLoader = Product.class.getClassLoader();
            List<Product> equipments = ParcelHelper.readList(source, classLoader);

            ClassLoader classLoader2 = Product.class.getClassLoader();
            List<Product> coverages = ParcelHelper.readList(source, classLoader2);

            ClassLoader classLoader3 = String.class.getClassLoader();
            // The mileage list is read into a local named onewayOptions and passed in the
            // mileageOptions position of the constructor.
            List<String> onewayOptions = ParcelHelper.readList(source, classLoader3);

            // The three lists come first, followed by the 13 superclass values from the temporary
            // object, matched to the constructor's parameters by position.
            return new VehicleBestRateInfo(
                    equipments,
                    coverages,
                    onewayOptions,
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

        public VehicleBestRateInfo[] newVehicleBestRateInfoArray(int size) {
            return new VehicleBestRateInfo[size];
        }

        @Override
        public VehicleBestRateInfo createFromParcel(Parcel parcel) {
            return readVehicleBestRateInfo(parcel);
        }

        /**
         * Delegates to newVehicleBestRateInfoArray, which returns a null-filled array of the
         * requested size.
         */
        public VehicleBestRateInfo[] newArray(int size) {
            return newVehicleBestRateInfoArray(size);
        }
    }

    /**
     * Android finds this field by its exact name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<VehicleBestRateInfo> CREATOR = new VehicleBestRateInfoCreator();

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }


    }

    /**
     * Passes the trailing 13 parameters to VehicleClassInfo and stores the three lists without
     * copying them.
     */
    public VehicleBestRateInfo(List<Product> equipments,
                               List<Product> coverages,
                               List<String> mileageOptions, String id,
                               String code,
                               String description,
                               String smallImagePath,
                               String carClassName,
                               String similarVehicle,
                               List<String> features,
                               String termsAndConditions,
                               boolean onRequest,
                               boolean emeraldAisleVehicleBase,
                               boolean emeraldAisleVehicleExecutive,
                               Rate rate, List<BestRate> bestRateIds) {
        super(
                id,
                code,
                description,
                smallImagePath,
                carClassName,
                similarVehicle,
                features,
                termsAndConditions,
                onRequest,
                emeraldAisleVehicleBase,
                emeraldAisleVehicleExecutive,
                rate,
                bestRateIds);

        this.equipments = equipments;
        this.coverages = coverages;
        this.mileageOptions = mileageOptions;
    }

    /**
     * Builds an empty instance in which all five lists are empty ArrayLists, the other references
     * are null and the flags are false.
     */
    public VehicleBestRateInfo() {
        this(new ArrayList<Product>(), new ArrayList<Product>(), new ArrayList<String>(), null, null, null, null, null,
                null, new ArrayList<String>(), null, false, false, false, null, new ArrayList<BestRate>());
    }
}
