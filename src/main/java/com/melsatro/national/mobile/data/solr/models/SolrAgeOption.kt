/*
 * Age option with a selected flag that can change. It implements Parcelable by hand so it can be
 * passed inside a Parcel.
 */
package com.melsatro.national.mobile.data.solr.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SolrAgeOption(val value: Int = 0, var isSelected: Boolean = false, val label: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SolrAgeOption> {
        override fun createFromParcel(parcel: Parcel): SolrAgeOption =
            SolrAgeOption(parcel.readInt(), parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<SolrAgeOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        // On reading, any nonzero int becomes true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(label)
    }
}
