/*
 * Same shape as CountriesRS, but for regions: the getter returns the live list, so callers that
 * add to it change this object, and the list starts empty rather than null.
 */
package com.melsatro.national.mobile.data.msi.resources;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class RegionsRS {
    private List<NameCode> regions = new ArrayList<>();

    public final List<NameCode> getRegions() {
        return this.regions;
    }

    public final void setRegions(List<NameCode> regions) {
        this.regions = regions;
    }
}
