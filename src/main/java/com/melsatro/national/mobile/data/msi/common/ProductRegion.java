/*
 * Pairs a country code with a list of Product in a mutable Parcelable. The parcel holds the
 * string, then the list size, then each Product's own data. Creator reads the count and calls
 * Product.CREATOR that many times, so Product's write and read must use the same data. The default
 * constructor gives a null code and a new empty list.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;

@Keep
public final class ProductRegion implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ProductRegion.Creator();
    private String countryCode;

    private List<Product> products;

    final public String getCountryCode() {
        return this.countryCode;
    }

    final public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    final public List<Product> getProducts() {
        return this.products;
    }

    final public void setProducts(List<Product> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.countryCode);
        List productList = this.products;
        // products must not be null here, because size() is called on it without a check. Writing
        // the count first tells the reader how many items follow; for example, two products
        // produce the int 2 and then two Product bodies.
        parcel.writeInt(productList.size());

        for (Object item : productList) {
            ((Product) item).writeToParcel(parcel, 0);
        }

    }

    public ProductRegion(String countryCode, List<Product> products) {
        this.countryCode = countryCode;
        this.products = products;
    }

    public ProductRegion() {
        // The mask 3 is binary 11. The code becomes null and products becomes a new empty
        // ArrayList instead of null, so writeToParcel works on a default instance.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default (null, empty list).
    public ProductRegion(String countryCode, List<Product> products, int mask, DefaultConstructorMarker marker) {
        // The default list is created on each call, so default instances never share one list.
        this((mask & 1) != 0 ? (String) null : countryCode,
                (mask & 2) != 0 ? new ArrayList<Product>() : products);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String countryCode = in.readString();
            int productsSize = in.readInt();
            // Sized up front to the count read from the parcel.
            ArrayList temp = new ArrayList(productsSize);

            // Counts down from the stored size; a count of 0 reads no products and gives an empty
            // list.
            for (int i = productsSize; i != 0; --i) {
                com.melsatro.national.mobile.data.msi.common.Product product = (com.melsatro.national.mobile.data.msi.common.Product) Product.CREATOR.createFromParcel(in);
                temp.add(product);
            }

            return new com.melsatro.national.mobile.data.msi.common.ProductRegion(countryCode, (List) temp);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductRegion[size];
        }

    }
}
