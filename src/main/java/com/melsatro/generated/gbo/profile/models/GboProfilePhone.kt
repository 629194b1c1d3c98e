/*
 * Holds a phone entry with optional text fields, a type and a priority, and moves it through a
 * Parcel. Strings are written directly because a Parcel string can carry null itself. The enum and
 * the Int use a 1/0 presence flag instead. The PhoneType constants map to the same names in Gson
 * JSON through SerializedName.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GboProfilePhone(
	val countryCode : String? = null ,
	val countryName : String? = null ,
	val extension : String? = null ,
	val maskPhoneNumber : String? = null ,
	val phoneNumber : String? = null ,
	val phoneType : PhoneType? = null,
	val priority : Int? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(countryCode )
parcel.writeString(countryName )
parcel.writeString(extension )
parcel.writeString(maskPhoneNumber )
parcel.writeString(phoneNumber )
if (phoneType != null) {
parcel.writeInt(1)
// The enum is stored by its constant name. For MOBILE the parcel holds 1 and then "MOBILE", and
// valueOf turns that name back into the constant.
parcel.writeString(phoneType.name )
} else {
parcel.writeInt(0)
}
if (priority != null) {
parcel.writeInt(1)
// A flag is needed because writeInt has no null form. A priority of 3 is written as 1 then 3, and
// a null priority as a single 0.
parcel.writeInt(priority)
} else {
parcel.writeInt(0)
}
	}

	override fun describeContents(): Int {
		return 0
	}

    companion object CREATOR : Parcelable.Creator<GboProfilePhone> {
	    override fun createFromParcel(parcel: Parcel ): GboProfilePhone {
	        return GboProfilePhone(
					   countryCode = parcel.readString(),
					   countryName = parcel.readString(),
					   extension = parcel.readString(),
					   maskPhoneNumber = parcel.readString(),
					   phoneNumber = parcel.readString(),
					   phoneType = if(parcel.readInt() != 0) PhoneType.valueOf(parcel.readString()!!) else null,
					   priority = if(parcel.readInt() != 0) parcel.readInt() else null
)
	    }

	    override fun newArray(size: Int): Array<GboProfilePhone?> {
	        return arrayOfNulls(size)
	    }
   }

    @Keep
   enum class PhoneType {
		  	 
	   @SerializedName("HOME")
	   HOME,
	   	 
	   @SerializedName("WORK")
	   WORK,
	   	 
	   @SerializedName("OTHER")
	   OTHER,
	   	 
	   @SerializedName("MOBILE")
	   MOBILE,
	   	 
	   @SerializedName("FAX")
	   FAX,
	   	 
	   @SerializedName("CONTACT_US")
	   CONTACT_US,
	   	 
	   @SerializedName("EPLUS")
	   EPLUS,
	   	 
	   @SerializedName("ROADSIDE_ASSISTANCE")
	   ROADSIDE_ASSISTANCE,
	   	 
	   @SerializedName("DISABILITES")
	   DISABILITES,
	   	 
	   @SerializedName("DNR")
	   DNR,
	   	 
	   @SerializedName("OFFICE")
	   OFFICE,
	   	 
	   @SerializedName("MOBILE_CELL")
	   MOBILE_CELL
	}
}
