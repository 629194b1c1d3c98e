/*
 * Holds one phone entry of a rental model and moves it across Android Parcels. writeToParcel
 * writes the four fields in declaration order. The CREATOR companion reads them back in exactly
 * that order, so the two methods must change together. Gson fills the fields from JSON and maps
 * PhoneType constants through their SerializedName values.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalPhone (
    val defaultIndicator: Boolean? = null,
    val phoneNumber: String? = null,
    val phoneType: PhoneType? = null,
    val priority: Int? = null
) : Parcelable {
    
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
        @SerializedName("ALAMO_INSIDER")
        ALAMO_INSIDER,
        @SerializedName("RESERVATION")
        RESERVATION,
        @SerializedName("THIRDPARTY_RESERVATION")
        THIRDPARTY_RESERVATION,
        @SerializedName("OFFICE")
        OFFICE
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence flag followed by its value. null writes [0],
        // true writes [1, 1] and false writes [1, 0]. createFromParcel reads the flag first and
        // reads a value only when the flag is not 0.
        if (defaultIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(phoneNumber)
        if (phoneType != null) {
            parcel.writeInt(1)
            // The enum is written as its constant name and restored with PhoneType.valueOf, which
            // throws IllegalArgumentException if the name matches no constant.
            parcel.writeString(phoneType.name)
        } else {
            parcel.writeInt(0)
        }
        if (priority != null) {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        } else {
            parcel.writeInt(0)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<GboRentalPhone> {
        override fun createFromParcel(parcel: Parcel): GboRentalPhone {
            // Arguments are evaluated left to right, so each read takes the parcel in
            // writeToParcel's order. For example, a priority of 5 arrives as [1, 5] and is rebuilt
            // as 5.
            return GboRentalPhone(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else PhoneType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        
        override fun newArray(size: Int): Array<GboRentalPhone?> = arrayOfNulls(size)
    }
}
