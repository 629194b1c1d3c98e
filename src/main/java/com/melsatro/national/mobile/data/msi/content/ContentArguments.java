package com.melsatro.national.mobile.data.msi.content;

import android.support.annotation.Keep;

/** The locale (such as "en_US") and the country that a content request is made for. */
@Keep
public final class ContentArguments {
    private final String locale;
    private final String country;

    public ContentArguments(String locale, String country) {
        this.locale = locale;
        this.country = country;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getCountry() {
        return this.country;
    }
}
