/*
 * Maps the short codes Gson sees in JSON to service-level constants, so "EA" reads as
 * EMERALD_AISLE and EMERALD_AISLE writes as "EA".
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum LevelOfServiceType {
    @SerializedName("CN")
    COUNTER,
    @SerializedName("EA")
    EMERALD_AISLE,
    @SerializedName("ES")
    EXECUTIVE_SELECTION,
    @SerializedName("ER")
    EMERALD_RESERVE,
    @SerializedName("GR")
    RESERVE_SERVICE,
    @SerializedName("MG")
    MEET_AND_GREET,
    @SerializedName("KS")
    KIOSK,
    @SerializedName("EC")
    EMERALD_COUNTER,
    @SerializedName("EB")
    EMERALD_BOOTH,
    @SerializedName("FB")
    FBO_DELIVERY,
    @SerializedName("LD")
    LOCAL_DELIVERY,
    @SerializedName("FT")
    FAST_TRACK,
    @SerializedName("QR")
    QUICKRENT,
    @SerializedName("CH")
    CHOICE,
    @SerializedName("VIRTUAL_AISLE")
    VIRTUAL_AISLE,
    UNKNOWN
}
