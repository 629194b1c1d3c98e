/*
 * Wraps one BigInteger credit count and carries it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel use Java serialization for that single value, and the no-argument
 * constructor leaves it null.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosLoyaltyDetails implements Parcelable {
  public static final Parcelable.Creator CREATOR;

  public BigInteger creditsReceived;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // BigInteger is Serializable, so it goes into the parcel as a serialized object; a null value
    // is written as null and read back as null.
    parcel.writeSerializable(this.creditsReceived);
  }

  public final BigInteger getCreditsReceived() {
    return this.creditsReceived;
  }

  public final void setCreditsReceived(BigInteger creditsReceived) {
    this.creditsReceived = creditsReceived;
  }

  public MsiCrosLoyaltyDetails(BigInteger creditsReceived) {
    this.creditsReceived = creditsReceived;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MsiCrosLoyaltyDetails(BigInteger creditsReceived, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : creditsReceived);
  }

  public MsiCrosLoyaltyDetails() {
    // Mask 1 sets the only bit, so the argument is replaced by its default, which is also null.
    this(null, 1, null);
  }

  static {
    CREATOR = new Creator();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // readSerializable returns a Serializable, so the result is cast back to BigInteger.
      return new MsiCrosLoyaltyDetails((BigInteger) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
      return new MsiCrosLoyaltyDetails[size];
    }
  }
}
