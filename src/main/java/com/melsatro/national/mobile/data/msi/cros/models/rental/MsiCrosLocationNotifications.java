/*
 * Holds a location's notice flags and a disclaimer string, and can be sent through an Android
 * Parcel. writeToParcel writes the three booleans as ints and then the string.
 * Creator.createFromParcel reads them back in that same order through the four-argument
 * constructor, so a new field must go at the same position in both methods. The no-argument
 * constructor uses the mask constructor to start every field at false or null.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosLocationNotifications implements Parcelable {
  public static final Parcelable.Creator CREATOR;

  public boolean afterHoursPickup;

  public boolean outsideDropOff;

  public boolean requireAirlineInformation;

  public String estimatedCurrencyDisclaimer;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // The flags are written as ints, with true stored as 1 and false as 0. The reader treats any
    // nonzero int as true.
    parcel.writeInt((int) (this.afterHoursPickup ? 1 : 0));
    parcel.writeInt((int) (this.outsideDropOff ? 1 : 0));
    parcel.writeInt((int) (this.requireAirlineInformation ? 1 : 0));
    // Parcel.writeString accepts null and readString returns it as null, so an unset disclaimer
    // survives the round trip.
    parcel.writeString(this.estimatedCurrencyDisclaimer);
  }

  public final boolean getAfterHoursPickup() {
    return this.afterHoursPickup;
  }

  public final void setAfterHoursPickup(boolean afterHoursPickup) {
    this.afterHoursPickup = afterHoursPickup;
  }

  public final boolean getOutsideDropOff() {
    return this.outsideDropOff;
  }

  public final void setOutsideDropOff(boolean outsideDropOff) {
    this.outsideDropOff = outsideDropOff;
  }

  public final boolean getRequireAirlineInformation() {
    return this.requireAirlineInformation;
  }

  public final void setRequireAirlineInformation(boolean requireAirlineInformation) {
    this.requireAirlineInformation = requireAirlineInformation;
  }

  public final String getEstimatedCurrencyDisclaimer() {
    return this.estimatedCurrencyDisclaimer;
  }

  public final void setEstimatedCurrencyDisclaimer(String estimatedCurrencyDisclaimer) {
    this.estimatedCurrencyDisclaimer = estimatedCurrencyDisclaimer;
  }

  public MsiCrosLocationNotifications(boolean afterHoursPickup, boolean outsideDropOff,
      boolean requireAirlineInformation, String estimatedCurrencyDisclaimer) {
    this.afterHoursPickup = afterHoursPickup;
    this.outsideDropOff = outsideDropOff;
    this.requireAirlineInformation = requireAirlineInformation;
    this.estimatedCurrencyDisclaimer = estimatedCurrencyDisclaimer;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MsiCrosLocationNotifications(boolean afterHoursPickup, boolean outsideDropOff,
      boolean requireAirlineInformation, String estimatedCurrencyDisclaimer, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : afterHoursPickup, (mask & 2) != 0 ? false : outsideDropOff,
        (mask & 4) != 0 ? false : requireAirlineInformation,
        (mask & 8) != 0 ? null : estimatedCurrencyDisclaimer);
  }

  public MsiCrosLocationNotifications() {
    // Mask 15 is binary 1111, so all four bits are set and every argument is replaced: three false
    // flags and a null disclaimer.
    this(false, false, false, null, 15, null);
  }

  static {
    CREATOR = new Creator();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Java evaluates arguments left to right, so the three readInt calls and the readString call
      // run in the order writeToParcel wrote the values.
      return new MsiCrosLocationNotifications(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new MsiCrosLocationNotifications[size];
    }
  }
}
