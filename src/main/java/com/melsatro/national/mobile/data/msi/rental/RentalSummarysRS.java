/*
 * Response holder that pairs an optional total with a list of RentalSummary items, with Parcel
 * support. writeToParcel writes a presence int and value for the total, then the list size and
 * each item. The Creator reads that same sequence back into a new ArrayList.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.cfx;

@Keep
public final class RentalSummarysRS implements Parcelable {

    private Integer total;
    private List<RentalSummary> rentals;

    public RentalSummarysRS(Integer total, List<RentalSummary> rentals) {
        this.total = total;
        this.rentals = rentals;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final List<RentalSummary> getRentals() {
        return this.rentals;
    }

    public final void setRentals(List<RentalSummary> rentals) {
        this.rentals = rentals;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public RentalSummarysRS(Integer total, List rentals, int mask, cfx marker) {
        // Mask 3 (binary 11) sets both bits, which gives a null total and a new empty ArrayList,
        // so the default instance never holds a null list.
        this((mask & 1) != 0 ? (Integer) null : total, (mask & 2) != 0 ? new ArrayList() : rentals);
    }

    public RentalSummarysRS() {
        this((Integer) null, (List) null, 3, (cfx) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Integer num = this.total;
        // A null total writes only the int 0, while a present total writes 1 and then its value;
        // for example, 42 becomes 1, 42.
        int value = 0;
        if (num != null) {
            parcel.writeInt(1);
            value = num;
        }
        parcel.writeInt(value);
        List<RentalSummary> list = this.rentals;
        // rentals must be non-null here because size() is called on it; the count tells the reader
        // how many items follow.
        parcel.writeInt(list.size());
        for (RentalSummary summary : list) {
            parcel.writeParcelable(summary, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new RentalSummarysRS[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The presence int is read first, and the value is read only after it.
            Integer total = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            int count = parcel.readInt();
            ArrayList<RentalSummary> rentals = new ArrayList<>(count);
            // Counts down from the stored size, so a size of 0 reads no items; each item is read
            // with its stored class name.
            for (; count != 0; count--) {
                rentals.add((RentalSummary) parcel.readParcelable(RentalSummarysRS.class.getClassLoader()));
            }
            return new RentalSummarysRS(total, rentals);
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();
}
