/*
 * Parcelable value holding four optional strings for a credits entry. writeToParcel and CREATOR
 * must handle the fields in the same order: firstname, lastname, status, group.
 */
package com.melsatro.national.mobile.data.ee

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class CreditsEntry(
        val firstname: String? = null,
        val lastname: String? = null,
        val status: String? = null,
        val group: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstname)
        dest.writeString(lastname)
        dest.writeString(status)
        dest.writeString(group)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreditsEntry> = object : Parcelable.Creator<CreditsEntry> {
            // The fields are read back in the order writeToParcel wrote them, so reordering either
            // side would swap fields.
            override fun createFromParcel(source: Parcel): CreditsEntry {
                return CreditsEntry(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<CreditsEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
