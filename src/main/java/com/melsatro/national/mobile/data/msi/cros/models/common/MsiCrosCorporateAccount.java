/*
 * Holds a corporate account's fields, its list of AdditionalInformation entries, and each entry's
 * list of SupportedValue pairs, and copies all three levels through an Android Parcel. The
 * account's writeToParcel writes its scalar fields, then a count, then calls each
 * AdditionalInformation entry's writeToParcel, which in turn writes each of its SupportedValue
 * records. Each Creator reads that same sequence back in the same order. A value added to one
 * writeToParcel must be read at the same point in the matching createFromParcel, or every later
 * value shifts. The mask and no-argument constructors fill in null strings, false flags and fresh
 * empty lists.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model representing Corporate Account.
 *
 */
@Keep
public final class MsiCrosCorporateAccount implements Parcelable {
    /**
     * Android uses this to rebuild accounts from a Parcel; the nested
     * AdditionalInformation.CREATOR is called directly while the list is read.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public String id;
    public String name;
    public String description;
    public String billingNumber;
    public String contractLoyaltyOverrideSupplementaryText;
    public boolean billingNumberRequired;
    public boolean blockFrequentTravelerProgram;
    /**
     * The constructor and setter reject null here, and writeToParcel writes this list's size with
     * no presence flag in front of it, so it depends on that.
     */
    public List<AdditionalInformation> additionalInformation;

    @Keep
    public static final class AdditionalInformation implements Parcelable {
        /**
         * Called once per entry by the outer Creator while it reads the additionalInformation
         * list.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        public String id;
        public String name;
        public String value;
        public boolean optional;
        public String placeholderText;
        /**
         * May be null, unlike the outer list: writeToParcel marks it with a 1 or 0 presence flag,
         * and the primary constructor does not check it.
         */
        public List<SupportedValue> supportedValues;

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                String id = in.readString();
                String name = in.readString();
                String value = in.readString();
                // Booleans travel as ints, so any non-zero value reads as true, matching the 1 or
                // 0 written by writeToParcel.
                boolean optional = in.readInt() != 0;
                String placeholderText = in.readString();
                List supportedValues;
                // A non-zero flag means a list follows; otherwise it stays null.
                if (in.readInt() != 0) {
                    // The count written by writeToParcel; for example, 2 reads two SupportedValue
                    // records in a row, each taking two strings. A count of 0 gives an empty list,
                    // which stays distinct from the null produced by a 0 flag.
                    int count = in.readInt();
                    supportedValues = new ArrayList(count);
                    while (count != 0) {
                        supportedValues.add(SupportedValue.CREATOR.createFromParcel(in));
                        count--;
                    }
                } else {
                    supportedValues = null;
                }
                return new AdditionalInformation(id, name, value, optional, placeholderText, supportedValues);
            }

            @Override
            public final Object[] newArray(int size) {
                return new AdditionalInformation[size];
            }
        }

        public AdditionalInformation(String id, String name, String value, boolean optional, String placeholderText,
                List<SupportedValue> supportedValues) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.optional = optional;
            this.placeholderText = placeholderText;
            this.supportedValues = supportedValues;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public final boolean getOptional() {
            return this.optional;
        }

        public final String getPlaceholderText() {
            return this.placeholderText;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final void setOptional(boolean optional) {
            this.optional = optional;
        }

        public final void setPlaceholderText(String placeholderText) {
            this.placeholderText = placeholderText;
        }

        public final void setSupportedValues(List<SupportedValue> supportedValues) {
            this.supportedValues = supportedValues;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public AdditionalInformation(String id, String name, String value, boolean optional, String placeholderText,
                List supportedValues, int mask, DefaultConstructorMarker marker) {
            // Example: mask 40 (8 | 32) keeps id, name, value and placeholderText, forces optional
            // to false and replaces supportedValues with a new empty list.
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : value,
                    (mask & 8) != 0 ? false : optional, (mask & 16) != 0 ? null : placeholderText,
                    (mask & 32) != 0 ? new ArrayList() : supportedValues);
        }

        public final List<SupportedValue> getSupportedValues() {
            return this.supportedValues;
        }

        public AdditionalInformation() {
            // Mask 63 sets all six bits, so every argument passed here is ignored: the strings
            // become null, optional becomes false and supportedValues becomes an empty ArrayList,
            // not null.
            this(null, null, null, false, null, null, 63, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.value);
            parcel.writeInt(this.optional ? 1 : 0);
            parcel.writeString(this.placeholderText);
            // Writes flag 1, then the size, then each value; a null list is written as a lone 0.
            // createFromParcel reads the same shape, so an empty list and a null list stay
            // distinguishable after the round trip.
            if (this.supportedValues != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.supportedValues.size());
                for (SupportedValue supportedValue : this.supportedValues) {
                    // The flags argument is passed as 0; SupportedValue.writeToParcel does not
                    // read it.
                    supportedValue.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }
    }

    @Keep
    public static final class SupportedValue implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        public String name;
        public String value;

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Java evaluates arguments left to right, so the first string read becomes name
                // and the second becomes value, matching the write order in writeToParcel.
                return new SupportedValue(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SupportedValue[size];
            }
        }

        public SupportedValue(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public SupportedValue(String name, String value, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps name and sets value to null.
            this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : value);
        }

        public SupportedValue() {
            // Mask 3 sets both bits, so both fields start null.
            this(null, null, 3, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.name);
            parcel.writeString(this.value);
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            String name = in.readString();
            String description = in.readString();
            String billingNumber = in.readString();
            String contractLoyaltyOverrideSupplementaryText = in.readString();
            boolean billingNumberRequired = in.readInt() != 0;
            // Uses the same int-to-boolean rule as billingNumberRequired, written as an explicit
            // branch.
            boolean blockFrequentTravelerProgram = false;
            if (in.readInt() != 0) {
                blockFrequentTravelerProgram = true;
            }
            // No presence flag comes before this count, because writeToParcel always writes the
            // list; a count of 0 yields an empty, non-null list that passes the constructor's null
            // check.
            int count = in.readInt();
            List additionalInformation = new ArrayList(count);
            while (count != 0) {
                // Each call reads one entry's whole record, including its own nested
                // supportedValues, before the next entry begins.
                additionalInformation.add(AdditionalInformation.CREATOR.createFromParcel(in));
                count--;
            }
            return new MsiCrosCorporateAccount(id, name, description, billingNumber, contractLoyaltyOverrideSupplementaryText, billingNumberRequired, blockFrequentTravelerProgram, additionalInformation);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosCorporateAccount[size];
        }
    }

    public MsiCrosCorporateAccount(String id, String name, String description, String billingNumber, String contractLoyaltyOverrideSupplementaryText, boolean billingNumberRequired, boolean blockFrequentTravelerProgram, List<AdditionalInformation> additionalInformation) {
        // Throws on a null list, which lets writeToParcel call size() without checking first.
        Intrinsics.checkParameterIsNotNull(additionalInformation, "additionalInformation");
        this.id = id;
        this.name = name;
        this.description = description;
        this.billingNumber = billingNumber;
        this.contractLoyaltyOverrideSupplementaryText = contractLoyaltyOverrideSupplementaryText;
        this.billingNumberRequired = billingNumberRequired;
        this.blockFrequentTravelerProgram = blockFrequentTravelerProgram;
        this.additionalInformation = additionalInformation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getBillingNumber() {
        return this.billingNumber;
    }

    public final String getContractLoyaltyOverrideSupplementaryText() {
        return this.contractLoyaltyOverrideSupplementaryText;
    }

    public final boolean getBillingNumberRequired() {
        return this.billingNumberRequired;
    }

    public final boolean getBlockFrequentTravelerProgram() {
        return this.blockFrequentTravelerProgram;
    }

    public final List<AdditionalInformation> getAdditionalInformation() {
        return this.additionalInformation;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setBillingNumber(String billingNumber) {
        this.billingNumber = billingNumber;
    }

    public final void setContractLoyaltyOverrideSupplementaryText(String contractLoyaltyOverrideSupplementaryText) {
        this.contractLoyaltyOverrideSupplementaryText = contractLoyaltyOverrideSupplementaryText;
    }

    public final void setBillingNumberRequired(boolean billingNumberRequired) {
        this.billingNumberRequired = billingNumberRequired;
    }

    public final void setBlockFrequentTravelerProgram(boolean blockFrequentTravelerProgram) {
        this.blockFrequentTravelerProgram = blockFrequentTravelerProgram;
    }

    public final void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        // Applies the same non-null rule as the constructor, so a later writeToParcel can still
        // read the size.
        Intrinsics.checkParameterIsNotNull(additionalInformation, "<set-?>");
        this.additionalInformation = additionalInformation;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosCorporateAccount(String id, String name, String description, String billingNumber, String contractLoyaltyOverrideSupplementaryText, boolean billingNumberRequired, boolean blockFrequentTravelerProgram, List additionalInformation, int mask, DefaultConstructorMarker marker) {
        // A set bit 128 replaces additionalInformation with a new empty list, so the null passed
        // by the no-argument constructor never reaches the primary constructor's null check.
        // Example: mask 96 (32 | 64) forces both flags to false and keeps everything else.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : billingNumber, (mask & 16) != 0 ? null : contractLoyaltyOverrideSupplementaryText,
                (mask & 32) != 0 ? false : billingNumberRequired, (mask & 64) != 0 ? false : blockFrequentTravelerProgram,
                (mask & 128) != 0 ? new ArrayList() : additionalInformation);
    }

    public MsiCrosCorporateAccount() {
        // Mask 255 sets all eight bits, giving five null strings, two false flags and an empty
        // list.
        this(null, null, null, null, null, false, false, null, 255, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.billingNumber);
        parcel.writeString(this.contractLoyaltyOverrideSupplementaryText);
        parcel.writeInt(this.billingNumberRequired ? 1 : 0);
        parcel.writeInt(this.blockFrequentTravelerProgram ? 1 : 0);
        // Entries are written in list order, and the Creator rebuilds them in that same order.
        Collection information = this.additionalInformation;
        parcel.writeInt(information.size());
        Iterator it = information.iterator();
        while (it.hasNext()) {
            ((AdditionalInformation) it.next()).writeToParcel(parcel, 0);
        }
    }
}
