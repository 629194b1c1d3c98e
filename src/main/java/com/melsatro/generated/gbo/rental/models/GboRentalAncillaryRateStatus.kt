package com.melsatro.generated.gbo.rental.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether an ancillary rate comes with the rental, must be taken, or may be chosen.
 */
@Keep
enum class GboRentalAncillaryRateStatus {
    @SerializedName("INCLUDED") INCLUDED,
    @SerializedName("MANDATORY") MANDATORY,
    @SerializedName("OPTIONAL") OPTIONAL
}
