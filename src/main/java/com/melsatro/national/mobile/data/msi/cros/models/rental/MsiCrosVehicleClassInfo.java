/*
 * Holds one vehicle class entry (descriptive strings, a feature list, three flags, an optional
 * MsiCrosRate and a list of MsiCrosBestRate) and flattens it into an Android Parcel and back.
 * writeToParcel and the nested Creator must walk the fields in the same order, because Parcel data
 * carries no field names. The rate goes behind a presence flag, and the best-rate list goes behind
 * a count, so the reader knows what follows. The no-arg constructor goes through the mask
 * constructor, so a fresh instance starts with empty lists rather than null ones.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosBestRate;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep tells code shrinkers not to remove or rename the class, so its public field names stay as
 * declared.
 */
@Keep
public class MsiCrosVehicleClassInfo implements Parcelable {
    /**
     * Shared static holder; Companion has no members besides its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android finds the static field named CREATOR to rebuild instances from a Parcel; it is
     * declared with the raw Creator type.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosVehicleClassInfo.Creator();

    public String id;

    public String code;

    public String description;

    public String smallImagePath;

    public String carClassName;

    public String similarVehicle;

    /**
     * Can be null when set through the main constructor or setFeatures; only the no-arg path
     * guarantees an empty list.
     */
    public List<String> features;

    public String termsAndConditions;

    public boolean onRequest;

    public boolean emeraldAisleVehicleBase;

    public boolean emeraldAisleVehicleExecutive;

    /**
     * May be null; writeToParcel marks its presence with a leading 1 or 0 int.
     */
    public MsiCrosRate rate;

    /**
     * Must be non-null before writeToParcel, which calls size() on it without a null check.
     */
    public List<MsiCrosBestRate> bestRateIds;

    /**
     * Stores every argument as given, with no checks, so the lists stay shared with the caller.
     */
    public MsiCrosVehicleClassInfo(String id, String code, String description,
                                   String smallImagePath, String carClassName,
                                   String similarVehicle, List<String> features, String termsAndConditions,
                                   boolean onRequest, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive,
                                   MsiCrosRate rate, List<MsiCrosBestRate> bestRateIds) {
        this.id=id;
        this.code=code;
        this.description=description;
        this.smallImagePath=smallImagePath;
        this.carClassName=carClassName;
        this.similarVehicle=similarVehicle;
        this.features=features;
        this.termsAndConditions=termsAndConditions;
        this.onRequest=onRequest;
        this.emeraldAisleVehicleBase=emeraldAisleVehicleBase;
        this.emeraldAisleVehicleExecutive=emeraldAisleVehicleExecutive;
        this.rate=rate;
        this.bestRateIds=bestRateIds;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }


    public final String getDescription() {
        return this.description;
    }


    public final String getSmallImagePath() {
        return this.smallImagePath;
    }


    public final String getCarClassName() {
        return this.carClassName;
    }


    public final String getSimilarVehicle() {
        return this.similarVehicle;
    }

    public final List<String> getFeatures() {
        return this.features;
    }


    public final String getTermsAndConditions() {
        return this.termsAndConditions;
    }


    public final boolean getOnRequest() {
        return this.onRequest;
    }


    public final boolean getEmeraldAisleVehicleBase() {
        return this.emeraldAisleVehicleBase;
    }


    public final boolean getEmeraldAisleVehicleExecutive() {
        return this.emeraldAisleVehicleExecutive;
    }


    public final MsiCrosRate getRate() {
        return this.rate;
    }


    public final List<MsiCrosBestRate> getBestRateIds() {
        return this.bestRateIds;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setCode(String code) {
        this.code = code;
    }


    public final void setDescription(String description) {
        this.description = description;
    }


    public final void setSmallImagePath(String smallImagePath) {
        this.smallImagePath = smallImagePath;
    }


    public final void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }


    public final void setSimilarVehicle(String similarVehicle) {
        this.similarVehicle = similarVehicle;
    }

    public final void setFeatures(List<String> features) {
        this.features = features;
    }


    public final void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }


    public final void setOnRequest(boolean onRequest) {
        this.onRequest = onRequest;
    }


    public final void setEmeraldAisleVehicleBase(boolean emeraldAisleVehicleBase) {
        this.emeraldAisleVehicleBase = emeraldAisleVehicleBase;
    }


    public final void setEmeraldAisleVehicleExecutive(boolean emeraldAisleVehicleExecutive) {
        this.emeraldAisleVehicleExecutive = emeraldAisleVehicleExecutive;
    }


    public final void setRate(MsiCrosRate rate) {
        this.rate = rate;
    }


    public final void setBestRateIds(List<MsiCrosBestRate> bestRateIds) {
        this.bestRateIds = bestRateIds;
    }

    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVehicleClassInfo(String id, String code, String description, String smallImagePath, String carClassName, String similarVehicle, List features, String termsAndConditions, boolean onRequest, boolean emeraldAisleVehicleBase, boolean emeraldAisleVehicleExecutive, MsiCrosRate rate, List bestRateIds, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask replaces the n-th argument, from bit 0 for id up to bit 12 for
        // bestRateIds; for example mask 4160 (64 + 4096) swaps only features and bestRateIds for
        // new empty ArrayLists and keeps the rest.
        this((mask & 1) != 0 ? (String)null : id, (mask & 2) != 0 ? (String)null : code, (mask & 4) != 0 ? (String)null : description, (mask & 8) != 0 ? (String)null : smallImagePath, (mask & 16) != 0 ? (String)null : carClassName, (mask & 32) != 0 ? (String)null : similarVehicle, (mask & 64) != 0 ? (List<String>)(new ArrayList()) : features, (mask & 128) != 0 ? (String)null : termsAndConditions, (mask & 256) != 0 ? false : onRequest, (mask & 512) != 0 ? false : emeraldAisleVehicleBase, (mask & 1024) != 0 ? false : emeraldAisleVehicleExecutive, (mask & 2048) != 0 ? (MsiCrosRate)null : rate, (mask & 4096) != 0 ? (List<MsiCrosBestRate>)(new ArrayList()) : bestRateIds);
    }

    /**
     * 8191 is 2^13 - 1, so all 13 bits are set: strings and rate become null, flags false, and
     * both lists new empty ArrayLists, which makes the nulls passed here irrelevant.
     */
    public MsiCrosVehicleClassInfo() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, (String)null, false, false, false, (MsiCrosRate)null, (List)null, 8191, (DefaultConstructorMarker)null);
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * The write order here is the read order in Creator.createFromParcel; adding, removing or
     * reordering a field means changing both places together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.code);
        parcel.writeString(this.description);
        parcel.writeString(this.smallImagePath);
        parcel.writeString(this.carClassName);
        parcel.writeString(this.similarVehicle);
        // writeStringList also accepts a null list, and createStringArrayList then gives null
        // back.
        parcel.writeStringList(this.features);
        parcel.writeString(this.termsAndConditions);
        // Each boolean is written as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(this.onRequest ? 1 : 0);
        parcel.writeInt(this.emeraldAisleVehicleBase ? 1 : 0);
        parcel.writeInt(this.emeraldAisleVehicleExecutive ? 1 : 0);
        MsiCrosRate currentRate;
        // The 1 or 0 flag tells the reader whether a rate record follows; the inner null check
        // only repeats the outer one.
        if (this.rate != null) {
            parcel.writeInt(1);
            currentRate = this.rate;
            if (currentRate != null) {
                currentRate.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        // Writes the element count first, then each element; a null list throws
        // NullPointerException here.
        List rates = (List)this.bestRateIds;
        parcel.writeInt(rates.size());

        MsiCrosBestRate bestRate;
        // The for-loop update clause runs after the body, so each element is fetched and then
        // written; a list of two writes 2 and then two MsiCrosBestRate records.
        for(Iterator iterator = rates.iterator(); iterator.hasNext(); bestRate.writeToParcel(parcel, 0)) {
            bestRate = (MsiCrosBestRate)iterator.next();
        }

    }

    /**
     * Rebuilds an instance by reading the same sequence that writeToParcel wrote.
     */
    public static final class Creator implements Parcelable.Creator<MsiCrosVehicleClassInfo> {
        public final MsiCrosVehicleClassInfo createFromParcel(Parcel in) {
            String id = in.readString();
            String code = in.readString();
            String description = in.readString();
            String smallImagePath = in.readString();
            String carClassName = in.readString();
            String similarVehicle = in.readString();
            ArrayList features = in.createStringArrayList();
            String termsAndConditions = in.readString();
            boolean onRequest = in.readInt() != 0;
            boolean emeraldAisleVehicleBase = in.readInt() != 0;
            boolean emeraldAisleVehicleExecutive = in.readInt() != 0;
            // A flag of 0 gives a null rate; any other value hands the following bytes to
            // MsiCrosRate.CREATOR.
            MsiCrosRate rate = in.readInt() != 0 ? (MsiCrosRate) MsiCrosRate.CREATOR.createFromParcel(in) : null;
            int bestRateIdsSize = in.readInt();
            // Counts down from the stored size, reading one MsiCrosBestRate per pass; a count of 0
            // yields an empty list, so bestRateIds is never null after unparceling.
            ArrayList<MsiCrosBestRate> bestRateIds = new ArrayList<>(bestRateIdsSize);
            for (int i = bestRateIdsSize; i != 0; i--) {
                bestRateIds.add((MsiCrosBestRate) MsiCrosBestRate.CREATOR.createFromParcel(in));
            }
            return new MsiCrosVehicleClassInfo(id, code, description, smallImagePath, carClassName, similarVehicle, features, termsAndConditions, onRequest, emeraldAisleVehicleBase, emeraldAisleVehicleExecutive, rate, bestRateIds);
        }

        /**
         * Returns an array whose slots are all null.
         */
        public final MsiCrosVehicleClassInfo[] newArray(int size) {
            return new MsiCrosVehicleClassInfo[size];
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
