/*
 * Carries the result of creating a payment session as a Parcelable: optional additional data, a
 * list of enriched messages and optional submission context data. writeToParcel writes the fields
 * in declaration order, and the nested Creator reads them back in that same order, so a change to
 * one side must be made on the other as well. Nullable nested objects are written as a 1 or 0
 * presence flag followed by their own fields.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Response to creating a payment session.
 *
 * @property messages gets messages
 */
@Keep
data class GboRentalCreatePaymentSessionResponse (
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = arrayListOf(),
    val submissionContextData: GboRentalSubmissionContextData? = null
) : Parcelable { 
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 comes before the nested fields, and a 0 is written alone when the value is null;
        // createFromParcel reads this flag to decide whether to call the nested CREATOR.
        additionalData?.let { 
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(this.messages.size)
            // The count is written first, then each message through writeParcelable, which stores
            // the element's class so the reader can use readParcelable.
            for (value in this.messages) {
                parcel.writeParcelable(value, flags)
            }
        submissionContextData?.let { 
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboRentalCreatePaymentSessionResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GboRentalCreatePaymentSessionResponse> {
        // Null entries read from the parcel are kept in the list as they are.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GboRentalCreatePaymentSessionResponse {
            return GboRentalCreatePaymentSessionResponse(
                if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse else null,
                parcel.let { parcel2 ->
                            parcel2.readInt().let { len ->
                                val list = ArrayList<GBOEnrichedMessage?>(len)
                                for(i in 0 until len) {
                                    // The class loader lets readParcelable resolve the stored
                                    // message class.
                                    list.add(parcel2.readParcelable<GBOEnrichedMessage>(GboRentalCreatePaymentSessionResponse::class.java.classLoader))
                                }
                                list as MutableList<GBOEnrichedMessage>
                            }
                },
                if (parcel.readInt() != 0) GboRentalSubmissionContextData.CREATOR.createFromParcel(parcel) as GboRentalSubmissionContextData else null
            )
        }

        override fun newArray(size: Int): Array<GboRentalCreatePaymentSessionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
