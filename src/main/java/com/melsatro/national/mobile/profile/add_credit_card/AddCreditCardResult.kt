/*
 * Carries whether adding a credit card succeeded, plus an optional error, through an Android
 * Parcel, with reading and writing kept in one fixed field order.
 */
package com.melsatro.national.mobile.profile.add_credit_card

import android.os.Parcel
import android.os.Parcelable

import com.melsatro.national.mobile.data.local.ErrorMessage

data class AddCreditCardResult(
    val success: Boolean,
    val error: ErrorMessage?
) :
    Parcelable {
    /**
     * Reads in writeToParcel's order: a success int, then a presence int that decides whether the
     * error's data follows. Reordering either side misreads the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ErrorMessage.CREATOR.createFromParcel(parcel) as ErrorMessage else null
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        // A null error writes only 0, so the reader creates no ErrorMessage. For example, success
        // with no error writes 1, then 0.
        error?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets Android's Parcelable machinery find this factory.
     */
    companion object CREATOR : Parcelable.Creator<AddCreditCardResult> {
        override fun createFromParcel(parcel: Parcel): AddCreditCardResult {
            return AddCreditCardResult(parcel)
        }

        override fun newArray(size: Int): Array<AddCreditCardResult?> {
            return arrayOfNulls(size)
        }
    }
}
