/*
 * Structured message carried in a payment proxy response: a code, the field it concerns, severity,
 * support text, and a message localized for the nested PaymentProxyLocale, each bound to its
 * capitalized JSON key.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyEHIBusinessMessage {

    @SerializedName("Code")
    public String code;

    @SerializedName("FieldName")
    public String fieldName;

    @SerializedName("Locale")
    public PaymentProxyLocale locale;

    @SerializedName("LocalizedMessage")
    public String localizedMessage;

    @SerializedName("Severity")
    public String severity;

    @SerializedName("SupportInformation")
    public String supportInformation;
}
