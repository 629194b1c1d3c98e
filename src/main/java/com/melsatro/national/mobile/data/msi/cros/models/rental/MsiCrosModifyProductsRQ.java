/*
 * Request body that pairs a list of MsiCrosProduct items with a session sync id, and can be
 * carried in an Android Parcel. writeToParcel writes a presence flag and, if the list is present,
 * its count and each product through the product's own writeToParcel, then the id.
 * Creator.createFromParcel reads in the same order, so the two must change together.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosModifyProductsRQ implements Parcelable, MsiCrosSessionSync {
  public static final Parcelable.Creator CREATOR;

  public List<MsiCrosProduct> products;

  public String sessionSyncId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    Collection<MsiCrosProduct> collection = this.products;
    // The leading 1 or 0 tells the reader whether a list follows, which lets a null list come back
    // as null rather than as an empty one.
    if (collection != null) {
      parcel.writeInt(1);
      parcel.writeInt(collection.size());

      for (MsiCrosProduct product : collection) {
        product.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.sessionSyncId);
  }

  public final List<MsiCrosProduct> getProducts() {
    return this.products;
  }

  public final void setProducts(List<MsiCrosProduct> products) {
    this.products = products;
  }

  public final String getSessionSyncId() {
    return this.sessionSyncId;
  }

  public final void setSessionSyncId(String sessionSyncId) {
    this.sessionSyncId = sessionSyncId;
  }

  public MsiCrosModifyProductsRQ(List<MsiCrosProduct> products, String sessionSyncId) {
    this.products = products;
    this.sessionSyncId = sessionSyncId;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public MsiCrosModifyProductsRQ(List<MsiCrosProduct> products, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
    // Unlike the plain constructor, this one substitutes a new empty list when mask bit 1 is set,
    // so a default instance never starts with null products.
    this((mask & 1) != 0 ? new ArrayList<MsiCrosProduct>() : products, (mask & 2) != 0 ? null : sessionSyncId);
  }

  public MsiCrosModifyProductsRQ() {
    // Mask 3 sets bits 1 and 2, giving an empty product list and a null sync id.
    this(null, null, 3, null);
  }

  static {
    CREATOR = new Creator();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      ArrayList<MsiCrosProduct> arrayList;
      if (parcel.readInt() != 0) {
        int size = parcel.readInt();
        arrayList = new ArrayList<>(size);

        // Counts down from the stored size and reads exactly that many products; a size of 0 skips
        // the loop and yields an empty list.
        for (int remaining = size; remaining != 0; --remaining) {
          arrayList.add((MsiCrosProduct) MsiCrosProduct.CREATOR.createFromParcel(parcel));
        }
      } else {
        arrayList = null;
      }

      return new MsiCrosModifyProductsRQ(arrayList, parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new MsiCrosModifyProductsRQ[size];
    }
  }
}
