/*
 * Describes a coupon by id, type, display name, a loyalty free-day flag and the list of upgrade
 * vehicles it is valid for, with Parcelable support. writeToParcel writes the scalar fields
 * followed by a counted vehicle list. The nested Creator reads them back in the same order and
 * hands each vehicle to MsiCrosValidUpgradeVehicle's own parcel code.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MsiCrosCoupon implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MsiCrosCoupon.Creator();
    public String displayName;
    public String id;
    public boolean loyaltyFreeDay;
    public String type;
    public List<MsiCrosValidUpgradeVehicle> validUpgradeVehicles;

    public MsiCrosCoupon(String id, String type, boolean loyaltyFreeDay, String displayName, List<MsiCrosValidUpgradeVehicle> validUpgradeVehicles) {
        this.id = id;
        this.type = type;
        this.loyaltyFreeDay = loyaltyFreeDay;
        this.displayName = displayName;
        this.validUpgradeVehicles = validUpgradeVehicles;
    }

    /**
     * The default coupon has no id, type or name, a false free-day flag and an empty vehicle list.
     */
    public MsiCrosCoupon() {
        this(null, null, false, null, new ArrayList<>());
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getLoyaltyFreeDay() {
        return this.loyaltyFreeDay;
    }

    public final String getType() {
        return this.type;
    }

    public final List<MsiCrosValidUpgradeVehicle> getValidUpgradeVehicles() {
        return this.validUpgradeVehicles;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLoyaltyFreeDay(boolean loyaltyFreeDay) {
        this.loyaltyFreeDay = loyaltyFreeDay;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValidUpgradeVehicles(List<MsiCrosValidUpgradeVehicle> validUpgradeVehicles) {
        this.validUpgradeVehicles = validUpgradeVehicles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        // Written as 1 for true and 0 for false; createFromParcel maps any nonzero int back to
        // true.
        parcel.writeInt(this.loyaltyFreeDay ? 1 : 0);
        parcel.writeString(this.displayName);
        // validUpgradeVehicles must be non-null before parcelling because size() is called on it
        // directly; the default constructor supplies an empty list.
        List<MsiCrosValidUpgradeVehicle> list = this.validUpgradeVehicles;
        // Length prefix: for example, two vehicles write 2 and then each vehicle's own fields, and
        // the reader uses this number to know how many vehicle records follow.
        parcel.writeInt(list.size());
        for (MsiCrosValidUpgradeVehicle vehicle : list) {
            vehicle.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String id = in.readString();
            String type = in.readString();
            boolean loyaltyFreeDay = in.readInt() != 0;
            String displayName = in.readString();
            // Reads the count written ahead of the vehicles and decodes that many records, so an
            // empty vehicle list comes back as an empty list, not null.
            int count = in.readInt();
            ArrayList validUpgradeVehicles = new ArrayList(count);
            while (count != 0) {
                validUpgradeVehicles.add((MsiCrosValidUpgradeVehicle) MsiCrosValidUpgradeVehicle.CREATOR.createFromParcel(in));
                count--;
            }
            return new MsiCrosCoupon(id, type, loyaltyFreeDay, displayName, validUpgradeVehicles);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosCoupon[i];
        }
    }
}
