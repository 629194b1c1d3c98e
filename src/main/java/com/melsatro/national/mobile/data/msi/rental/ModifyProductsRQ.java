/*
 * Requests a change to a rental's products, FQTV program, FQTV removal flag and meetGreet flag,
 * tagged with a session sync id, and carries it across an Android Parcel. Each of the two nullable
 * object fields is written behind a 1 or 0 presence int. Creator.createFromParcel checks each
 * marker before reading, so a null list or program comes back null. Field order in writeToParcel
 * and createFromParcel must match exactly.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.FQTVProgram;
import com.melsatro.national.mobile.data.msi.common.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class ModifyProductsRQ implements Parcelable, SessionSync {
    public static final Parcelable.Creator CREATOR = new ModifyProductsRQ.Creator();
    private List<Product> products;
    private FQTVProgram fqtvProgram;
    private boolean removeFqtvProgram;
    private boolean meetGreet;
    private String sessionSyncId;

    public ModifyProductsRQ(List<Product> products, FQTVProgram fqtvProgram, boolean removeFqtvProgram, boolean meetGreet, String sessionSyncId) {
        this.products = products;
        this.fqtvProgram = fqtvProgram;
        this.removeFqtvProgram = removeFqtvProgram;
        this.meetGreet = meetGreet;
        this.sessionSyncId = sessionSyncId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ModifyProductsRQ(List products, FQTVProgram fqtvProgram, boolean removeFqtvProgram, boolean meetGreet, String sessionSyncId, int mask, cfx marker) {
        // Bit 8 is tested with == 0 and the branches swapped, which gives the same result: when
        // the bit is set, meetGreet is false. Mask 31 from the no-argument constructor sets all
        // five bits, giving an empty product list and null or false everywhere else.
        this((mask & 1) != 0 ? new ArrayList() : products, (mask & 2) != 0 ? null : fqtvProgram,
                (mask & 4) != 0 ? false : removeFqtvProgram, (mask & 8) == 0 ? meetGreet : false,
                (mask & 0x10) != 0 ? null : sessionSyncId);
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public void setProducts(List<Product> list) {
        this.products = list;
    }

    public FQTVProgram getFqtvProgram() {
        return this.fqtvProgram;
    }

    public void setFqtvProgram(FQTVProgram fQTVProgram) {
        this.fqtvProgram = fQTVProgram;
    }

    public boolean getRemoveFqtvProgram() {
        return this.removeFqtvProgram;
    }

    public void setRemoveFqtvProgram(boolean removeFqtvProgram) {
        this.removeFqtvProgram = removeFqtvProgram;
    }

    public boolean getMeetGreet() {
        return this.meetGreet;
    }

    public void setMeetGreet(boolean meetGreet) {
        this.meetGreet = meetGreet;
    }

    public String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        Collection<Product> collection = this.products;
        // Writes presence marker 1, then the count, then each product's own parcel data; a null
        // list writes only 0, so an empty list (1, 0) and a null list stay distinct.
        if (collection != null) {
            parcel.writeInt(1);
            parcel.writeInt(collection.size());
            for (Product product : collection) {
                product.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        FQTVProgram fQTVProgram = this.fqtvProgram;
        // Uses the same marker scheme for the single FQTV program: 1 followed by its data, or just
        // 0.
        if (fQTVProgram != null) {
            parcel.writeInt(1);
            fQTVProgram.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.removeFqtvProgram ? 1 : 0);
        parcel.writeInt(this.meetGreet ? 1 : 0);
        parcel.writeString(this.sessionSyncId);
    }

    public ModifyProductsRQ() {
        this(null, null, false, false, null, 31, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            Collection arrayList;
            FQTVProgram fQTVProgram;
            cfz.b(in, "in");
            // A nonzero marker means a count and that many Product records follow; a zero marker
            // means the list was null and nothing else was written for it.
            if (in.readInt() != 0) {
                int length = in.readInt();
                arrayList = new ArrayList(length);
                while (length != 0) {
                    arrayList.add((Product) Product.CREATOR.createFromParcel(in));
                    length--;
                }
            } else {
                arrayList = null;
            }
            if (!(in.readInt() == 0)) {
                fQTVProgram = (FQTVProgram) FQTVProgram.CREATOR.createFromParcel(in);
            } else {
                fQTVProgram = null;
            }
            // Java evaluates arguments left to right, so the two ints are read as
            // removeFqtvProgram and then meetGreet, with the string last, matching the write
            // order.
            return new ModifyProductsRQ((List) arrayList, fQTVProgram, in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        public final Object[] newArray(int i) {
            return new ModifyProductsRQ[i];
        }
    }
}
