/*
 * Parcelable model of a corporate account with nested AdditionalInformation fields, each of which
 * may list SupportedValue options. The account writes its five strings and two flags, then a count
 * and each AdditionalInformation in turn. Each of those writes its own fields, a presence flag
 * and, when the list is present, a count and each SupportedValue. Every Creator reads the same
 * sequence back, so the three writeToParcel methods and their Creators must stay in step field for
 * field.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Keep
public final class CorporateAccount implements Parcelable {
    @Nullable
    private String id;
    @Nullable
    private String name;
    @Nullable
    private String description;
    @Nullable
    private String billingNumber;
    @Nullable
    private String contractLoyaltyOverrideSupplementaryText;
    private boolean billingNumberRequired;
    private boolean blockFrequentTravelerProgram;
    /**
     * A null list here makes writeToParcel throw NullPointerException at size(), because unlike
     * supportedValues this list has no presence flag.
     */
    @NotNull
    private List<AdditionalInformation> additionalInformation;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public final String getBillingNumber() {
        return this.billingNumber;
    }

    public final void setBillingNumber(@Nullable String billingNumber) {
        this.billingNumber = billingNumber;
    }

    @Nullable
    public final String getContractLoyaltyOverrideSupplementaryText() {
        return this.contractLoyaltyOverrideSupplementaryText;
    }

    public final void setContractLoyaltyOverrideSupplementaryText(@Nullable String contractLoyaltyOverrideSupplementaryText) {
        this.contractLoyaltyOverrideSupplementaryText = contractLoyaltyOverrideSupplementaryText;
    }

    public final boolean getBillingNumberRequired() {
        return this.billingNumberRequired;
    }

    public final void setBillingNumberRequired(boolean billingNumberRequired) {
        this.billingNumberRequired = billingNumberRequired;
    }

    public final boolean getBlockFrequentTravelerProgram() {
        return this.blockFrequentTravelerProgram;
    }

    public final void setBlockFrequentTravelerProgram(boolean blockFrequentTravelerProgram) {
        this.blockFrequentTravelerProgram = blockFrequentTravelerProgram;
    }

    /**
     * Returns the stored list itself, so the caller's edits change this account and what gets
     * parceled.
     */
    @NotNull
    public final List<AdditionalInformation> getAdditionalInformation() {
        return this.additionalInformation;
    }

    /**
     * Stores the given reference without copying it.
     */
    public final void setAdditionalInformation(@NotNull List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public CorporateAccount(@Nullable String id, @Nullable String name, @Nullable String description, @Nullable String billingNumber, @Nullable String contractLoyaltyOverrideSupplementaryText, boolean billingNumberRequired, boolean blockFrequentTravelerProgram, @NotNull List<AdditionalInformation> additionalInformation) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.billingNumber = billingNumber;
        this.contractLoyaltyOverrideSupplementaryText = contractLoyaltyOverrideSupplementaryText;
        this.billingNumberRequired = billingNumberRequired;
        this.blockFrequentTravelerProgram = blockFrequentTravelerProgram;
        this.additionalInformation = additionalInformation;
    }

    public CorporateAccount() {
        // Defaults: all strings null, both flags false, and an empty ArrayList so that
        // writeToParcel can size it.
        this((String)null, (String)null, (String)null, (String)null, (String)null, false, false, new ArrayList<AdditionalInformation>());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.billingNumber);
        parcel.writeString(this.contractLoyaltyOverrideSupplementaryText);
        // Each boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.billingNumberRequired ? 1 : 0);
        parcel.writeInt(this.blockFrequentTravelerProgram ? 1 : 0);
        // After the flags come an int count and then each element's fields back to back with no
        // length per item, so a reader must consume every element fully to reach the next.
        Collection<AdditionalInformation> informationList = this.additionalInformation;
        parcel.writeInt(informationList.size());
        Iterator<AdditionalInformation> iterator = informationList.iterator();

        while(iterator.hasNext()) {
            AdditionalInformation information = iterator.next();
            // Calls the element's own writeToParcel instead of Parcel.writeParcelable, so no class
            // name is written and the reading Creator must already know the element type.
            information.writeToParcel(parcel, 0);
        }

    }

    /**
     * Android looks up this creator by the field name CREATOR when it unparcels the account.
     */
    public static final Parcelable.Creator CREATOR = new CorporateAccount.Creator();

    /**
     * Name and value pair, parceled as two strings with the name first. The default constructor
     * leaves both null.
     */
    @Keep
    public static final class SupportedValue implements Parcelable {
        @Nullable
        private String name;
        @Nullable
        private String value;

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }

        public final void setValue(@Nullable String value) {
            this.value = value;
        }

        public SupportedValue(@Nullable String name, @Nullable String value) {
            super();
            this.name = name;
            this.value = value;
        }

        public SupportedValue() {
            this((String)null, (String)null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            parcel.writeString(this.name);
            parcel.writeString(this.value);
        }

        public static final Parcelable.Creator CREATOR = new CorporateAccount.SupportedValue.Creator();

        public static final class Creator implements Parcelable.Creator {
            @NotNull
            @Override
            public CorporateAccount.SupportedValue createFromParcel(@NotNull Parcel parcel) {
                // Left-to-right argument evaluation makes the first read the name and the second
                // the value.
                return new CorporateAccount.SupportedValue(parcel.readString(), parcel.readString());
            }

            @NotNull
            @Override
            public CorporateAccount.SupportedValue[] newArray(int size) {
                return new CorporateAccount.SupportedValue[size];
            }

            public Creator() {

            }
        }
    }

    /**
     * One extra field an account may ask for: an id, name, value, optional flag, placeholder text
     * and an optional list of allowed values. Because supportedValues may be null, its parcel form
     * carries a presence flag ahead of the count.
     */
    @Keep
    public static final class AdditionalInformation implements Parcelable {
        @Nullable
        private String id;
        @Nullable
        private String name;
        @Nullable
        private String value;
        private boolean optional;
        @Nullable
        private String placeholderText;
        /**
         * Null and empty stay distinct through parceling: null writes flag 0, and an empty list
         * writes flag 1 and count 0.
         */
        @Nullable
        private List<SupportedValue> supportedValues;

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }

        public final void setValue(@Nullable String value) {
            this.value = value;
        }

        public final boolean getOptional() {
            return this.optional;
        }

        public final void setOptional(boolean optional) {
            this.optional = optional;
        }

        @Nullable
        public final String getPlaceholderText() {
            return this.placeholderText;
        }

        public final void setPlaceholderText(@Nullable String placeholderText) {
            this.placeholderText = placeholderText;
        }

        @Nullable
        public final List<SupportedValue> getSupportedValues() {
            return this.supportedValues;
        }

        public final void setSupportedValues(@Nullable List<SupportedValue> supportedValues) {
            this.supportedValues = supportedValues;
        }

        public AdditionalInformation(@Nullable String id, @Nullable String name, @Nullable String value, boolean optional, @Nullable String placeholderText, @Nullable List<SupportedValue> supportedValues) {
            super();
            this.id = id;
            this.name = name;
            this.value = value;
            this.optional = optional;
            this.placeholderText = placeholderText;
            this.supportedValues = supportedValues;
        }

        public AdditionalInformation() {
            // Starts with an empty list, not null, so a default instance parcels as flag 1
            // followed by count 0.
            this((String)null, (String)null, (String)null, false, (String)null, new ArrayList<SupportedValue>());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            Collection<SupportedValue> values = this.supportedValues;
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.value);
            parcel.writeInt(this.optional ? 1 : 0);
            parcel.writeString(this.placeholderText);
            // A leading flag tells whether the list is present at all.
            if (values != null) {
                // Example: a list of two values writes 1, then 2, then the name and value of each;
                // a null list writes only 0.
                parcel.writeInt(1);
                parcel.writeInt(values.size());
                Iterator<SupportedValue> iterator = values.iterator();

                while(iterator.hasNext()) {
                    SupportedValue supportedValue = iterator.next();
                    // Written inline without a class name, which matches the reader calling
                    // SupportedValue.CREATOR directly.
                    supportedValue.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }

        }

        public static final Parcelable.Creator CREATOR = new CorporateAccount.AdditionalInformation.Creator();

        public static final class Creator implements Parcelable.Creator {
            @NotNull
            @Override
            public CorporateAccount.AdditionalInformation createFromParcel(@NotNull Parcel parcel) {
                // Reads follow the write order exactly: id, name, value, optional,
                // placeholderText, then the list block.
                String id = parcel.readString();
                String name = parcel.readString();
                String value = parcel.readString();
                boolean optional = parcel.readInt() != 0;
                String placeholderText = parcel.readString();
                ArrayList<SupportedValue> supportedValues;
                // A zero flag restores null; any other value means a count and that many entries
                // follow.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // A negative count makes this ArrayList constructor throw
                    // IllegalArgumentException before any entry is read.
                    supportedValues = new ArrayList<>(count);
                    for (; count != 0; count--) {
                        // The cast is needed because CREATOR is declared as a raw
                        // Parcelable.Creator, whose createFromParcel returns Object.
                        supportedValues.add((SupportedValue) SupportedValue.CREATOR.createFromParcel(parcel));
                    }
                } else {
                    supportedValues = null;
                }
                return new CorporateAccount.AdditionalInformation(id, name, value, optional, placeholderText, supportedValues);
            }

            @NotNull
            @Override
            public CorporateAccount.AdditionalInformation[] newArray(int size) {
                return new CorporateAccount.AdditionalInformation[size];
            }
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @NotNull
        @Override
        public CorporateAccount createFromParcel(@NotNull Parcel parcel) {
            // Same order as writeToParcel: five strings, two flags as ints, then the count and its
            // entries.
            String id = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String billingNumber = parcel.readString();
            String supplementaryText = parcel.readString();
            // Any nonzero int reads as true, so the 1 written for true comes back true.
            boolean billingNumberRequired = parcel.readInt() != 0;
            boolean blockFrequentTravelerProgram = parcel.readInt() != 0;
            // The count follows the flags directly with no presence flag, so the rebuilt list is
            // always non-null, though it may be empty.
            int count = parcel.readInt();
            ArrayList<AdditionalInformation> additionalInformation = new ArrayList<>(count);
            for (; count != 0; count--) {
                // Each entry goes through AdditionalInformation's Creator, which also reads that
                // entry's SupportedValue block before the loop moves to the next entry.
                additionalInformation.add((AdditionalInformation) AdditionalInformation.CREATOR.createFromParcel(parcel));
            }
            // Example: an account with one entry whose supportedValues is null parcels as five
            // strings, two ints, count 1, that entry's five fields and flag 0. Reading it gives
            // back a one-element list whose entry has null supportedValues.
            return new CorporateAccount(id, name, description, billingNumber, supplementaryText,
                    billingNumberRequired, blockFrequentTravelerProgram, additionalInformation);
        }

        @NotNull
        @Override
        public CorporateAccount[] newArray(int size) {
            return new CorporateAccount[size];
        }
    }
}
