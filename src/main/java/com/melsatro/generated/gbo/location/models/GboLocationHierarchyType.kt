/*
 * Holds an id paired with its idType string and copies both through a Parcel in a fixed order.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GboLocationHierarchyType(
    val id: String? = null,
    val idType: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag here because writeString and readString already carry
        // null, so the Creator reads exactly two strings back.
        parcel.writeString(id)
        parcel.writeString(idType)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GboLocationHierarchyType> {
        override fun createFromParcel(parcel: Parcel) = GboLocationHierarchyType(
            id = parcel.readString(),
            idType = parcel.readString()
        )

        override fun newArray(size: Int): Array<GboLocationHierarchyType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboLocationHierarchyType> = Creator()
    }
}
