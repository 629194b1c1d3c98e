/*
 * Collects a rental price breakdown: seven RateSection groups, four BigDecimal amounts, a day
 * count and two strings, all carried between Android components as a Parcelable. writeToParcel
 * writes each section behind a 1 or 0 presence int and delegates its body to
 * RateSection.writeToParcel, then writes the amounts, day count and strings.
 * Creator.createFromParcel rebuilds the object in a single constructor call whose arguments read
 * the parcel in that same order. The default and mask constructors fill unset sections with empty
 * RateSection objects rather than null, while sections passed as null to the full constructor or a
 * setter stay null and are parceled as absent.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.math.BigDecimal;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class RateSummary implements Parcelable {
   /**
    * Any of the seven section fields may be null; writeToParcel and the Creator both handle that
    * through the presence flag.
    */
   private RateSection vehicle;
   private RateSection additionalItems;
   private RateSection coverages;
   private RateSection taxesAndFees;
   private RateSection savings;
   private RateSection estimatedTotalAccount;
   private RateSection estimatedTotalIndividual;
   private BigDecimal estimatedTotal;
   private BigDecimal currentRentalTotal;
   /**
    * A primitive, so it is written as a plain int with no presence flag; the default constructor
    * sets it to 0.
    */
   private int extendedRentalDeltaDays;
   private BigDecimal extendedRentalDeltaCost;
   private BigDecimal estimatedTotalCorCourtesy;
   private String currencyCodeCorConversion;
   private String inclusiveRatesOnRedemptionSupplementaryText;
   public static final Parcelable.Creator CREATOR = new Creator();

   public final RateSection getVehicle() {
      return this.vehicle;
   }

   public final void setVehicle(RateSection vehicle) {
      this.vehicle = vehicle;
   }

   public final RateSection getAdditionalItems() {
      return this.additionalItems;
   }

   public final void setAdditionalItems(RateSection additionalItems) {
      this.additionalItems = additionalItems;
   }

   public final RateSection getCoverages() {
      return this.coverages;
   }

   public final void setCoverages(RateSection coverages) {
      this.coverages = coverages;
   }

   public final RateSection getTaxesAndFees() {
      return this.taxesAndFees;
   }

   public final void setTaxesAndFees(RateSection taxesAndFees) {
      this.taxesAndFees = taxesAndFees;
   }

   public final RateSection getSavings() {
      return this.savings;
   }

   public final void setSavings(RateSection savings) {
      this.savings = savings;
   }

   public final RateSection getEstimatedTotalAccount() {
      return this.estimatedTotalAccount;
   }

   public final void setEstimatedTotalAccount(RateSection estimatedTotalAccount) {
      this.estimatedTotalAccount = estimatedTotalAccount;
   }

   public final RateSection getEstimatedTotalIndividual() {
      return this.estimatedTotalIndividual;
   }

   public final void setEstimatedTotalIndividual(RateSection estimatedTotalIndividual) {
      this.estimatedTotalIndividual = estimatedTotalIndividual;
   }

   public final BigDecimal getEstimatedTotal() {
      return this.estimatedTotal;
   }

   public final void setEstimatedTotal(BigDecimal estimatedTotal) {
      this.estimatedTotal = estimatedTotal;
   }

   public final BigDecimal getCurrentRentalTotal() {
      return this.currentRentalTotal;
   }

   public final void setCurrentRentalTotal(BigDecimal currentRentalTotal) {
      this.currentRentalTotal = currentRentalTotal;
   }

   public final int getExtendedRentalDeltaDays() {
      return this.extendedRentalDeltaDays;
   }

   public final void setExtendedRentalDeltaDays(int extendedRentalDeltaDays) {
      this.extendedRentalDeltaDays = extendedRentalDeltaDays;
   }

   public final BigDecimal getExtendedRentalDeltaCost() {
      return this.extendedRentalDeltaCost;
   }

   public final void setExtendedRentalDeltaCost(BigDecimal extendedRentalDeltaCost) {
      this.extendedRentalDeltaCost = extendedRentalDeltaCost;
   }

   public final BigDecimal getEstimatedTotalCorCourtesy() {
      return this.estimatedTotalCorCourtesy;
   }

   public final void setEstimatedTotalCorCourtesy(BigDecimal estimatedTotalCorCourtesy) {
      this.estimatedTotalCorCourtesy = estimatedTotalCorCourtesy;
   }

   public final String getCurrencyCodeCorConversion() {
      return this.currencyCodeCorConversion;
   }

   public final void setCurrencyCodeCorConversion(String currencyCodeCorConversion) {
      this.currencyCodeCorConversion = currencyCodeCorConversion;
   }

   public final String getInclusiveRatesOnRedemptionSupplementaryText() {
      return this.inclusiveRatesOnRedemptionSupplementaryText;
   }

   public final void setInclusiveRatesOnRedemptionSupplementaryText(String inclusiveRatesOnRedemptionSupplementaryText) {
      this.inclusiveRatesOnRedemptionSupplementaryText = inclusiveRatesOnRedemptionSupplementaryText;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.b(parcel, "parcel");
      // Each section is preceded by a presence flag (1 = present, 0 = null).
      if(this.vehicle != null) {
         parcel.writeInt(1);
         this.vehicle.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.additionalItems != null) {
         parcel.writeInt(1);
         this.additionalItems.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.coverages != null) {
         parcel.writeInt(1);
         this.coverages.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.taxesAndFees != null) {
         parcel.writeInt(1);
         this.taxesAndFees.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.savings != null) {
         parcel.writeInt(1);
         this.savings.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.estimatedTotalAccount != null) {
         parcel.writeInt(1);
         this.estimatedTotalAccount.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      if(this.estimatedTotalIndividual != null) {
         parcel.writeInt(1);
         this.estimatedTotalIndividual.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      // The four amounts go through Java serialization because Parcel has no BigDecimal writer;
      // writeSerializable also accepts null, so an unset amount reads back as null.
      parcel.writeSerializable(this.estimatedTotal);
      parcel.writeSerializable(this.currentRentalTotal);
      parcel.writeInt(this.extendedRentalDeltaDays);
      parcel.writeSerializable(this.extendedRentalDeltaCost);
      parcel.writeSerializable(this.estimatedTotalCorCourtesy);
      // The two strings are written last; Parcel.writeString keeps null, so absent text
      // round-trips as null.
      parcel.writeString(this.currencyCodeCorConversion);
      parcel.writeString(this.inclusiveRatesOnRedemptionSupplementaryText);
   }

   /**
    * Stores every argument exactly as given, including null sections; no defaults are applied
    * here, unlike the mask constructor.
    */
   public RateSummary(RateSection vehicle, RateSection additionalItems, RateSection coverages, RateSection taxesAndFees, RateSection savings, RateSection estimatedTotalAccount, RateSection estimatedTotalIndividual, BigDecimal estimatedTotal, BigDecimal currentRentalTotal, int extendedRentalDeltaDays, BigDecimal extendedRentalDeltaCost, BigDecimal estimatedTotalCorCourtesy, String currencyCodeCorConversion, String inclusiveRatesOnRedemptionSupplementaryText) {
      super();
      this.vehicle = vehicle;
      this.additionalItems = additionalItems;
      this.coverages = coverages;
      this.taxesAndFees = taxesAndFees;
      this.savings = savings;
      this.estimatedTotalAccount = estimatedTotalAccount;
      this.estimatedTotalIndividual = estimatedTotalIndividual;
      this.estimatedTotal = estimatedTotal;
      this.currentRentalTotal = currentRentalTotal;
      this.extendedRentalDeltaDays = extendedRentalDeltaDays;
      this.extendedRentalDeltaCost = extendedRentalDeltaCost;
      this.estimatedTotalCorCourtesy = estimatedTotalCorCourtesy;
      this.currencyCodeCorConversion = currencyCodeCorConversion;
      this.inclusiveRatesOnRedemptionSupplementaryText = inclusiveRatesOnRedemptionSupplementaryText;
   }

   // Uses the default for every argument whose bit is set in mask; sections default to an empty RateSection.
   public RateSummary(RateSection vehicle, RateSection additionalItems, RateSection coverages, RateSection taxesAndFees, RateSection savings, RateSection estimatedTotalAccount, RateSection estimatedTotalIndividual, BigDecimal estimatedTotal, BigDecimal currentRentalTotal, int extendedRentalDeltaDays, BigDecimal extendedRentalDeltaCost, BigDecimal estimatedTotalCorCourtesy, String currencyCodeCorConversion, String inclusiveRatesOnRedemptionSupplementaryText, int mask, DefaultConstructorMarker marker) {
      // Worked example: mask 129, which is 1 plus 128, replaces vehicle with a fresh empty
      // RateSection and estimatedTotal with null, and keeps the other twelve arguments. Each
      // defaulted section is built separately through RateSection's own mask constructor with mask
      // 15, so it has its own empty rate and mileage lists, a null subtotal and false.
      this((mask & 1) != 0 ? new RateSection(null, null, null, false, 15, null) : vehicle,
            (mask & 2) != 0 ? new RateSection(null, null, null, false, 15, null) : additionalItems,
            (mask & 4) != 0 ? new RateSection(null, null, null, false, 15, null) : coverages,
            (mask & 8) != 0 ? new RateSection(null, null, null, false, 15, null) : taxesAndFees,
            (mask & 16) != 0 ? new RateSection(null, null, null, false, 15, null) : savings,
            (mask & 32) != 0 ? new RateSection(null, null, null, false, 15, null) : estimatedTotalAccount,
            (mask & 64) != 0 ? new RateSection(null, null, null, false, 15, null) : estimatedTotalIndividual,
            (mask & 128) != 0 ? (BigDecimal)null : estimatedTotal,
            (mask & 256) != 0 ? (BigDecimal)null : currentRentalTotal,
            (mask & 512) != 0 ? 0 : extendedRentalDeltaDays,
            (mask & 1024) != 0 ? (BigDecimal)null : extendedRentalDeltaCost,
            (mask & 2048) != 0 ? (BigDecimal)null : estimatedTotalCorCourtesy,
            (mask & 4096) != 0 ? (String)null : currencyCodeCorConversion,
            (mask & 8192) != 0 ? (String)null : inclusiveRatesOnRedemptionSupplementaryText);
   }

   public RateSummary() {
      // 16383 is 2 to the 14th minus 1, setting all fourteen mask bits, so every argument takes
      // its default: seven empty sections, null amounts and strings, and 0 days. Because those
      // sections are non-null, a default object parcels them with flag 1 and they read back as
      // empty sections, not null.
      this((RateSection)null, (RateSection)null, (RateSection)null, (RateSection)null, (RateSection)null, (RateSection)null, (RateSection)null, (BigDecimal)null, (BigDecimal)null, 0, (BigDecimal)null, (BigDecimal)null, (String)null, (String)null, 16383, (DefaultConstructorMarker)null);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         Intrinsics.b(in, "in");
         // Java evaluates arguments left to right, so this single call consumes the parcel in the
         // order writeToParcel wrote it: seven flag and section pairs, two serialized amounts, the
         // day count, two more serialized amounts, then the two strings. Each readInt() != 0
         // decides whether a section body is read before the next flag. For example, if only
         // vehicle was null, the first int is 0, vehicle becomes null, and the next int read is
         // the flag for additionalItems.
         return new RateSummary(in.readInt() != 0?(RateSection) RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, in.readInt() != 0?(RateSection)RateSection.CREATOR.createFromParcel(in):(RateSection)null, (BigDecimal)in.readSerializable(), (BigDecimal)in.readSerializable(), in.readInt(), (BigDecimal)in.readSerializable(), (BigDecimal)in.readSerializable(), in.readString(), in.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         // Only allocates the array; every slot is null until filled.
         return new RateSummary[size];
      }
   }
}
