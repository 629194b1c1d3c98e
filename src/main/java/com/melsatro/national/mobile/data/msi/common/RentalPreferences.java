/*
 * Holds two lists, global products and regions, and moves them across Android Parcels.
 * writeToParcel writes the product count and then each Product, then the region count and then
 * each ProductRegion. Creator.createFromParcel reads that same sequence back and builds a new
 * instance through the two-argument constructor. writeToParcel calls size() on both lists without
 * a null test, so both fields must hold a list when it runs. The no-argument constructor fills
 * each with an empty ArrayList.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class RentalPreferences implements Parcelable {
    private List<Product> globalProducts;
    private List<ProductRegion> regions;

    public static final Parcelable.Creator CREATOR = new Creator();

    public final List<Product> getGlobalProducts() {
        return this.globalProducts;
    }

    public final void setGlobalProducts(List<Product> globalProducts) {
        Intrinsics.checkParameterIsNotNull(globalProducts, "<set-?>");
        this.globalProducts = globalProducts;
    }

    public final List<ProductRegion> getRegions() {
        return this.regions;
    }

    public final void setRegions(List<ProductRegion> regions) {
        Intrinsics.checkParameterIsNotNull(regions, "<set-?>");
        this.regions = regions;
    }

    public RentalPreferences(List<Product> globalProducts, List<ProductRegion> regions) {
        Intrinsics.checkParameterIsNotNull(globalProducts, "globalProducts");
        Intrinsics.checkParameterIsNotNull(regions, "regions");
        this.globalProducts = globalProducts;
        this.regions = regions;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with an empty list
    public RentalPreferences(List globalProducts, List regions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List) new ArrayList() : globalProducts,
                (mask & 2) != 0 ? (List) new ArrayList() : regions);
    }

    public RentalPreferences() {
        // Mask 3 sets both bits, 1 and 2, so both lists start as new empty ArrayLists and the null
        // arguments are never stored.
        this((List)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The leading int is the product count from writeToParcel, and the loop counts it down
            // to zero. A count of 2 reads exactly two Products before the region count. A negative
            // count would make the ArrayList constructor throw.
            int count = in.readInt();
            ArrayList products = new ArrayList(count);

            while(count != 0) {
                products.add((Product)Product.CREATOR.createFromParcel(in));
                --count;
            }

            // Region data begins only after every product has been consumed, so these two loops
            // must stay in this order to match the writer.
            count = in.readInt();
            ArrayList regions = new ArrayList(count);

            while(count != 0) {
                regions.add((ProductRegion)ProductRegion.CREATOR.createFromParcel(in));
                --count;
            }

            return new RentalPreferences((List)products, (List)regions);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RentalPreferences[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Each list goes out as its size followed by its items, products first and then regions.
        // For one product and no regions, the parcel holds 1, that product's fields, then 0.
        List<Product> products = this.globalProducts;
        parcel.writeInt(products.size());
        Iterator<Product> productIterator = products.iterator();

        while(productIterator.hasNext()) {
            Product product = productIterator.next();
            // Each element writes itself with flags 0 and is read back by its own CREATOR, so
            // Product and ProductRegion must keep their own write and read in step for this stream
            // to line up.
            product.writeToParcel(parcel, 0);
        }

        List<ProductRegion> regions = this.regions;
        parcel.writeInt(regions.size());
        Iterator<ProductRegion> regionIterator = regions.iterator();

        while(regionIterator.hasNext()) {
            ProductRegion region = regionIterator.next();
            region.writeToParcel(parcel, 0);
        }

    }
}
