/*
 * Carries a reward type string and an optional list of frequent traveler programs, and serializes
 * both into an Android Parcel. The program list is preceded by a presence flag. writeToParcel puts
 * 1 and the count when the list exists, or only 0 when it is null. Creator.createFromParcel checks
 * that flag before reading any count. A null list therefore comes back null and an empty list
 * comes back empty, so the two states survive the round trip.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class RewardPreferences implements Parcelable {
    private String rewardType;
    private List<FQTVProgram> frequentTravelerPrograms;

    public static final Parcelable.Creator CREATOR = new Creator();

    public final String getRewardType() {
        return this.rewardType;
    }

    public final void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public final List<FQTVProgram> getFrequentTravelerPrograms() {
        return this.frequentTravelerPrograms;
    }

    public final void setFrequentTravelerPrograms(List<FQTVProgram> frequentTravelerPrograms) {
        this.frequentTravelerPrograms = frequentTravelerPrograms;
    }

    public RewardPreferences(String rewardType, List<FQTVProgram> frequentTravelerPrograms) {
        this.rewardType = rewardType;
        this.frequentTravelerPrograms = frequentTravelerPrograms;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public RewardPreferences(String rewardType, List frequentTravelerPrograms, int mask, DefaultConstructorMarker marker) {
        // Bit 1 leaves rewardType null and bit 2 supplies an empty ArrayList. The no-argument
        // constructor passes 3, giving a null type with an empty, non-null program list.
        this((mask & 1) != 0 ? (String) null : rewardType,
                (mask & 2) != 0 ? (List) new ArrayList() : frequentTravelerPrograms);
    }

    public RewardPreferences() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The string must be read first because writeToParcel writes it before the presence
            // flag.
            String rewardType = in.readString();
            List frequentTravelerPrograms;
            // A nonzero flag means a list was written. For a list of two programs the stream reads
            // 1, then 2, then two FQTVProgram records.
            if (in.readInt() != 0) {
                int count = in.readInt();
                ArrayList programs = new ArrayList(count);

                while(count != 0) {
                    programs.add((FQTVProgram)FQTVProgram.CREATOR.createFromParcel(in));
                    --count;
                }

                frequentTravelerPrograms = (List)programs;
            } else {
                frequentTravelerPrograms = null;
            }

            return new RewardPreferences(rewardType, frequentTravelerPrograms);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RewardPreferences[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.rewardType);
        List<FQTVProgram> fqtvPrograms = this.frequentTravelerPrograms;
        if (fqtvPrograms != null) {
            parcel.writeInt(1);
            parcel.writeInt(fqtvPrograms.size());
            Iterator<FQTVProgram> programIterator = fqtvPrograms.iterator();

            while(programIterator.hasNext()) {
                FQTVProgram fqtvProgram = programIterator.next();
                fqtvProgram.writeToParcel(parcel, 0);
            }
        } else {
            // A lone 0 with no count after it is how a null list is encoded, so the reader stops
            // at the flag and leaves the field null.
            parcel.writeInt(0);
        }

    }
}
