/*
 * Pairs an error code with a map of message strings and sends both through Android Parcels.
 * writeToParcel writes the code, the number of entries, then each key followed by its value.
 * Creator.createFromParcel reads that sequence back into a LinkedHashMap, so entries keep the
 * order in which they were written.
 */
package com.melsatro.national.mobile.data.msi.exceptions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class ErrorMessage implements Parcelable {
    private String code;
    private Map<String, String> messages;

    public static final Parcelable.Creator CREATOR = new Creator();

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final Map<String, String> getMessages() {
        return this.messages;
    }

    public final void setMessages(Map<String, String> messages) {
        Intrinsics.checkParameterIsNotNull(messages, "<set-?>");
        this.messages = messages;
    }

    public ErrorMessage(String code, Map<String, String> messages) {
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        this.code = code;
        this.messages = messages;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public ErrorMessage(String code, Map messages, int mask, DefaultConstructorMarker marker) {
        // With mask 3, as passed by the no-argument constructor, code is null and messages is a
        // new empty LinkedHashMap.
        this((mask & 1) != 0 ? (String) null : code,
                (mask & 2) != 0 ? (Map) new LinkedHashMap() : messages);
    }

    public ErrorMessage() {
        this((String)null, (Map)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String code = in.readString();
            int count = in.readInt();
            // The count sizes the map, and a count of 2 consumes four strings, alternating key and
            // value. If a key repeats, the later put replaces the earlier one, so the map can end
            // up smaller than the count.
            LinkedHashMap messages = new LinkedHashMap(count);

            while(count != 0) {
                // Java evaluates arguments left to right, so the first readString is the key and
                // the second the value, matching the writer's order.
                messages.put(in.readString(), in.readString());
                --count;
            }

            return new ErrorMessage(code, (Map)messages);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ErrorMessage[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.code);
        Map<String, String> messages = this.messages;
        // size() is called without a null test, so messages must hold a map whenever this runs.
        parcel.writeInt(messages.size());
        Iterator<Map.Entry<String, String>> entryIterator = messages.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }

    }
}
