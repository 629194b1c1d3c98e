/*
 * Holds one coupon's id, type, display name, loyalty-free-day flag and list of upgrade vehicles,
 * and flattens it into an Android Parcel and back. writeToParcel emits the fields in a fixed
 * order: three strings, with the boolean as an int after the second, then a count followed by each
 * vehicle's own parcel data. Creator.createFromParcel reads them back in exactly that order, so
 * the two methods must change together. The masked constructor supplies defaults, and the
 * no-argument constructor relies on it.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class Coupon implements Parcelable {
    /**
     * Android finds this field by name when rebuilding a Coupon from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Coupon.Creator();
    private String id = null;
    private String type = null;
    private boolean loyaltyFreeDay;
    private String displayName = null;
    private List<ValidUpgradeVehicle> validUpgradeVehicles;

    public Coupon(String id, String type, boolean loyaltyFreeDay, String displayName, List<ValidUpgradeVehicle> validUpgradeVehicles) {
        cfz.b(validUpgradeVehicles, "validUpgradeVehicles");
        this.id = id;
        this.type = type;
        this.loyaltyFreeDay = loyaltyFreeDay;
        this.displayName = displayName;
        this.validUpgradeVehicles = validUpgradeVehicles;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Coupon(String id, String type, boolean loyaltyFreeDay, String displayName, List validUpgradeVehicles, int mask, cfx marker) {
        // Example: the no-argument constructor passes mask 31 (binary 11111), so every field takes
        // its default: id, type and displayName become null, loyaltyFreeDay false and
        // validUpgradeVehicles a fresh empty ArrayList.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? false : loyaltyFreeDay,
                (mask & 8) != 0 ? null : displayName, (mask & 0x10) != 0 ? new ArrayList() : validUpgradeVehicles);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getLoyaltyFreeDay() {
        return this.loyaltyFreeDay;
    }

    public void setLoyaltyFreeDay(boolean loyaltyFreeDay) {
        this.loyaltyFreeDay = loyaltyFreeDay;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<ValidUpgradeVehicle> getValidUpgradeVehicles() {
        return this.validUpgradeVehicles;
    }

    public void setValidUpgradeVehicles(List<ValidUpgradeVehicle> validUpgradeVehicles) {
        cfz.b(validUpgradeVehicles, "<set-?>");
        this.validUpgradeVehicles = validUpgradeVehicles;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeInt(this.loyaltyFreeDay ? 1 : 0);
        parcel.writeString(this.displayName);
        Collection<ValidUpgradeVehicle> validUpgradeVehicles = this.validUpgradeVehicles;
        // The count goes first so the reader knows how many vehicle records follow; each vehicle
        // writes itself with flags 0.
        parcel.writeInt(validUpgradeVehicles.size());
        for (ValidUpgradeVehicle it : validUpgradeVehicles) {
            it.writeToParcel(parcel, 0);
        }
    }

    public Coupon() {
        this(null, null, false, null, null, 31, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            boolean loyaltyFreeDay = true;
            cfz.b(in, "in");
            String readString = in.readString();
            String readString2 = in.readString();
            // Any nonzero int reads as true, matching the 1 or 0 written for loyaltyFreeDay.
            if (in.readInt() == 0) {
                loyaltyFreeDay = false;
            }
            String readString3 = in.readString();
            int length = in.readInt();
            Collection arrayList = new ArrayList(length);
            // Counts down from the written size, reading one vehicle per pass through
            // ValidUpgradeVehicle.CREATOR; a count of 0 yields an empty list, never null.
            while (length != 0) {
                arrayList.add((ValidUpgradeVehicle) ValidUpgradeVehicle.CREATOR.createFromParcel(in));
                length--;
            }
            return new Coupon(readString, readString2, loyaltyFreeDay, readString3, (List) arrayList);
        }

        public final Object[] newArray(int i) {
            return new Coupon[i];
        }
    }
}
