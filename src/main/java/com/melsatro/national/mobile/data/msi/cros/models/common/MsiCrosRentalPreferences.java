/*
 * Rental preferences made of two lists that must not be null, global products and regions, which
 * can be sent in an Android Parcel. writeToParcel writes each list as a count followed by its
 * elements, products first, and the Creator rebuilds both as ArrayLists in the same order. The
 * constructor and both setters reject null lists. The no-argument constructor goes through the
 * mask constructor with both bits set, so it starts with two empty lists.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosRentalPreferences implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MsiCrosRentalPreferences.Creator();

    public List<MsiCrosProduct> globalProducts;
    public List<MsiCrosProductRegion> regions;

    public final List<MsiCrosProduct> getGlobalProducts() {
        return this.globalProducts;
    }

    public final void setGlobalProducts(List<MsiCrosProduct> globalProducts) {
        // Rejecting null here keeps writeToParcel's size() calls safe.
        Intrinsics.checkParameterIsNotNull(globalProducts, "<set-?>");
        this.globalProducts = globalProducts;
    }


    public final List<MsiCrosProductRegion> getRegions() {
        return this.regions;
    }

    public final void setRegions(List<MsiCrosProductRegion> regions) {
        Intrinsics.checkParameterIsNotNull(regions, "<set-?>");
        this.regions = regions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Each list is written as its size and then its elements, so an empty list is just a 0.
        parcel.writeInt(this.globalProducts.size());

        for (Object product : this.globalProducts) {
            ((MsiCrosProduct) product).writeToParcel(parcel, 0);
        }

        // The region block must come after all product elements; the reader relies on this order.
        parcel.writeInt(this.regions.size());

        for (Object region : this.regions) {
            ((MsiCrosProductRegion) region).writeToParcel(parcel, 0);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The loop counts down from the stored size, reading one product per pass; a count of
            // 0 skips it and leaves an empty list.
            int productCount = in.readInt();
            ArrayList<MsiCrosProduct> products = new ArrayList<>(productCount);

            while (productCount != 0) {
                products.add((MsiCrosProduct) MsiCrosProduct.CREATOR.createFromParcel(in));
                --productCount;
            }

            // This count is read only after every product has been read, which puts the read
            // position at the start of the region block.
            int regionCount = in.readInt();
            ArrayList<MsiCrosProductRegion> regions = new ArrayList<>(regionCount);

            while (regionCount != 0) {
                regions.add((MsiCrosProductRegion) MsiCrosProductRegion.CREATOR.createFromParcel(in));
                --regionCount;
            }

            return new MsiCrosRentalPreferences(products, regions);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosRentalPreferences[size];
        }
    }

    public MsiCrosRentalPreferences(List<MsiCrosProduct> globalProducts, List<MsiCrosProductRegion> regions) {
        super();
        Intrinsics.checkParameterIsNotNull(globalProducts, "globalProducts");
        Intrinsics.checkParameterIsNotNull(regions, "regions");
        this.globalProducts = globalProducts;
        this.regions = regions;
    }

    // Each set bit in mask replaces the matching argument with a new empty list.
    public MsiCrosRentalPreferences(List globalProducts, List regions, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the products and bit 2 the regions; for example, mask 2 keeps the given
        // products and starts with no regions.
        this((mask & 1) != 0 ? new ArrayList() : globalProducts, (mask & 2) != 0 ? new ArrayList() : regions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsiCrosRentalPreferences() {
        // Mask 3 sets both bits, so the null arguments are never used and both lists start empty.
        this(null, null, 3, null);
    }

}
