/*
 * Builds a request body holding a list of Contents entries, started from at most one item.
 */
package com.melsatro.national.mobile.data.msi.content;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.Intrinsics;

@Keep
public final class ContentsRQ {
    private List<Contents> contents;

    public final List<Contents> getContents() {
        return this.contents;
    }

    public final void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    public ContentsRQ(Contents item) {
        // A null item leaves the list empty rather than null, so callers always get a list from
        // getContents right after construction.
        contents = (List<Contents>) new ArrayList<Contents>();
        if (item != null) {
            List<Contents> contents = this.contents;
            if (contents == null) {
                Intrinsics.throwNpe();
            }
            contents.add(item);
        }

    }
}
