/*
 * Groups a list of Rate entries with a BigDecimal subtotal, a list of mileage option strings and a
 * limited-mileage flag, and parcels them field by field. writeToParcel emits the rate count, each
 * Rate body, the subtotal, the string list and the flag as an int, and Creator.createFromParcel
 * consumes that same sequence, so the two methods must change together. The mask constructor
 * supplies fresh empty lists, null and false for unset arguments, and the no-argument constructor
 * uses it with every bit set.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.Rate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class RateSection implements Parcelable {
   private List<Rate> rates;
   private BigDecimal subtotal;
   private List<String> mileageOptions;
   /**
    * Parceled as an int, 1 for true and 0 for false.
    */
   private boolean limitedMileage;
   public static final Parcelable.Creator CREATOR = new Creator();

   public final List<Rate> getRates() {
      return this.rates;
   }

   public final void setRates(List<Rate> rates) {
      Intrinsics.b(rates, "<set-?>");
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
      Intrinsics.b(mileageOptions, "<set-?>");
      this.mileageOptions = mileageOptions;
   }

   public final boolean getLimitedMileage() {
      return this.limitedMileage;
   }

   public final void setLimitedMileage(boolean limitedMileage) {
      this.limitedMileage = limitedMileage;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.b(parcel, "parcel");
      List<Rate> rateList = this.rates;
      // The count goes first so the reader knows how many Rate bodies follow before the subtotal;
      // for example, two rates produce 2 followed by two Rate encodings.
      parcel.writeInt(rateList.size());
      Iterator<Rate> iterator = rateList.iterator();

      while(iterator.hasNext()) {
         Rate rate = iterator.next();
         rate.writeToParcel(parcel, 0);
      }

      // Parcel has no BigDecimal writer, so the subtotal goes through Java serialization as a
      // Serializable.
      parcel.writeSerializable(this.subtotal);
      parcel.writeStringList(this.mileageOptions);
      parcel.writeInt(this.limitedMileage ? 1 : 0);
   }

   public RateSection(List<Rate> rates, BigDecimal subtotal, List<String> mileageOptions, boolean limitedMileage) {
      super();
      Intrinsics.b(rates, "rates");
      Intrinsics.b(mileageOptions, "mileageOptions");
      this.rates = rates;
      this.subtotal = subtotal;
      this.mileageOptions = mileageOptions;
      this.limitedMileage = limitedMileage;
   }

   // Uses the default for every argument whose bit is set in mask.
   public RateSection(List rates, BigDecimal subtotal, List mileageOptions, boolean limitedMileage, int mask, DefaultConstructorMarker marker) {
      // Each defaulted list is a new ArrayList, so objects built this way never share a list
      // instance.
      this((mask & 1) != 0 ? (List)(new ArrayList()) : rates,
            (mask & 2) != 0 ? (BigDecimal)null : subtotal,
            (mask & 4) != 0 ? (List)(new ArrayList()) : mileageOptions,
            (mask & 8) != 0 ? false : limitedMileage);
   }

   public RateSection() {
      // Mask 15 sets all four bits: empty rate and mileage lists, a null subtotal and false.
      this((List)null, (BigDecimal)null, (List)null, false, 15, (DefaultConstructorMarker)null);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.b(in, "in");
         int size = in.readInt();
         // Presized to the count just read; the loop consumes exactly that many Rate bodies,
         // leaving the parcel positioned at the serialized subtotal.
         List<Rate> rateList = new ArrayList<>(size);

         for(int index = 0; index < size; ++index) {
            rateList.add((Rate)Rate.CREATOR.createFromParcel(in));
         }

         BigDecimal subtotal = (BigDecimal)in.readSerializable();
         List<String> mileageOptions = in.createStringArrayList();
         // Any nonzero int means true, matching the 1 or 0 written for limitedMileage.
         return new RateSection(rateList, subtotal, mileageOptions, in.readInt() != 0);
      }

      @Override
      public final Object[] newArray(int size) {
         return new RateSection[size];
      }
   }
}
