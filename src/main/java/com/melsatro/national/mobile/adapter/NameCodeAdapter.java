package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.national.mobile.data.msi.resources.NameCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NameCodeAdapter extends ObjectStringAdapter<NameCode> {
    @Override
    protected String getObjectString(NameCode object) {
        String name;
        if (object != null) {
            name = object.getName();
        } else {
            name = null;
        }

        if (name == null) {
            Intrinsics.throwNpe();

        }

        return name;
    }

    public NameCodeAdapter(Context context, int resource, int textViewResourceId, List<NameCode> objects) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(objects, "objects");
        super(context, resource, textViewResourceId, objects);
    }

    public NameCodeAdapter(Context context, int resource, List<NameCode> objects) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(objects, "objects");
        super(context, resource, objects);
    }
}
