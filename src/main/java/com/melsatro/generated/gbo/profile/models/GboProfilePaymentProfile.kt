/*
 * Moves a list of payment methods through a Parcel by writing the list size and then each method
 * inline, and rebuilds the list in the same order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfilePaymentProfile(
	val paymentMethods : List<GboProfilePaymentMethod> = mutableListOf()
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The count comes first so that createFromParcel knows how many entries to read. An empty
		// list writes only 0.
		parcel.writeInt(paymentMethods.size)
for( i in paymentMethods ){
i.writeToParcel(parcel, 0)
}
	}

	override fun describeContents(): Int {
		return 0
	}

    companion object CREATOR : Parcelable.Creator<GboProfilePaymentProfile> {
	    override fun createFromParcel(parcel: Parcel ): GboProfilePaymentProfile {
	        return GboProfilePaymentProfile(
					   paymentMethods = mutableListOf<GboProfilePaymentMethod>().apply {
					       // Each element is read with the payment method type's own creator.
					       repeat(parcel.readInt()) {
									add(GboProfilePaymentMethod.CREATOR.createFromParcel(parcel))
					       }
					   }
)
	    }

	    override fun newArray(size: Int): Array<GboProfilePaymentProfile?> {
	        return arrayOfNulls(size)
	    }
   }
}
