/*
 * Holds optional fuel-preference fields and moves them through an Android Parcel, writing and
 * reading them in one fixed order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileFuelPreferences(

	val contentDetails: String? = null,

	val contentName: String? = null,

	val prePaidFuelAcceptance: Boolean? = null
) : Parcelable {
	override fun describeContents() = 0

	companion object {
		 @JvmField

		val CREATOR = object : Parcelable.Creator<GboProfileFuelPreferences> {

			// Reads the two strings and then the flag in the order writeToParcel wrote them; the
			// flag takes a presence int and then a value int, so null comes back as null rather
			// than false.
			override fun createFromParcel(parcel: Parcel) = GboProfileFuelPreferences(

				with(parcel){readString()},
				with(parcel){readString()},
				with(parcel){if(readInt() != 0) readInt() != 0 else null}
			)
	
			override fun newArray(size: Int) = arrayOfNulls<GboProfileFuelPreferences?>(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest){

			writeString(contentDetails)
			writeString(contentName)
			with(prePaidFuelAcceptance){

				when(this){

					null -> writeInt(0)
					else -> {

						// Presence marker 1 then the value: true is written as 1,1 and false as
						// 1,0, while null is the single 0 above.
						writeInt(1)
						writeInt(if(this) 1 else 0)
					}
				}
			}
		}
	}
}
