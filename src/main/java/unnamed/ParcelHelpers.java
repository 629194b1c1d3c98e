package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcel helpers of the data models: a class's Creator from its Kotlin companion, and lists written with writeList. */
public final class ParcelHelpers {
    private ParcelHelpers() {}

    /** The CREATOR field of the class that declares {@code companion}. */
    @SuppressWarnings("unchecked")
    public static <T> Parcelable.Creator<T> creatorOf(Object companion) {
        try {
            return (Parcelable.Creator<T>) companion.getClass().getEnclosingClass().getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No CREATOR beside " + companion.getClass().getName(), e);
        }
    }

    /** Reads back a list written with {@link Parcel#writeList}. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> readList(Parcel parcel, ClassLoader loader) {
        List<T> list = new ArrayList<>();
        parcel.readList(list, loader);
        return list;
    }
}
