/*
 * Carries whether a rental is eligible plus the list of IneligibilityReason values explaining why
 * not, and moves it through an Android Parcel. writeToParcel writes the flag as 1 or 0, then the
 * reason count, then each reason's enum name. Creator.createFromParcel reads the same sequence
 * back and rebuilds the list, which is never null; a zero count gives an empty list.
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
public final class EligibilityInformation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EligibilityInformation.Creator();
    private boolean eligible;
    private List<IneligibilityReason> ineligibleReasons;

    public EligibilityInformation(boolean eligible, List<IneligibilityReason> ineligibleReasons) {
        cfz.b(ineligibleReasons, "ineligibleReasons");
        this.eligible = eligible;
        this.ineligibleReasons = ineligibleReasons;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public EligibilityInformation(boolean eligible, List ineligibleReasons, int mask, cfx marker) {
        // With mask 3 from the no-argument constructor, eligible becomes false and
        // ineligibleReasons a new empty ArrayList.
        this((mask & 1) != 0 ? false : eligible, (mask & 2) != 0 ? new ArrayList() : ineligibleReasons);
    }

    public boolean getEligible() {
        return this.eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public List<IneligibilityReason> getIneligibleReasons() {
        return this.ineligibleReasons;
    }

    public void setIneligibleReasons(List<IneligibilityReason> list) {
        cfz.b(list, "<set-?>");
        this.ineligibleReasons = list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeInt(this.eligible ? 1 : 0);
        Collection<IneligibilityReason> ineligibleReasons = this.ineligibleReasons;
        parcel.writeInt(ineligibleReasons.size());
        for (IneligibilityReason name : ineligibleReasons) {
            // Writes the Java constant name, not the Gson serialized name, so
            // DRIVERS_LICENCE_EXPIRED goes out as "DRIVERS_LICENCE_EXPIRED", not "DL_EXPIRED".
            parcel.writeString(name.name());
        }
    }

    public EligibilityInformation() {
        this(false, null, 3, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            boolean eligible = true;
            cfz.b(in, "in");
            if (in.readInt() == 0) {
                eligible = false;
            }
            int length = in.readInt();
            Collection arrayList = new ArrayList(length);
            while (length != 0) {
                // Enum.valueOf throws IllegalArgumentException for a name with no matching
                // constant, so renaming a constant breaks reading any parcel written under the old
                // name.
                arrayList.add(Enum.valueOf(IneligibilityReason.class, in.readString()));
                length--;
            }
            return new EligibilityInformation(eligible, (List) arrayList);
        }

        public final Object[] newArray(int i) {
            return new EligibilityInformation[i];
        }
    }
}
