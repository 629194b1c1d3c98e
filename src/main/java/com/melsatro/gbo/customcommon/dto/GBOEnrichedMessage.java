/*
 * Parcelable record of six nullable strings and a required list of string parameters. It is
 * rebuilt on the receiving side by the nested Creator, which reads the fields in exactly the order
 * writeToParcel writes them. The mask constructor supplies defaults: null for each string and a
 * new empty list for the parameters.
 */
package com.melsatro.gbo.customcommon.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class GBOEnrichedMessage implements Parcelable {

    public static final Parcelable.Creator<GBOEnrichedMessage> CREATOR = new Creator();

    public final String code;
    public final String message;
    public final String displayAs;
    public final String locale;
    public final String priority;
    public final String techMessage;

    public final List<String> parameters;

    /**
     * Mask 0x7F is 127, which sets all seven bits from 1 to 0x40, so every string becomes null and
     * parameters becomes a new empty ArrayList.
     */
    public GBOEnrichedMessage() {
        this(null, null, null, null, null, null, null, 0x7F, null);
    }

    /**
     * Throws if parameters is null; the strings are stored as given, null included.
     */
    public GBOEnrichedMessage(String code, String message, String displayAs, String locale, String priority, String techMessage, List<String> parameters) {
        super();
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        this.code = code;
        this.message = message;
        this.displayAs = displayAs;
        this.locale = locale;
        this.priority = priority;
        this.techMessage = techMessage;
        this.parameters = parameters;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public GBOEnrichedMessage(String code, String message, String displayAs, String locale, String priority, String techMessage, List<String> parameters, int mask, DefaultConstructorMarker marker) {
        // The techMessage test is written with == 0 and swapped branches, but it behaves like the
        // others: when bit 0x20 is set, the value is null.
        this((mask & 1) != 0 ? null : code,
            (mask & 2) != 0 ? null : message,
            (mask & 4) != 0 ? null : displayAs,
            (mask & 8) != 0 ? null : locale,
            (mask & 0x10) != 0 ? null : priority,
            (mask & 0x20) == 0 ? techMessage : null,
            (mask & 0x40) != 0 ? new ArrayList<String>() : parameters);
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final String getDisplayAs() {
        return displayAs;
    }

    public final String getLocale() {
        return locale;
    }

    public final String getPriority() {
        return priority;
    }

    public final String getTechMessage() {
        return techMessage;
    }

    public final List<String> getParameters() {
        return parameters;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields needs special marshalling, such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(code);
        parcel.writeString(message);
        parcel.writeString(displayAs);
        parcel.writeString(locale);
        parcel.writeString(priority);
        parcel.writeString(techMessage);
        // The list goes last and is read back with createStringArrayList. Changing the order here
        // or in createFromParcel would put values into the wrong fields.
        parcel.writeStringList(parameters);
    }

    public static final class Creator implements Parcelable.Creator<GBOEnrichedMessage> {
        @Override
        public GBOEnrichedMessage createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new GBOEnrichedMessage(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.createStringArrayList()
            );
        }

        @Override
        public GBOEnrichedMessage[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new GBOEnrichedMessage[size];
        }
    }
}
