/*
 * Wraps an MSi rental list response, a nullable total plus a non-null list of
 * MsiCrosRentalSummary, and parcels it as a flagged total, then a count, then each summary through
 * writeParcelable. Creator reads the same sequence back into a new ArrayList.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * MSi Rental List Response Object.
 *
 * @param total   Total rentals listed.
 * @param rentals List of MsiCrosRentalSummary rentals.
 */
@Keep
public final class MsiCrosRentalSummarysRS implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MsiCrosRentalSummarysRS.Creator();
    @Nullable
    public Integer total;
    @NonNull
    public List<MsiCrosRentalSummary> rentals;

    public MsiCrosRentalSummarysRS(@Nullable final Integer total,
                                   @NonNull final List<MsiCrosRentalSummary> rentals) {
        this.total = total;
        this.rentals = rentals;
    }

    /**
     * The no-argument form starts with a null total and an empty mutable list, which keeps rentals
     * non-null for writeToParcel, since that method calls size() on it.
     */
    public MsiCrosRentalSummarysRS() {
        this(null, new ArrayList<>());
    }

    @Nullable
    public final Integer getTotal() {
        return total;
    }

    public final void setTotal(final Integer total) {
        this.total = total;
    }

    @NonNull
    public final List<MsiCrosRentalSummary> getRentals() {
        return rentals;
    }

    public final void setRentals(@NonNull final List<MsiCrosRentalSummary> rentals) {
        this.rentals = rentals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest,
                              final int flags) {
        // For a total of 5 with two rentals the ints are 1, 5, 2, followed by two summaries; a
        // null total writes only 0. total is never compared with the list length, so the two may
        // differ.
        dest.writeInt(total != null ? 1 : 0);
        if (total != null) {
            dest.writeInt(total);
        }
        dest.writeInt(rentals.size());
        for (MsiCrosRentalSummary model : rentals) {
            dest.writeParcelable(model, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosRentalSummarysRS> {
        @Override
        public MsiCrosRentalSummarysRS createFromParcel(final Parcel in) {
            Integer total = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            int size = in.readInt();
            ArrayList<MsiCrosRentalSummary> rentals = new ArrayList<>(size);
            // Counts size down to zero and reads one summary per step; a size of 0 skips the loop
            // and yields an empty list rather than null.
            for (; size != 0; size--) {
                rentals.add((MsiCrosRentalSummary) in.readParcelable(MsiCrosRentalSummarysRS.class.getClassLoader()));
            }
            return new MsiCrosRentalSummarysRS(total, rentals);
        }

        @Override
        public MsiCrosRentalSummarysRS[] newArray(int size) {
            return new MsiCrosRentalSummarysRS[size];
        }
    }
}
