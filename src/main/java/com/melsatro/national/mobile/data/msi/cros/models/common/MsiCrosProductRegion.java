/*
 * Groups a list of MsiCrosProduct entries under a country code and copies the group through an
 * Android Parcel. writeToParcel writes the code, then the product count, then each product through
 * its own writeToParcel. Creator reads the code and the count, then calls MsiCrosProduct.CREATOR
 * once per product in the same order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model representing Products list.
 *
 */
@Keep
public final class MsiCrosProductRegion implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();
    public String countryCode;
    /**
     * The constructor and setter keep this non-null, because writeToParcel reads its size with no
     * presence flag.
     */
    public List<MsiCrosProduct> products;

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String countryCode = in.readString();
            int count = in.readInt();
            // A count of 0 yields an empty, non-null list, which satisfies the primary
            // constructor's null check.
            List<MsiCrosProduct> products = new ArrayList<MsiCrosProduct>(count);
            while (count != 0) {
                products.add((MsiCrosProduct) MsiCrosProduct.CREATOR.createFromParcel(in));
                --count;
            }
            return new MsiCrosProductRegion(countryCode, products);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosProductRegion[size];
        }
    }

    public MsiCrosProductRegion(String countryCode, List<MsiCrosProduct> products) {
        Intrinsics.checkParameterIsNotNull(products, "products");
        this.countryCode = countryCode;
        this.products = products;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final List<MsiCrosProduct> getProducts() {
        return this.products;
    }

    public final void setProducts(List<MsiCrosProduct> products) {
        Intrinsics.checkParameterIsNotNull(products, "<set-?>");
        this.products = products;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosProductRegion(String countryCode, List products, int mask, DefaultConstructorMarker marker) {
        // Bit 2 swaps in a new empty list, so a null products argument passed with that bit set
        // never reaches the primary constructor's check.
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? new ArrayList() : products);
    }

    public MsiCrosProductRegion() {
        // Mask 3 sets both bits: countryCode starts null and products starts as an empty list.
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.countryCode);
        // The size goes first so the Creator knows how many product records to read before the
        // Parcel moves on.
        parcel.writeInt(this.products.size());
        Iterator it = this.products.iterator();
        while (it.hasNext()) {
            ((MsiCrosProduct) it.next()).writeToParcel(parcel, 0);
        }
    }
}
