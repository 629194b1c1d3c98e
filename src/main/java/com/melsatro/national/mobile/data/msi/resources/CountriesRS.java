/*
 * Wraps a list of NameCode entries that starts empty, so getCountries returns an empty list, not
 * null, until setCountries stores something else (null included).
 */
package com.melsatro.national.mobile.data.msi.resources;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class CountriesRS {
    private List<NameCode> countries = new ArrayList<>();

    public final List<NameCode> getCountries() {
        return this.countries;
    }

    public final void setCountries(List<NameCode> countries) {
        this.countries = countries;
    }
}
