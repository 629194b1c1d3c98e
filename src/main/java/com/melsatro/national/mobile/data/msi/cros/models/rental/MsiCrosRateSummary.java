/*
 * Holds a rental rate breakdown as seven MsiCrosRateSection parts, four BigDecimal amounts, a day
 * count and two strings, and carries it across Android Parcels. The full constructor takes every
 * field, and the no-arg constructor fills each section with an empty MsiCrosRateSection.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so adding, removing or reordering a field means changing both together.
 * Sections carry a presence flag so that null sections survive the round trip, while the amounts
 * and strings rely on Parcel's own null handling.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;

/**
 * Keeps the class and its members through code shrinking. The fields are public and mutable, so
 * any holder can change them after construction.
 */
@Keep
public final class MsiCrosRateSummary implements Parcelable {

    /**
     * The Parcelable framework expects a public static field named CREATOR and uses it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<MsiCrosRateSummary> CREATOR = new MsiCrosRateSummary.Creator();

    public MsiCrosRateSection vehicle;

    public MsiCrosRateSection additionalItems;

    public MsiCrosRateSection coverages;

    public MsiCrosRateSection taxesAndFees;

    public MsiCrosRateSection savings;

    public MsiCrosRateSection estimatedTotalAccount;

    public MsiCrosRateSection estimatedTotalIndividual;

    public BigDecimal estimatedTotal;

    public BigDecimal currentRentalTotal;

    /**
     * This is the only primitive field, so it is never null. It defaults to 0 in the no-arg
     * constructor and is parcelled as a plain int with no presence flag.
     */
    public int extendedRentalDeltaDays;

    public BigDecimal extendedRentalDeltaCost;

    public BigDecimal estimatedTotalCorCourtesy;

    public String currencyCodeCorConversion;

    public String inclusiveRatesOnRedemptionSupplementaryText;

    /**
     * Stores each argument as given, with no copying and no null checks. The parameter order
     * matches the read order in createFromParcel, which passes values to this constructor
     * positionally.
     */
    public MsiCrosRateSummary(MsiCrosRateSection vehicle, MsiCrosRateSection additionalItems,
            MsiCrosRateSection coverages, MsiCrosRateSection taxesAndFees, MsiCrosRateSection savings,
            MsiCrosRateSection estimatedTotalAccount, MsiCrosRateSection estimatedTotalIndividual,
            BigDecimal estimatedTotal, BigDecimal currentRentalTotal, int extendedRentalDeltaDays,
            BigDecimal extendedRentalDeltaCost, BigDecimal estimatedTotalCorCourtesy,
            String currencyCodeCorConversion, String inclusiveRatesOnRedemptionSupplementaryText) {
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

    /**
     * Every section starts as a fresh empty object rather than null. For example, getVehicle() on
     * a new instance returns a non-null section, while getEstimatedTotal() returns null and
     * getExtendedRentalDeltaDays() returns 0.
     */
    public MsiCrosRateSummary() {
        this(new MsiCrosRateSection(), new MsiCrosRateSection(), new MsiCrosRateSection(),
                new MsiCrosRateSection(), new MsiCrosRateSection(), new MsiCrosRateSection(),
                new MsiCrosRateSection(), null, null, 0, null, null, null, null);
    }

    /**
     * These accessors read and write the public fields directly. Setters accept null, and a
     * section set to null is written to a Parcel as flag 0.
     */
    public final MsiCrosRateSection getVehicle() {
        return vehicle;
    }

    public final void setVehicle(MsiCrosRateSection vehicle) {
        this.vehicle = vehicle;
    }

    public final MsiCrosRateSection getAdditionalItems() {
        return additionalItems;
    }

    public final void setAdditionalItems(MsiCrosRateSection additionalItems) {
        this.additionalItems = additionalItems;
    }

    public final MsiCrosRateSection getCoverages() {
        return coverages;
    }

    public final void setCoverages(MsiCrosRateSection coverages) {
        this.coverages = coverages;
    }

    public final MsiCrosRateSection getTaxesAndFees() {
        return taxesAndFees;
    }

    public final void setTaxesAndFees(MsiCrosRateSection taxesAndFees) {
        this.taxesAndFees = taxesAndFees;
    }

    public final MsiCrosRateSection getSavings() {
        return savings;
    }

    public final void setSavings(MsiCrosRateSection savings) {
        this.savings = savings;
    }

    public final MsiCrosRateSection getEstimatedTotalAccount() {
        return estimatedTotalAccount;
    }

    public final void setEstimatedTotalAccount(MsiCrosRateSection estimatedTotalAccount) {
        this.estimatedTotalAccount = estimatedTotalAccount;
    }

    public final MsiCrosRateSection getEstimatedTotalIndividual() {
        return estimatedTotalIndividual;
    }

    public final void setEstimatedTotalIndividual(MsiCrosRateSection estimatedTotalIndividual) {
        this.estimatedTotalIndividual = estimatedTotalIndividual;
    }

    public final BigDecimal getEstimatedTotal() {
        return estimatedTotal;
    }

    public final void setEstimatedTotal(BigDecimal estimatedTotal) {
        this.estimatedTotal = estimatedTotal;
    }

    public final BigDecimal getCurrentRentalTotal() {
        return currentRentalTotal;
    }

    public final void setCurrentRentalTotal(BigDecimal currentRentalTotal) {
        this.currentRentalTotal = currentRentalTotal;
    }

    public final int getExtendedRentalDeltaDays() {
        return extendedRentalDeltaDays;
    }

    public final void setExtendedRentalDeltaDays(int extendedRentalDeltaDays) {
        this.extendedRentalDeltaDays = extendedRentalDeltaDays;
    }

    public final BigDecimal getExtendedRentalDeltaCost() {
        return extendedRentalDeltaCost;
    }

    public final void setExtendedRentalDeltaCost(BigDecimal extendedRentalDeltaCost) {
        this.extendedRentalDeltaCost = extendedRentalDeltaCost;
    }

    public final BigDecimal getEstimatedTotalCorCourtesy() {
        return estimatedTotalCorCourtesy;
    }

    public final void setEstimatedTotalCorCourtesy(BigDecimal estimatedTotalCorCourtesy) {
        this.estimatedTotalCorCourtesy = estimatedTotalCorCourtesy;
    }

    public final String getCurrencyCodeCorConversion() {
        return currencyCodeCorConversion;
    }

    public final void setCurrencyCodeCorConversion(String currencyCodeCorConversion) {
        this.currencyCodeCorConversion = currencyCodeCorConversion;
    }

    public final String getInclusiveRatesOnRedemptionSupplementaryText() {
        return inclusiveRatesOnRedemptionSupplementaryText;
    }

    public final void setInclusiveRatesOnRedemptionSupplementaryText(String inclusiveRatesOnRedemptionSupplementaryText) {
        this.inclusiveRatesOnRedemptionSupplementaryText =
                inclusiveRatesOnRedemptionSupplementaryText;
    }

    @Override
    public int describeContents() {
        // Always returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is reported for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each section is preceded by a presence flag: 1 when written, 0 when null
        writeSection(dest, vehicle);
        writeSection(dest, additionalItems);
        writeSection(dest, coverages);
        writeSection(dest, taxesAndFees);
        writeSection(dest, savings);
        writeSection(dest, estimatedTotalAccount);
        writeSection(dest, estimatedTotalIndividual);
        // BigDecimal values go through Java serialization, which also records null. Each one must
        // be read back with readSerializable at the same position in the sequence.
        dest.writeSerializable(estimatedTotal);
        dest.writeSerializable(currentRentalTotal);
        // The int sits between the serialized amounts, so reading it out of order would misalign
        // every later field.
        dest.writeInt(extendedRentalDeltaDays);
        dest.writeSerializable(extendedRentalDeltaCost);
        dest.writeSerializable(estimatedTotalCorCourtesy);
        // writeString handles null, and readString returns it as null, so both strings can be
        // absent without any extra flag.
        dest.writeString(currencyCodeCorConversion);
        dest.writeString(inclusiveRatesOnRedemptionSupplementaryText);
    }

    /**
     * A null section writes only the int 0. A non-null section writes 1 followed by its own data.
     * Flags of 0 are passed down rather than the caller's flags.
     */
    private static void writeSection(Parcel dest, MsiCrosRateSection section) {
        if (section != null) {
            dest.writeInt(1);
            section.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosRateSummary> {
        @Override
        public final MsiCrosRateSummary createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, which matches the write order: seven flagged
            // sections, two amounts, the day count, two amounts, then two strings. For example, if
            // vehicle was null, the first readSection consumes a single 0 and the next one starts
            // at the additionalItems flag.
            return new MsiCrosRateSummary(
                    readSection(source),
                    readSection(source),
                    readSection(source),
                    readSection(source),
                    readSection(source),
                    readSection(source),
                    readSection(source),
                    (BigDecimal) source.readSerializable(),
                    (BigDecimal) source.readSerializable(),
                    source.readInt(),
                    (BigDecimal) source.readSerializable(),
                    (BigDecimal) source.readSerializable(),
                    source.readString(),
                    source.readString());
        }

        @Override
        public final MsiCrosRateSummary[] newArray(int size) {
            // Returns an array of nulls with the requested length, which the framework fills when
            // unparcelling arrays of summaries.
            return new MsiCrosRateSummary[size];
        }

        /**
         * Any non-zero flag counts as present and triggers the section's own CREATOR. A 0 yields
         * null rather than an empty section, unlike the no-arg constructor, so a parcelled null
         * stays null after reading.
         */
        private static MsiCrosRateSection readSection(Parcel source) {
            return source.readInt() != 0
                    ? (MsiCrosRateSection) MsiCrosRateSection.CREATOR.createFromParcel(source) : null;
        }
    }
}
