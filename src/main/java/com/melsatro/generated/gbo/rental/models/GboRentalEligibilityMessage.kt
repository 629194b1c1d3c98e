/*
 * Carries rental eligibility flags and message text, and copies them through an Android Parcel.
 * writeToParcel writes eight nullable Boolean flags, then the strings code, contactPhoneNumber and
 * message. CREATOR.createFromParcel reads them back in that same order and passes them to the
 * constructor by position. Adding, removing or reordering a field therefore has to be done in the
 * constructor, the writer and the reader together.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class GboRentalEligibilityMessage(
    val blocksCancel: Boolean? = null,
    val blocksCheckout: Boolean? = null,
    val blocksCreate: Boolean? = null,
    val blocksModify: Boolean? = null,
    val blocksModifyPrefill: Boolean? = null,
    val blocksViewBase: Boolean? = null,
    val blocksViewFull: Boolean? = null,
    val blocksVirtualAisle: Boolean? = null,
    val code: String? = null,
    val contactPhoneNumber: String? = null,
    val message: String? = null
): Parcelable {
    /**
     * Returns 0 because the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        // Each flag takes one or two ints: null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0. With all eight flags null, the flags take eight ints, and with all set
        // they take sixteen.
        val blocksCancel = blocksCancel
        if (blocksCancel != null) {
            writeInt(1)
            writeInt(if (blocksCancel) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksCheckout = blocksCheckout
        if (blocksCheckout != null) {
            writeInt(1)
            writeInt(if (blocksCheckout) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksCreate = blocksCreate
        if (blocksCreate != null) {
            writeInt(1)
            writeInt(if (blocksCreate) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksModify = blocksModify
        if (blocksModify != null) {
            writeInt(1)
            writeInt(if (blocksModify) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksModifyPrefill = blocksModifyPrefill
        if (blocksModifyPrefill != null) {
            writeInt(1)
            writeInt(if (blocksModifyPrefill) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksViewBase = blocksViewBase
        if (blocksViewBase != null) {
            writeInt(1)
            writeInt(if (blocksViewBase) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksViewFull = blocksViewFull
        if (blocksViewFull != null) {
            writeInt(1)
            writeInt(if (blocksViewFull) 1 else 0)
        } else {
            writeInt(0)
        }

        val blocksVirtualAisle = blocksVirtualAisle
        if (blocksVirtualAisle != null) {
            writeInt(1)
            writeInt(if (blocksVirtualAisle) 1 else 0)
        } else {
            writeInt(0)
        }

        // writeString accepts null and readString returns it as null, so the three strings need no
        // presence int of their own.
        writeString(code)
        writeString(contactPhoneNumber)
        writeString(message)

    }

    companion object CREATOR : Parcelable.Creator<GboRentalEligibilityMessage> {
        /**
         * Each flag reads a presence int first and reads the value int only when that is nonzero,
         * which mirrors the one-or-two-int layout from writeToParcel. Any nonzero value reads as
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = GboRentalEligibilityMessage(

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            parcel.readString(),

            parcel.readString(),

            parcel.readString()

        )

        /**
         * Called when an array of this type is unparceled; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<GboRentalEligibilityMessage?> {
            return arrayOfNulls(size)
        }
    }
}
