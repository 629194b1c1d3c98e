/*
 * Holds nine values: five strings, two BigDecimal amounts and two booleans. It parcels them flat,
 * with no nested objects and no presence flags. writeToParcel and Creator.createFromParcel handle
 * the fields in the same order: strings with writeString, amounts through Java serialization, and
 * booleans as 1/0 ints. The two methods must change together. The no-argument constructor defaults
 * every field to null or false through the mask constructor.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Rate implements Parcelable {
    private String type;

    private BigDecimal total;

    private String description;

    private String unitDescription;

    private boolean included;

    private BigDecimal couponSavingsAmount;

    private String auxiliaryKey;

    private String rateAssignment;

    private boolean excludeFromDisplay;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getUnitDescription() {
        return unitDescription;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }


    public boolean getIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }


    public BigDecimal getCouponSavingsAmount() {
        return couponSavingsAmount;
    }

    public void setCouponSavingsAmount(BigDecimal couponSavingsAmount) {
        this.couponSavingsAmount = couponSavingsAmount;
    }


    public String getAuxiliaryKey() {
        return auxiliaryKey;
    }

    public void setAuxiliaryKey(String auxiliaryKey) {
        this.auxiliaryKey = auxiliaryKey;
    }


    public String getRateAssignment() {
        return rateAssignment;
    }

    public void setRateAssignment(String rateAssignment) {
        this.rateAssignment = rateAssignment;
    }


    public boolean getExcludeFromDisplay() {
        return excludeFromDisplay;
    }

    public void setExcludeFromDisplay(boolean excludeFromDisplay) {
        this.excludeFromDisplay = excludeFromDisplay;
    }


    /**
     * Stores each argument as given; the BigDecimal amounts are immutable, so sharing them with
     * the caller has no side effects.
     */
    public Rate(String type, BigDecimal total, String description, String unitDescription, boolean included, BigDecimal couponSavingsAmount, String auxiliaryKey, String rateAssignment, boolean excludeFromDisplay) {
        this.type = type;
        this.total = total;
        this.description = description;
        this.unitDescription = unitDescription;
        this.included = included;
        this.couponSavingsAmount = couponSavingsAmount;
        this.auxiliaryKey = auxiliaryKey;
        this.rateAssignment = rateAssignment;
        this.excludeFromDisplay = excludeFromDisplay;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        // BigDecimal travels through Java serialization, which keeps both its unscaled value and
        // its scale. For example, 10.50 comes back as 10.50, not 10.5.
        parcel.writeSerializable(total);
        parcel.writeString(description);
        parcel.writeString(unitDescription);
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(included ? 1 : 0);
        parcel.writeSerializable(couponSavingsAmount);
        parcel.writeString(auxiliaryKey);
        parcel.writeString(rateAssignment);
        parcel.writeInt(excludeFromDisplay ? 1 : 0);
    }

    public Rate() {
        // 511 is 2^9 − 1, one bit for each of the nine fields, so every listed argument is ignored
        // and replaced by null or false.
        this(null, null, null, null, false, null, null, null, false, 511, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Rate(String type, BigDecimal total, String description, String unitDescription, boolean included, BigDecimal couponSavingsAmount, String auxiliaryKey, String rateAssignment, boolean excludeFromDisplay, int mask, DefaultConstructorMarker marker) {
        // Bit n selects the n-th parameter. For example, mask 2 clears only total to null and mask
        // 256 forces excludeFromDisplay to false. The marker argument is never read and only gives
        // this constructor a distinct signature.
        this((mask & 1) != 0 ? (String) null : type, (mask & 2) != 0 ? (BigDecimal) null : total, (mask & 4) != 0 ? (String) null : description, (mask & 8) != 0 ? (String) null : unitDescription, (mask & 16) != 0 ? false : included, (mask & 32) != 0 ? (BigDecimal) null : couponSavingsAmount, (mask & 64) != 0 ? (String) null : auxiliaryKey, (mask & 128) != 0 ? (String) null : rateAssignment, (mask & 256) != 0 ? false : excludeFromDisplay);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so these reads consume the parcel in the same
            // order that writeToParcel wrote it.
            return new Rate(
                    in.readString(),
                    (BigDecimal)in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    (BigDecimal)in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Rate[size];
        }
    }

    /**
     * The Parcelable contract locates this static field by the name CREATOR; it is raw-typed, so
     * results need a cast to Rate.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
}
