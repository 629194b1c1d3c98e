/*
 * Describes where and how a card is submitted: a URL, a session id and which of three payment
 * processors handles it. The processor enum carries JSON names for Gson. It is written to a Parcel
 * by its constant name, behind a presence int.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboProfileSubmissionContextData(
    val cardSubmissionUrl: String? = null,
    val paymentProcessor: PaymentProcessor? = null,
    val sessionId: String? = null
) : Parcelable {
    @Keep
    enum class PaymentProcessor {
        @SerializedName("FOSPS")
        FOSPS,

        @SerializedName("PANGUI")
        PANGUI,

        @SerializedName("IPG")
        IPG,
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboProfileSubmissionContextData> {
            override fun createFromParcel(source: Parcel): GboProfileSubmissionContextData {
                return GboProfileSubmissionContextData(
                    source.readString(),
                    if (source.readInt() != 0) PaymentProcessor.valueOf(source.readString()!!) else null,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<GboProfileSubmissionContextData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardSubmissionUrl)
        dest.writeInt(if (paymentProcessor != null) 1 else 0)
        // The name is written only when the processor is non-null, matching the flag written
        // above.
        paymentProcessor?.let { dest.writeString(it.name) }
        dest.writeString(sessionId)
    }
}
