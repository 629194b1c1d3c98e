/*
 * Moves a payment update request through a Parcel: first an optional payment method behind a
 * presence flag, then a nullable mode string. The fields are read back in that same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePaymentRequest(
	val paymentMethod : GboProfilePaymentMethod? = null ,
	val updateProfileMode : String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writes 1 followed by the method inline, or only 0 when it is null. The reader checks
		// this flag before it reads a method.
		parcel.writeInt(if (paymentMethod != null) 1 else 0)
paymentMethod?.writeToParcel(parcel, 0)
parcel.writeString(updateProfileMode )
	}

	override fun describeContents(): Int {
		return 0
	}

    companion object CREATOR : Parcelable.Creator<GboProfilePaymentRequest> {
	    override fun createFromParcel(parcel: Parcel ): GboProfilePaymentRequest {
	        return GboProfilePaymentRequest(
					   paymentMethod = if(parcel.readInt() != 0) GboProfilePaymentMethod.CREATOR.createFromParcel(parcel) else null,
					   updateProfileMode = parcel.readString()
)
	    }

	    override fun newArray(size: Int): Array<GboProfilePaymentRequest?> {
	        return arrayOfNulls(size)
	    }
   }
}
