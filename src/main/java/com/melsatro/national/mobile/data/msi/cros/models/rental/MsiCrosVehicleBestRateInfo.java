/*
 * Extends the shared vehicle-class data with three lists: equipment products, coverage products
 * and mileage option strings. It parcels them for Android. writeToParcel writes the superclass
 * part and then the three lists in order. ParcelCreator reads the superclass part into a separate
 * MsiCrosVehicleClassInfo, reads the lists back in the same order, and passes everything to the
 * full constructor.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosBestRate;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRate;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelpers;

@Keep
public final class MsiCrosVehicleBestRateInfo extends MsiCrosVehicleClassInfo implements Parcelable {

    /**
     * Android finds this static CREATOR field when unparcelling, and it delegates to
     * ParcelCreator.
     */
    public static final Parcelable.Creator<MsiCrosVehicleBestRateInfo> CREATOR = new MsiCrosVehicleBestRateInfo
            .ParcelCreator();

    public final List<MsiCrosProduct> getEquipments() {
        return this.equipments;
    }

    public final void setEquipments(List<MsiCrosProduct> equipments) {
        this.equipments = equipments;
    }

    public final List<MsiCrosProduct> getCoverages() {
        return this.coverages;
    }

    public final void setCoverages(List<MsiCrosProduct> coverages) {
        this.coverages = coverages;
    }

    public final List<String> getMileageOptions() {
        return this.mileageOptions;
    }

    public final void setMileageOptions(List<String> mileageOptions) {
        this.mileageOptions = mileageOptions;
    }
    
    /**
     * These fields are public and are also reached through the final accessors above. The full
     * constructor and the setters accept null.
     */
    public List<MsiCrosProduct> equipments;
    public List<MsiCrosProduct> coverages;
    public List<String> mileageOptions;
    
    /**
     * Starts equipments, coverages, mileageOptions, features and bestRateIds as new empty
     * ArrayLists. The Strings and rate start as null and the three flags as false.
     */
    public MsiCrosVehicleBestRateInfo(){
        this(new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), null,
                null, null, null, null,
                null, new ArrayList<>(),
                null, false, false, 
                false, null, new ArrayList<>());
    }
    
    /**
     * Stores the three lists by reference, without copying. The remaining 13 arguments go straight
     * to the superclass, in the same order MsiCrosVehicle uses.
     */
    public MsiCrosVehicleBestRateInfo(List<MsiCrosProduct> equipments, List<MsiCrosProduct> coverages, 
            List<String> mileageOptions,
            //common to other vehicle-class objects
            String id, String code,
            String description, String smallImagePath, String carClassName, String similarVehicle,
            List<String> features, String termsAndConditions, boolean onRequest,
            boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, MsiCrosRate rate,
            List<MsiCrosBestRate> bestRateIds) {
        super(id, code, description, smallImagePath, carClassName,
                similarVehicle, features, termsAndConditions, onRequest,
                emeraldAisleVehicleBase, emeraldAisleVehicleExecutive, rate, bestRateIds);
        this.equipments=equipments;
        this.coverages=coverages;
        this.mileageOptions=mileageOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass part first, then equipments, coverages and mileageOptions.
        // createFromParcel must read them back in exactly this order.
        super.writeToParcel(dest, flags);
        // writeList tags each element by type, so every MsiCrosProduct must be a value that
        // Parcel.writeValue can write. A null list is written as size -1.
        dest.writeList(this.equipments);
        dest.writeList(this.coverages);
        dest.writeList(this.mileageOptions);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MsiCrosVehicleBestRateInfo> {
        @Override
        public MsiCrosVehicleBestRateInfo createFromParcel(Parcel source) {
            // The superclass part is read first, matching writeToParcel. The resulting object only
            // supplies values to the constructor below.
            MsiCrosVehicleClassInfo classInfo = (MsiCrosVehicleClassInfo) ParcelHelpers.<MsiCrosVehicleClassInfo>creatorOf(MsiCrosVehicleClassInfo.Companion).createFromParcel(source);
            // Uses the MsiCrosProduct class loader to rebuild the product elements. Equipments and
            // coverages are read in the same order they were written.
            List<MsiCrosProduct> equipments = ParcelHelpers.<MsiCrosProduct>readList((Parcel)source, MsiCrosProduct.class.getClassLoader());
            List<MsiCrosProduct> coverages = ParcelHelpers.<MsiCrosProduct>readList((Parcel)source, MsiCrosProduct.class.getClassLoader());
            List<String> mileageOptions = ParcelHelpers.<String>readList((Parcel)source, String.class.getClassLoader());
            return new MsiCrosVehicleBestRateInfo(equipments, coverages, mileageOptions,
                    classInfo.getId(), classInfo.getCode(), classInfo.getDescription(),
                    classInfo.getSmallImagePath(), classInfo.getCarClassName(), 
                    classInfo.getSimilarVehicle(), classInfo.getFeatures(), classInfo.getTermsAndConditions(), 
                    classInfo.getOnRequest(), classInfo.getEmeraldAisleVehicleBase(), classInfo.getEmeraldAisleVehicleExecutive(), 
                    classInfo.getRate(), classInfo.getBestRateIds());
        }

        @Override
        public MsiCrosVehicleBestRateInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel's array reads.
            return new MsiCrosVehicleBestRateInfo[size];
        }
    }
    
    public static final MsiCrosVehicleBestRateInfo.Companion Companion = new MsiCrosVehicleBestRateInfo.Companion();
    
    public static final class Companion {
        public Companion() {
        }
    }
}
