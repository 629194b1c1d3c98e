/*
 * Holds the base and upgraded MsiCrosVehicleUpgrade of an MSi upgrade offer and parcels them
 * inline. Each value is preceded by an int flag, 1 with its fields following or 0 for null. The
 * private Parcel constructor checks each flag before calling MsiCrosVehicleUpgrade.CREATOR
 * directly, reading base first and upgraded second.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MSi API Gets Upgrades Model.
 *
 * @param base     MsiCrosVehicleUpgrade object indicating the base vehicle upgrades.
 * @param upgraded MsiCrosVehicleUpgrade object indicating the upgraded vehicle upgrades.
 */
@Keep
public final class MsiCrosValidUpgradeVehicle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MsiCrosValidUpgradeVehicle.Creator();
    @Nullable
    public MsiCrosVehicleUpgrade base;
    @Nullable
    public MsiCrosVehicleUpgrade upgraded;

    /**
     * The two reads run left to right in argument order, so the first flag and body always belong
     * to base; when both values were null, the parcel holds just 0, 0 and both fields come back
     * null.
     */
    private MsiCrosValidUpgradeVehicle(@NonNull final Parcel in) {
        this(
            in.readInt() != 0 ? (MsiCrosVehicleUpgrade) MsiCrosVehicleUpgrade.CREATOR.createFromParcel(in) : null,
            in.readInt() != 0 ? (MsiCrosVehicleUpgrade) MsiCrosVehicleUpgrade.CREATOR.createFromParcel(in) : null
        );
    }

    public MsiCrosValidUpgradeVehicle(@Nullable final MsiCrosVehicleUpgrade base,
                                      @Nullable final MsiCrosVehicleUpgrade upgraded) {
        this.base = base;
        this.upgraded = upgraded;
    }

    public MsiCrosValidUpgradeVehicle() {
        this(null, null);
    }

    @Nullable
    public final MsiCrosVehicleUpgrade getBase() {
        return base;
    }

    public final void setBase(@Nullable final MsiCrosVehicleUpgrade base) {
        this.base = base;
    }

    @Nullable
    public final MsiCrosVehicleUpgrade getUpgraded() {
        return upgraded;
    }

    public final void setUpgraded(@Nullable final MsiCrosVehicleUpgrade upgraded) {
        this.upgraded = upgraded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest,
                              final int flags) {
        // No class name is written, so the reader has to know that both values are
        // MsiCrosVehicleUpgrade; the nested objects are always written with flags 0 rather than
        // the incoming flags.
        if (base != null) {
            dest.writeInt(1);
            base.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        if (upgraded != null) {
            dest.writeInt(1);
            upgraded.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosValidUpgradeVehicle> {
        @Override
        public MsiCrosValidUpgradeVehicle createFromParcel(final Parcel in) {
            return new MsiCrosValidUpgradeVehicle(in);
        }

        @Override
        public MsiCrosValidUpgradeVehicle[] newArray(int size) {
            return new MsiCrosValidUpgradeVehicle[size];
        }
    }
}
