/*
 * Holds a submission URL, an optional payment processor, a session id and a ticket number, and
 * flattens them into a Parcel. The enum is written as an int flag followed by its constant name,
 * so reader and writer must agree on both that layout and the field order.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalSubmissionContextData(
    val cardSubmissionUrl: String? = null,
    val paymentProcessor: PaymentProcessor? = null,
    val sessionId: String? = null,
    val ticketNumber: String? = null,
) : Parcelable {
    @Keep
    enum class PaymentProcessor {
        /**
         * SerializedName sets the JSON string Gson matches to each constant when parsing.
         */
        @SerializedName("FOSPS")
        FOSPS,
        @SerializedName("PANGUI")
        PANGUI,
        @SerializedName("IPG")
        IPG,
    }

    companion object CREATOR : Parcelable.Creator<GboRentalSubmissionContextData> {
        override fun createFromParcel(parcel: Parcel): GboRentalSubmissionContextData {
            // A zero flag gives a null processor without reading a string. A nonzero flag reads
            // the name, and valueOf throws if it matches no constant.
            return GboRentalSubmissionContextData(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { PaymentProcessor.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GboRentalSubmissionContextData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardSubmissionUrl)
        // A leading 1 marks a present processor name, 0 a null one
        if (paymentProcessor != null) { parcel.writeInt(1); parcel.writeString(paymentProcessor!!.name) } else { parcel.writeInt(0) }
        parcel.writeString(sessionId)
        parcel.writeString(ticketNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
