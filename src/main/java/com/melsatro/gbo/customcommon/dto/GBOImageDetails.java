/*
 * Parcelable record of a nullable name and path plus two required string lists of supported widths
 * and qualities. writeToParcel writes the two strings and then the two lists, and the nested
 * Creator reads them back in that same order, so both sides must change together.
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
public class GBOImageDetails implements Parcelable {

    public static final Parcelable.Creator<GBOImageDetails> CREATOR = new Creator();

    public final String name;
    public final String path;

    public final List<String> supportedWidths;
    public final List<String> supportedQualities;

    public GBOImageDetails() {
        // Mask 0x0F is 15, which sets all four bits, so name and path become null and each list
        // becomes a new empty ArrayList. The marker argument only selects that constructor and is
        // passed as null.
        this(null, null, null, null, 0x0F, null);
    }

    public GBOImageDetails(String name, String path, List<String> supportedWidths, List<String> supportedQualities) {
        super();
        // Both lists are checked here, so a null list throws while null strings are accepted.
        Intrinsics.checkParameterIsNotNull(supportedWidths, "supportedWidths");
        Intrinsics.checkParameterIsNotNull(supportedQualities, "supportedQualities");
        this.name = name;
        this.path = path;
        this.supportedWidths = supportedWidths;
        this.supportedQualities = supportedQualities;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public GBOImageDetails(String name, String path, List<String> supportedWidths, List<String> supportedQualities, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name,
            (mask & 2) != 0 ? null : path,
            (mask & 4) != 0 ? new ArrayList<String>() : supportedWidths,
            (mask & 8) != 0 ? new ArrayList<String>() : supportedQualities);
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final List<String> getSupportedWidths() {
        return supportedWidths;
    }

    public final List<String> getSupportedQualities() {
        return supportedQualities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(name);
        parcel.writeString(path);
        parcel.writeStringList(supportedWidths);
        parcel.writeStringList(supportedQualities);
    }

    public static final class Creator implements Parcelable.Creator<GBOImageDetails> {
        @Override
        public GBOImageDetails createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new GBOImageDetails(
                in.readString(),
                in.readString(),
                in.createStringArrayList(),
                in.createStringArrayList()
            );
        }

        @Override
        public GBOImageDetails[] newArray(int size) {
            // Returns an array of nulls, as the Parcelable contract requires.
            return new GBOImageDetails[size];
        }
    }
}
