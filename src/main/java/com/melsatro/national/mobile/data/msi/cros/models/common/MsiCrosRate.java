/*
 * A mutable rate line with a type, total, descriptions, a coupon saving, keys and two flags, which
 * can be sent in a Android Parcel. writeToParcel writes all nine fields in declaration order:
 * strings with writeString, the two BigDecimal amounts with writeSerializable and the booleans as
 * 1 or 0 ints. The Creator reads them back in that same order, directly as the constructor's
 * arguments. None of the fields is checked for null, and the mask constructor and the no-argument
 * constructor fall back to null or false.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosRate implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MsiCrosRate.Creator();

    /**
     * Any of these fields may be null; neither the constructor nor a setter checks them.
     */
    public String type;
    public BigDecimal total;
    public String description;
    public String unitDescription;
    /**
     * A primitive flag, so it is false rather than null when not set.
     */
    public boolean included;
    public BigDecimal couponSavingsAmount;
    public String auxiliaryKey;
    public String rateAssignment;
    public boolean excludeFromDisplay;

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }


    public final BigDecimal getTotal() {
        return this.total;
    }

    public final void setTotal(BigDecimal total) {
        this.total = total;
    }


    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }


    public final String getUnitDescription() {
        return this.unitDescription;
    }

    public final void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }


    public final boolean getIncluded() {
        return this.included;
    }

    public final void setIncluded(boolean included) {
        this.included = included;
    }


    public final BigDecimal getCouponSavingsAmount() {
        return this.couponSavingsAmount;
    }

    public final void setCouponSavingsAmount(BigDecimal couponSavingsAmount) {
        this.couponSavingsAmount = couponSavingsAmount;
    }


    public final String getAuxiliaryKey() {
        return this.auxiliaryKey;
    }

    public final void setAuxiliaryKey(String auxiliaryKey) {
        this.auxiliaryKey = auxiliaryKey;
    }


    public final String getRateAssignment() {
        return this.rateAssignment;
    }

    public final void setRateAssignment(String rateAssignment) {
        this.rateAssignment = rateAssignment;
    }


    public final boolean getExcludeFromDisplay() {
        return this.excludeFromDisplay;
    }

    public final void setExcludeFromDisplay(boolean excludeFromDisplay) {
        this.excludeFromDisplay = excludeFromDisplay;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.type);
        // BigDecimal is written as a serialized object, so the reader must use readSerializable
        // and cast the result back.
        parcel.writeSerializable(this.total);
        parcel.writeString(this.description);
        parcel.writeString(this.unitDescription);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(this.included ? 1 : 0);
        parcel.writeSerializable(this.couponSavingsAmount);
        parcel.writeString(this.auxiliaryKey);
        parcel.writeString(this.rateAssignment);
        parcel.writeInt(this.excludeFromDisplay ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates the arguments left to right, so the reads happen in parcel order;
            // moving an argument would mix up which value lands in which field.
            return new MsiCrosRate(in.readString(), (BigDecimal) in.readSerializable(), in.readString(), in.readString(), in.readInt() != 0, (BigDecimal) in.readSerializable(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosRate[size];
        }
    }

    public MsiCrosRate(
            String type, BigDecimal total,
            String description, String unitDescription, boolean included,
            BigDecimal couponSavingsAmount, String auxiliaryKey, String rateAssignment, boolean excludeFromDisplay) {
        super();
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

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosRate(String type, BigDecimal total, String description, String unitDescription, boolean included,
            BigDecimal couponSavingsAmount, String auxiliaryKey, String rateAssignment, boolean excludeFromDisplay,
            int mask, DefaultConstructorMarker marker) {
        // Bit 1 through 0x100 map to the nine arguments in order, reference fields turning null
        // and boolean fields false. The last two tests are written with == 0 but mean the same
        // thing: for example, mask 0x180 clears rateAssignment and excludeFromDisplay.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : total, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : unitDescription, (mask & 0x10) != 0 ? false : included,
                (mask & 0x20) != 0 ? null : couponSavingsAmount, (mask & 0x40) != 0 ? null : auxiliaryKey,
                (mask & 0x80) == 0 ? rateAssignment : null, (mask & 0x100) == 0 ? excludeFromDisplay : false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsiCrosRate() {
        // Produces an empty rate: every reference field is null and both flags are false.
        this(null, null,
                null, null, false, null,
                null, null, false);
    }

}
