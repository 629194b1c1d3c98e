/*
 * Moves the billing part of a payment-modification request through a Parcel. The enum and the
 * nested payment method are each written behind a 1/0 presence flag. The nested object is written
 * inline into the same parcel, and createFromParcel reads every field back in the same order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
public data class GboRentalModifyPaymentRequest(
    public val billingAccount: String? = null,
    public val billingAccountType: BillingAccountType? = null,
    public val paymentIds: List<String> = ArrayList(),
    public val paymentMethod: GboRentalPaymentMethodRequest? = null,
) : Parcelable {
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billingAccount)
        // Example: EXISTING writes 1 and then "EXISTING", while null writes only 0.
        billingAccountType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(paymentIds)
        paymentMethod?.let {
            parcel.writeInt(1)
            // The nested request writes straight into this parcel, so its creator must read it
            // back at this exact position.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    public override fun describeContents(): Int = 0

    @Keep
    public enum class BillingAccountType {
        @SerializedName("CUSTOM")
        CUSTOM,

        @SerializedName("EXISTING")
        EXISTING,

        @SerializedName("NONE")
        NONE,
    }

    public companion object CREATOR : Creator<GboRentalModifyPaymentRequest> {
        public override fun createFromParcel(parcel: Parcel) = GboRentalModifyPaymentRequest(
            billingAccount = parcel.readString(),
            billingAccountType = parcel.readInt().takeIf { it != 0 }?.let { BillingAccountType.valueOf(parcel.readString()!!) },
            paymentIds = parcel.createStringArrayList()!!,
            paymentMethod = parcel.readInt().takeIf { it != 0 }?.let { GboRentalPaymentMethodRequest.CREATOR.createFromParcel(parcel) }
        )

        public override fun newArray(size: Int) = arrayOfNulls<GboRentalModifyPaymentRequest>(size)
    }
}
