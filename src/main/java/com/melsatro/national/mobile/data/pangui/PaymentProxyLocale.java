/*
 * Holds the country and language codes sent with a payment proxy request, under the JSON keys
 * CountryIso3Code and LanguageIso3Code. Both are plain strings with no length or case check, and
 * both stay null until set.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentProxyLocale {
    @SerializedName("CountryIso3Code")
    private String countryIso3Code;
    @SerializedName("LanguageIso3Code")
    private String languageIso3Code;

    public final String getCountryIso3Code() {
        return countryIso3Code;
    }

    public final void setCountryIso3Code(String countryIso3Code) {
        this.countryIso3Code = countryIso3Code;
    }

    public final String getLanguageIso3Code() {
        return languageIso3Code;
    }

    public final void setLanguageIso3Code(String languageIso3Code) {
        this.languageIso3Code = languageIso3Code;
    }
}
