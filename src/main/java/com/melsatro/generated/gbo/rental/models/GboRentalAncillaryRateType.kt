package com.melsatro.generated.gbo.rental.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unit a rental or ticket ancillary rate is charged by.
 */
@Keep
enum class GboRentalAncillaryRateType {
    @SerializedName("DAILY") DAILY,
    @SerializedName("HOURLY") HOURLY,
    @SerializedName("WEEKLY") WEEKLY,
    @SerializedName("MONTHLY") MONTHLY,
    @SerializedName("GALLON") GALLON,
    @SerializedName("PERCENT") PERCENT,
    @SerializedName("RENTAL") RENTAL
}
