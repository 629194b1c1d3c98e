/*
 * Supplies the display string for each GboLocationRegion in an ObjectStringAdapter, namely its
 * country subdivision name. The two constructors hand their arguments to the superclass, with or
 * without a text view id, and then check that context and list are non-null.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.generated.gbo.location.models.GboLocationRegion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NameCodeAdapter extends ObjectStringAdapter<GboLocationRegion> {
    @Override
    public String getObjectString(GboLocationRegion object) {
        String name;
        if (object != null) {
            name = object.getCountrySubdivisionName();
        } else {
            name = null;
        }

        // A null region or a region without a subdivision name ends in throwNpe, so every listed
        // region must carry a name.
        if (name == null) {
            Intrinsics.throwNpe();

        }

        return name;
    }

    /**
     * The textViewResourceId picks which TextView inside the resource layout receives the string.
     */
    public NameCodeAdapter(Context context, int resource, int textViewResourceId, List<GboLocationRegion> objects) {
        super(context, resource, textViewResourceId, objects);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(objects, "objects");
    }

    public NameCodeAdapter(Context context, int resource, List<GboLocationRegion> objects) {
        super(context, resource, objects);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(objects, "objects");
    }
}
