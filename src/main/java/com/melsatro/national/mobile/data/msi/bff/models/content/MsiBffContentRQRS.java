/*
 * Wraps a list of ContentsData entries whose payload type is the class parameter, so one object
 * holds every content item. The list is never null: the setter and every constructor path run it
 * through the library's parameter null check, which throws on null.
 */
package com.melsatro.national.mobile.data.msi.bff.models.content;

import com.melsatro.national.mobile.data.msi.content.ContentsData;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiBffContentRQRS<T> {
    private List<ContentsData<T>> contents;

    public final List<ContentsData<T>> getContents() {
        return this.contents;
    }

    public final void setContents(List<ContentsData<T>> contents) {
        Intrinsics.checkParameterIsNotNull(contents, "<set-?>");
        this.contents = contents;
    }

    public MsiBffContentRQRS(List<ContentsData<T>> contents) {
        Intrinsics.checkParameterIsNotNull(contents, "contents");
        this.contents = contents;
    }

    // Default-argument constructor: bit 1 in mask replaces the argument with an empty list
    public MsiBffContentRQRS(List contents, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List) new ArrayList() : contents);
    }

    public MsiBffContentRQRS() {
        // Mask 1 makes the delegating constructor use a fresh empty ArrayList, so the null passed
        // here is discarded and contents starts empty.
        this((List)null, 1, (DefaultConstructorMarker)null);
    }
}
