/*
 * Moves a payment response through a Parcel: optional extra data, then a list of messages, then an
 * optional payment profile, always written and read in that fixed order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboProfilePaymentResponse(
	val additionalData : GboProfileAdditionalDataInResponse? = null ,
	val messages : List<GBOEnrichedMessage> = mutableListOf(),
	val paymentProfile : GboProfilePaymentProfile? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each optional nested object is written as a 1/0 flag. Only when the flag is 1 does the
		// object follow inline.
		parcel.writeInt(if (additionalData != null) 1 else 0)
additionalData?.writeToParcel(parcel, 0)
parcel.writeInt(messages.size)
for( i in messages ){
// Unlike the other fields, messages go through writeParcelable, which also records each message's
// class name. This is why the reader needs a class loader.
parcel.writeParcelable(i, flags)
}
parcel.writeInt(if (paymentProfile != null) 1 else 0)
paymentProfile?.writeToParcel(parcel, 0)
	}

	override fun describeContents(): Int {
		return 0
	}

    companion object CREATOR : Parcelable.Creator<GboProfilePaymentResponse> {
	    override fun createFromParcel(parcel: Parcel ): GboProfilePaymentResponse {
	        return GboProfilePaymentResponse(
					   additionalData = if(parcel.readInt() != 0) GboProfileAdditionalDataInResponse.createFromParcel(parcel) else null,
					   // entries are read as written, null ones included
					   messages = mutableListOf<GBOEnrichedMessage?>().apply {
					       repeat(parcel.readInt()) {
									// The class loader of this class resolves the class name
									// written for each message.
									add(parcel.readParcelable(GboProfilePaymentResponse::class.java.classLoader))
					       }
					   } as List<GBOEnrichedMessage>,
					   paymentProfile = if(parcel.readInt() != 0) GboProfilePaymentProfile.createFromParcel(parcel) else null
)
	    }

	    override fun newArray(size: Int): Array<GboProfilePaymentResponse?> {
	        return arrayOfNulls(size)
	    }
   }
}
