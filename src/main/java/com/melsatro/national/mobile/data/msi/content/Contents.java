/*
 * Describes one content request: a content type plus arguments built from the device's current
 * locale at the moment of construction.
 */
package com.melsatro.national.mobile.data.msi.content;

import android.support.annotation.Keep;

import java.util.Locale;

import unnamed.LocaleHelper;

@Keep
public final class Contents {
    private String contentType;
    private ContentArguments contentArguments;

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final ContentArguments getContentArguments() {
        return this.contentArguments;
    }

    public final void setContentArguments(ContentArguments contentArguments) {
        this.contentArguments = contentArguments;
    }

    public Contents(String contentType) {
        this.contentType = contentType;
        Locale currentLocale = LocaleHelper.INSTANCE.getCurrentLocale();
        // Locale.getCountry gives an uppercase two-letter code, or a three-digit area code such as
        // "419" for es_419. A two-letter code like "US" is kept as is.
        String country = currentLocale.getCountry();
        // Country codes longer than two characters are converted by the helper
        if (country != null && country.length() > 2) {
            country = LocaleHelper.INSTANCE.getCountryCode3(country);
        }

        // The first argument is the full locale string, such as "en_US", not just the language.
        this.contentArguments = new ContentArguments(currentLocale.toString(), country);
    }
}
