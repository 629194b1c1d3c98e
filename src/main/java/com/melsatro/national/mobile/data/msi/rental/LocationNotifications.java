/*
 * Bundles three location flags (after-hours pickup, outside drop-off and whether airline
 * information is required) with an estimated-currency disclaimer string, and moves them through an
 * Android Parcel. writeToParcel writes the three booleans as 1 or 0 ints in declaration order and
 * then the string. Creator.createFromParcel reads four values in that same order. Because all
 * three flags are plain ints, reordering either side swaps flags without any error.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class LocationNotifications implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationNotifications.Creator();
    private boolean afterHoursPickup;
    private boolean outsideDropOff;
    private boolean requireAirlineInformation;
    private String estimatedCurrencyDisclaimer;

    public LocationNotifications(boolean afterHoursPickup, boolean outsideDropOff, boolean requireAirlineInformation, String estimatedCurrencyDisclaimer) {
        this.afterHoursPickup = afterHoursPickup;
        this.outsideDropOff = outsideDropOff;
        this.requireAirlineInformation = requireAirlineInformation;
        this.estimatedCurrencyDisclaimer = estimatedCurrencyDisclaimer;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LocationNotifications(boolean afterHoursPickup, boolean outsideDropOff, boolean requireAirlineInformation, String estimatedCurrencyDisclaimer, int mask, cfx marker) {
        // Mask 15 from the no-argument constructor sets all four bits, so every flag is false and
        // the disclaimer null; mask 4 alone would clear only requireAirlineInformation.
        this((mask & 1) != 0 ? false : afterHoursPickup, (mask & 2) != 0 ? false : outsideDropOff,
                (mask & 4) != 0 ? false : requireAirlineInformation, (mask & 8) != 0 ? null : estimatedCurrencyDisclaimer);
    }

    public boolean getAfterHoursPickup() {
        return this.afterHoursPickup;
    }

    public void setAfterHoursPickup(boolean afterHoursPickup) {
        this.afterHoursPickup = afterHoursPickup;
    }

    public boolean getOutsideDropOff() {
        return this.outsideDropOff;
    }

    public void setOutsideDropOff(boolean outsideDropOff) {
        this.outsideDropOff = outsideDropOff;
    }

    public boolean getRequireAirlineInformation() {
        return this.requireAirlineInformation;
    }

    public void setRequireAirlineInformation(boolean requireAirlineInformation) {
        this.requireAirlineInformation = requireAirlineInformation;
    }

    public String getEstimatedCurrencyDisclaimer() {
        return this.estimatedCurrencyDisclaimer;
    }

    public void setEstimatedCurrencyDisclaimer(String str) {
        this.estimatedCurrencyDisclaimer = str;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeInt(this.afterHoursPickup ? 1 : 0);
        parcel.writeInt(this.outsideDropOff ? 1 : 0);
        parcel.writeInt(this.requireAirlineInformation ? 1 : 0);
        // A null disclaimer is written, and read back, as null.
        parcel.writeString(this.estimatedCurrencyDisclaimer);
    }

    public LocationNotifications() {
        this(false, false, false, null, 15, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Starts true and is cleared only when the third int is 0, which is the same as
            // treating any nonzero value as true.
            boolean requireAirlineInformation = true;
            cfz.b(in, "in");
            // Each flag takes the next int in write order; any nonzero value is true.
            boolean afterHoursPickup = in.readInt() != 0;
            boolean outsideDropOff = in.readInt() != 0;
            if (in.readInt() == 0) {
                requireAirlineInformation = false;
            }
            // The disclaimer is read last, after the three ints, matching its position in
            // writeToParcel.
            return new LocationNotifications(afterHoursPickup, outsideDropOff, requireAirlineInformation, in.readString());
        }

        public final Object[] newArray(int i) {
            return new LocationNotifications[i];
        }
    }
}
