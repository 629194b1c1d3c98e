/*
 * Holds three optional strings for a rental product disclaimer and moves them between Android
 * components as a Parcelable: writeToParcel writes title, disclaimer and message in that order,
 * and the nested Creator reads them back positionally into the three-argument constructor.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class ProductDisclaimer implements Parcelable {
   private String title;
   private String disclaimer;
   private String message;
   public static final Parcelable.Creator CREATOR = new Creator();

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

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.b(parcel, "parcel");
      // The write order here must match the read order in createFromParcel; Parcel.writeString
      // records null itself, so a null field reads back as null.
      parcel.writeString(this.title);
      parcel.writeString(this.disclaimer);
      parcel.writeString(this.message);
   }

   public ProductDisclaimer(String title, String disclaimer, String message) {
      super();
      this.title = title;
      this.disclaimer = disclaimer;
      this.message = message;
   }

   // Uses null for every argument whose bit is set in mask.
   public ProductDisclaimer(String title, String disclaimer, String message, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (String)null : title,
            (mask & 2) != 0 ? (String)null : disclaimer,
            (mask & 4) != 0 ? (String)null : message);
   }

   public ProductDisclaimer() {
      // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.b(in, "in");
         // Java evaluates arguments left to right, so the three readString calls take title,
         // disclaimer and message in the order they were written; swapping writes without swapping
         // reads would exchange fields.
         return new ProductDisclaimer(in.readString(), in.readString(), in.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         // Only allocates the array; every slot is null until filled.
         return new ProductDisclaimer[size];
      }
   }
}
