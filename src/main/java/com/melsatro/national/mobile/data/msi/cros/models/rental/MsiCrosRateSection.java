/*
 * Groups a list of MsiCrosRate entries with a BigDecimal subtotal, a list of mileage option
 * strings and a limited-mileage flag, and carries them through an Android Parcel. Rates and
 * mileageOptions are checked for null by the constructor and setters. writeToParcel relies on that
 * and writes rates with no presence flag. Creator.createFromParcel reads the rate count, each
 * rate, the subtotal, the string list and the flag in the same order they were written.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosRateSection implements Parcelable {
  public static final Parcelable.Creator CREATOR;

  public List<MsiCrosRate> rates;

  public BigDecimal subtotal;

  public List<String> mileageOptions;

  public boolean limitedMileage;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    Collection<MsiCrosRate> collection = this.rates;
    // Only the count comes before the rates, so an empty list writes a single 0 and the reader's
    // loop then adds nothing.
    parcel.writeInt(collection.size());

    for (MsiCrosRate rate : collection) {
      rate.writeToParcel(parcel, 0);
    }

    // BigDecimal is Serializable; a null subtotal is written and read back as null.
    parcel.writeSerializable(this.subtotal);
    parcel.writeStringList(this.mileageOptions);
    parcel.writeInt((int) (this.limitedMileage ? 1 : 0));
  }

  public final List<MsiCrosRate> getRates() {
    return this.rates;
  }

  public final void setRates(List<MsiCrosRate> rates) {
    // Kotlin's Intrinsics check throws if rates is null, which keeps the list non-null for
    // writeToParcel.
    Intrinsics.checkParameterIsNotNull(rates, "<set-?>");
    this.rates = rates;
  }

  public final BigDecimal getSubtotal() {
    return this.subtotal;
  }

  public final void setSubtotal(BigDecimal subtotal) {
    this.subtotal = subtotal;
  }

  public final List<String> getMileageOptions() {
    return this.mileageOptions;
  }

  public final void setMileageOptions(List<String> mileageOptions) {
    Intrinsics.checkParameterIsNotNull(mileageOptions, "<set-?>");
    this.mileageOptions = mileageOptions;
  }

  public final boolean getLimitedMileage() {
    return this.limitedMileage;
  }

  public final void setLimitedMileage(boolean limitedMileage) {
    this.limitedMileage = limitedMileage;
  }

  public MsiCrosRateSection(List<MsiCrosRate> rates, BigDecimal subtotal, List<String> mileageOptions, boolean limitedMileage) {
    Intrinsics.checkParameterIsNotNull(rates, "rates");
    Intrinsics.checkParameterIsNotNull(mileageOptions, "mileageOptions");
    this.rates = rates;
    this.subtotal = subtotal;
    this.mileageOptions = mileageOptions;
    this.limitedMileage = limitedMileage;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MsiCrosRateSection(List<MsiCrosRate> rates, BigDecimal subtotal, List<String> mileageOptions,
      boolean limitedMileage, int mask, DefaultConstructorMarker marker) {
    // Bits 1 and 4 yield new empty lists instead of null, so the non-null checks in the
    // four-argument constructor pass. For example, mask 5 keeps only subtotal and limitedMileage
    // from the caller.
    this((mask & 1) != 0 ? new ArrayList<MsiCrosRate>() : rates, (mask & 2) != 0 ? null : subtotal,
        (mask & 4) != 0 ? new ArrayList<String>() : mileageOptions, (mask & 8) != 0 ? false : limitedMileage);
  }

  public MsiCrosRateSection() {
    // Mask 15 sets all four bits, giving empty rates and mileage lists, a null subtotal and false.
    this(null, null, null, false, 15, null);
  }

  static {
    CREATOR = new Creator();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      int size = parcel.readInt();
      ArrayList<MsiCrosRate> arrayList = new ArrayList<>(size);

      for (int remaining = size; remaining != 0; --remaining) {
        arrayList.add((MsiCrosRate) MsiCrosRate.CREATOR.createFromParcel(parcel));
      }

      return new MsiCrosRateSection(arrayList, (BigDecimal) parcel.readSerializable(), parcel.createStringArrayList(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
      return new MsiCrosRateSection[size];
    }
  }
}
