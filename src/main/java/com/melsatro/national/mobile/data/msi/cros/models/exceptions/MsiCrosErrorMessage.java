/*
 * Holds one error entry, a code plus a map of message texts, and moves it through an Android
 * Parcel. writeToParcel writes the code, then the entry count, then each key and value in turn.
 * Creator.createFromParcel reads them back in that same order into a LinkedHashMap, so both the
 * parcel layout and the entry order survive the round trip. The no-argument constructor leaves the
 * code null and starts with an empty map.
 */
package com.melsatro.national.mobile.data.msi.cros.models.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosErrorMessage implements Parcelable {

    // The error code of the response.
    public String code;

    // Error message texts.
    public Map<String, String> messages;

    public MsiCrosErrorMessage(
            String code,
            Map<String, String> messages
    ) {
        // The map must be non-null, since Intrinsics throws on null here, and writeToParcel later
        // calls size() on it without a check of its own.
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        this.code = code;
        this.messages = messages;
    }

    public final String getCode() {
        return this.code;
    }

    public final Map<String, String> getMessages() {
        return this.messages;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMessages(Map<String, String> messages) {
        Intrinsics.checkParameterIsNotNull(messages, "<set-?>");
        this.messages = messages;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public MsiCrosErrorMessage(String code, Map messages, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 replaces code with null and bit 2 replaces messages with a new empty
        // LinkedHashMap; the no-argument constructor passes 3, so both take their defaults.
        this((defaultMask & 1) != 0 ? null : code, (defaultMask & 2) != 0 ? new LinkedHashMap() : messages);
    }

    public MsiCrosErrorMessage() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.code);
        Map<String, String> messages = this.messages;
        // The count goes first so the reader knows how many key and value pairs follow; an empty
        // map writes just the code and 0.
        parcel.writeInt(messages.size());

        for (Map.Entry<String, String> entry : messages.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }

    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String code = in.readString();
            int size = in.readInt();
            // The count read back sets the initial capacity, and the LinkedHashMap keeps entries
            // in the order they were written.
            Map<String, String> messages = new LinkedHashMap<>(size);

            for (int index = 0; index < size; ++index) {
                // Arguments evaluate left to right, so the first readString is the key and the
                // second its value, matching the write order.
                messages.put(in.readString(), in.readString());
            }

            return new MsiCrosErrorMessage(code, messages);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosErrorMessage[size];
        }
    }
}
