/*
 * Holds a driver's contact fields, optional loyalty program and payment methods, and moves them
 * through an Android Parcel. writeToParcel puts the fields down in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so a change to one must be
 * mirrored in the other.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboTicketDriverInfo(
    val email: String? = null,
    val firstName: String? = null,
    val individualIndentifier: String? = null,
    val lastName: String? = null,
    val loyaltyProgramType: LoyaltyProgramType? = null,
    val paymentMethods: List<GboTicketPaymentMethod> = ArrayList()
) : Parcelable {
	@Keep
	enum class LoyaltyProgramType {
	/**
	 * SerializedName ties each constant to its JSON string for Gson, while the Kotlin constant
	 * name is what writeToParcel writes and valueOf looks up, so the two sides must agree or
	 * valueOf throws.
	 */
	@SerializedName("INSIDERS") INSIDERS,
	@SerializedName("EMERALD_CLUB") EMERALD_CLUB,
	@SerializedName("EPLUS") EPLUS,
	@SerializedName("NON_LOYALTY") NON_LOYALTY
}


	companion object CREATOR : Parcelable.Creator<GboTicketDriverInfo> {
        override fun createFromParcel(parcel: Parcel): GboTicketDriverInfo {
            return GboTicketDriverInfo(
				parcel.readString() ,
				parcel.readString() ,
				parcel.readString() ,
				parcel.readString() ,
				// A leading int flags whether the enum name follows
				if (parcel.readInt() != 0) LoyaltyProgramType.valueOf(parcel.readString()!!) else null,
				MutableList(parcel.readInt()) {
					// Each payment method is read straight through its CREATOR with no class
					// header, matching the raw writeToParcel calls below; a count of 0 gives an
					// empty list.
					GboTicketPaymentMethod.CREATOR.createFromParcel(parcel) as GboTicketPaymentMethod
				}
			)
        }

        override fun newArray(size: Int): Array<GboTicketDriverInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
		parcel.writeString(firstName)
		parcel.writeString(individualIndentifier)
		parcel.writeString(lastName)
		if (loyaltyProgramType != null) {
			parcel.writeInt(1)
			parcel.writeString(loyaltyProgramType.name)
		} else {
			parcel.writeInt(0)
		}
		// The count goes first so the reader knows how many items to build before reading them.
		parcel.writeInt(paymentMethods.size)
		paymentMethods.forEach { item ->
			item.writeToParcel(parcel, 0)
		}
    }
}
