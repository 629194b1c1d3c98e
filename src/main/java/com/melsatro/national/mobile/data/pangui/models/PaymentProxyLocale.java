/*
 * Locale pair of country and language codes, both plain strings under the JSON keys
 * CountryIso3Code and LanguageIso3Code, with no format check.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyLocale {
    @SerializedName("CountryIso3Code")
    public String countryIso3Code;

    @SerializedName("LanguageIso3Code")
    public String languageIso3Code;
}
