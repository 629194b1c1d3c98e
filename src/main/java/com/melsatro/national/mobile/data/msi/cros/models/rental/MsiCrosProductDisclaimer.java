/*
 * Holds the title, disclaimer and message text for a product and moves them through an Android
 * Parcel as three strings. writeToParcel and Creator.createFromParcel must keep the same order
 * (title, disclaimer, message), since the parcel holds no field names.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosProductDisclaimer implements Parcelable {
  public static final Parcelable.Creator CREATOR;

  public String title;

  public String disclaimer;

  public String message;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // Any of the three strings may be null; Parcel.writeString records that, and readString
    // returns null for it.
    parcel.writeString(this.title);
    parcel.writeString(this.disclaimer);
    parcel.writeString(this.message);
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getDisclaimer() {
    return this.disclaimer;
  }

  public final void setDisclaimer(String disclaimer) {
    this.disclaimer = disclaimer;
  }

  public final String getMessage() {
    return this.message;
  }

  public final void setMessage(String message) {
    this.message = message;
  }

  public MsiCrosProductDisclaimer(String title, String disclaimer, String message) {
    this.title = title;
    this.disclaimer = disclaimer;
    this.message = message;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MsiCrosProductDisclaimer(String title, String disclaimer, String message, int mask, DefaultConstructorMarker marker) {
    // Every default here is null, so the result matches passing null for each masked argument.
    this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : disclaimer, (mask & 4) != 0 ? null : message);
  }

  public MsiCrosProductDisclaimer() {
    // Mask 7 is binary 111 and covers all three arguments, so every field starts as null.
    this(null, null, null, 7, null);
  }

  static {
    CREATOR = new Creator();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Arguments are evaluated left to right, so the first readString fills title, the second
      // fills disclaimer and the third fills message.
      return new MsiCrosProductDisclaimer(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new MsiCrosProductDisclaimer[size];
    }
  }
}
