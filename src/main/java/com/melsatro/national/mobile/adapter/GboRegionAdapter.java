/*
 * Lists location regions by their country subdivision name, leaving construction and display to
 * ObjectStringAdapter.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.generated.gbo.location.models.GboLocationRegion;

import java.util.List;

public final class GboRegionAdapter extends ObjectStringAdapter<GboLocationRegion> {

    public GboRegionAdapter(Context context, int resource,
            List<GboLocationRegion> objects) {
        super(context, resource, objects);
    }

    public GboRegionAdapter(Context context, int resource, int textViewResourceId,
            List<GboLocationRegion> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * A null region, or one with no subdivision name, shows as an empty string.
     */
    @Override
    public String getObjectString(GboLocationRegion object) {
        return (object != null && object.getCountrySubdivisionName() != null) ?
                object.getCountrySubdivisionName() :
                "";
    }
}
