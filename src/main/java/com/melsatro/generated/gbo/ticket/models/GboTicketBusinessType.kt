/*
 * Makes a business type Parcelable, with a code, a description and optional image details written
 * and read in that fixed order.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboTicketBusinessType(

	val code : String? = null,

	val description : String? = null,

	val imagePath : GBOImageDetails? = null

) : Parcelable{

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(GboTicketBusinessType::class.java.classLoader)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(description)
		// writeParcelable records the image's class name before its data, so a null image
		// round-trips as null and the constructor's readParcelable can rebuild the right type.
		parcel.writeParcelable(imagePath, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GboTicketBusinessType> {
		override fun createFromParcel(parcel: Parcel): GboTicketBusinessType {
			return GboTicketBusinessType(parcel)
		}

		override fun newArray(size: Int): Array<GboTicketBusinessType?> {
			return arrayOfNulls(size)
		}
	}

}
