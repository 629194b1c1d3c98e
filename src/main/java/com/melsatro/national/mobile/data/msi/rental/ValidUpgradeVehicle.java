/*
 * Pairs a base VehicleUpgrade with an upgraded one and parcels both. Each is written inline behind
 * a 1 or 0 presence int rather than with its class name. The Creator checks that int and calls
 * VehicleUpgrade.CREATOR directly, reading the base first.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.cfx;

@Keep
public final class ValidUpgradeVehicle implements Parcelable {

    private VehicleUpgrade base;
    private VehicleUpgrade upgraded;

    public ValidUpgradeVehicle(VehicleUpgrade base, VehicleUpgrade upgraded) {
        this.base = base;
        this.upgraded = upgraded;
    }

    public final VehicleUpgrade getBase() {
        return this.base;
    }

    public final void setBase(VehicleUpgrade base) {
        this.base = base;
    }

    public final VehicleUpgrade getUpgraded() {
        return this.upgraded;
    }

    public final void setUpgraded(VehicleUpgrade upgraded) {
        this.upgraded = upgraded;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ValidUpgradeVehicle(VehicleUpgrade base, VehicleUpgrade upgraded, int mask, cfx marker) {
        // The no-arg constructor passes mask 3, which leaves both upgrades null.
        this((mask & 1) != 0 ? (VehicleUpgrade) null : base, (mask & 2) != 0 ? (VehicleUpgrade) null : upgraded);
    }

    public ValidUpgradeVehicle() {
        this((VehicleUpgrade) null, (VehicleUpgrade) null, 3, (cfx) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        VehicleUpgrade baseUpgrade = this.base;
        if (baseUpgrade != null) {
            parcel.writeInt(1);
            // Nested writes pass flags 0. For example, a null base with a present upgrade writes
            // 0, then 1, then the upgrade's own fields.
            baseUpgrade.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        VehicleUpgrade upgradedUpgrade = this.upgraded;
        if (upgradedUpgrade != null) {
            parcel.writeInt(1);
            upgradedUpgrade.writeToParcel(parcel, 0);
            // Returning here skips the trailing 0 that marks a missing upgrade.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ValidUpgradeVehicle[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation reads the base's presence int and fields before
            // the upgraded one's, so swapping the arguments would no longer match writeToParcel.
            return new ValidUpgradeVehicle(parcel.readInt() != 0 ? (VehicleUpgrade) VehicleUpgrade.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (VehicleUpgrade) VehicleUpgrade.CREATOR.createFromParcel(parcel) : null);
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
