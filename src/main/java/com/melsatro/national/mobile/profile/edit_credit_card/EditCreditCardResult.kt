/*
 * Carries the outcome of a credit-card edit, a result type plus an optional error, through an
 * Android Parcel. writeToParcel writes the type's enum name, a 1 or 0 presence flag, then the
 * error's own data only when present; CREATOR reads these fields back in exactly that order, so
 * both sides must change together.
 */
package com.melsatro.national.mobile.profile.edit_credit_card

import android.os.Parcel
import android.os.Parcelable
import com.melsatro.national.mobile.data.local.ErrorMessage

data class EditCreditCardResult(
    val type: ResultType,
    val error: ErrorMessage? = null
) : Parcelable {
    /**
     * The result of attempting to edit a credit card.
     */
    enum class ResultType {
        SUCCESS,
        DISCARDED_CHANGES,
        GBO_SERVICE_ERROR,
        WEB_VIEW_ERROR,
        CONNECTION_ERROR,
        CODE_ERROR,
        CLIENT_VALIDATION_ERROR
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        if (error != null) {
            // The flag tells the reader whether error data follows, since nothing is written for a
            // null error.
            parcel.writeInt(1)
            error.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditCreditCardResult> =
            object : Parcelable.Creator<EditCreditCardResult> {
                override fun createFromParcel(parcel: Parcel): EditCreditCardResult {
                    // valueOf throws if the stored name matches no ResultType constant, so
                    // renaming a constant changes what can be read back.
                    val type = ResultType.valueOf(parcel.readString()!!)
                    val error = if (parcel.readInt() != 0) {
                        ErrorMessage.CREATOR.createFromParcel(parcel)
                    } else null
                    return EditCreditCardResult(type, error)
                }

                override fun newArray(size: Int): Array<EditCreditCardResult?> = arrayOfNulls(size)
            }
    }
}
