package com.melsatro.national.mobile.data.local

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a translated message, an analytics message and two codes, and is Parcelable by hand with
 * the same four-field order written and read. The extra code property is declared outside the
 * primary constructor, so equals, hashCode, toString and copy ignore it.
 */
data class ErrorMessage(
        val translatedMessage: String,
        val analyticsMessage: String,
        val errorCode: String,
        val analyticsCode: String
) : Parcelable {

    // Same value as errorCode
    val code: String = errorCode

    /**
     * Uses one code for both errorCode and analyticsCode. For example, ("Oops", "oops", "E1")
     * gives errorCode "E1", analyticsCode "E1" and code "E1".
     */
    constructor(translatedMessage: String, analyticsMessage: String, code: String) : this(
            translatedMessage,
            analyticsMessage,
            code,
            code)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorMessage> {
            // Each read uses !!, so a null string in the parcel throws. writeToParcel writes only
            // non-null fields, so a normal round trip gives four strings.
            override fun createFromParcel(source: Parcel): ErrorMessage = ErrorMessage(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
            override fun newArray(size: Int): Array<ErrorMessage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(translatedMessage)
        dest.writeString(analyticsMessage)
        dest.writeString(errorCode)
        dest.writeString(analyticsCode)
    }

}
