/*
 * Records an eligible flag and a list of MsiCrosIneligibilityReason values, and can be written to
 * and rebuilt from a Parcel. Reasons are stored by enum constant name rather than by ordinal, so
 * reading depends on the names matching, not on the order of the constants.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MsiCrosEligibilityInformation implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MsiCrosEligibilityInformation.Creator();
    public boolean eligible;
    public List<MsiCrosIneligibilityReason> ineligibleReasons;

    public MsiCrosEligibilityInformation(boolean eligible, List<MsiCrosIneligibilityReason> ineligibleReasons) {
        this.eligible = eligible;
        this.ineligibleReasons = ineligibleReasons;
    }

    /**
     * Defaults to not eligible with an empty reasons list.
     */
    public MsiCrosEligibilityInformation() {
        this(false, new ArrayList<>());
    }

    public final boolean getEligible() {
        return this.eligible;
    }

    public final List<MsiCrosIneligibilityReason> getIneligibleReasons() {
        return this.ineligibleReasons;
    }

    public final void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public final void setIneligibleReasons(List<MsiCrosIneligibilityReason> ineligibleReasons) {
        this.ineligibleReasons = ineligibleReasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.eligible ? 1 : 0);
        List<MsiCrosIneligibilityReason> list = this.ineligibleReasons;
        // ineligibleReasons must be non-null here because size() is called on it directly; each
        // reason is then written as its name() string.
        parcel.writeInt(list.size());
        for (MsiCrosIneligibilityReason reason : list) {
            parcel.writeString(reason.name());
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            boolean eligible = in.readInt() != 0;
            int count = in.readInt();
            ArrayList ineligibleReasons = new ArrayList(count);
            while (count != 0) {
                // Enum.valueOf throws IllegalArgumentException if a name has no matching constant,
                // so every name written by writeToParcel must still exist in
                // MsiCrosIneligibilityReason when it is read back.
                ineligibleReasons.add(Enum.valueOf(MsiCrosIneligibilityReason.class, in.readString()));
                count--;
            }
            return new MsiCrosEligibilityInformation(eligible, ineligibleReasons);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosEligibilityInformation[i];
        }
    }
}
