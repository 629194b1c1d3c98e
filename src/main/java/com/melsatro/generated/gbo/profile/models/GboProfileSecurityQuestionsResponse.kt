/*
 * Carries a profile's security questions, server messages and optional extra data through an
 * Android Parcel. writeToParcel lays the fields out in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so both sides must change together. The nullable field is
 * prefixed by a presence flag and each list by its size, which tells the reader how much to
 * consume.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
public data class GboProfileSecurityQuestionsResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val securityQuestions: List<GboProfileSecurityQuestion> = ArrayList()
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 marker goes before the optional nested object, and the reader checks it before
        // delegating to GboProfileAdditionalDataInResponse.CREATOR.
        if (additionalData != null) {
            dest.writeInt(1)
            additionalData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Each list is written as its size followed by that many elements, so two messages appear
        // as 2 and then two parcelables.
        dest.writeInt(messages.size)
        messages.forEach { v ->
            dest.writeParcelable(v, flags)
        }
        dest.writeInt(securityQuestions.size)
        securityQuestions.forEach { v ->
            v.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GboProfileSecurityQuestionsResponse> = object :
                Parcelable.Creator<GboProfileSecurityQuestionsResponse> {
            public override fun createFromParcel(parcel: Parcel):
                GboProfileSecurityQuestionsResponse = run {
                GboProfileSecurityQuestionsResponse(
                    if (parcel.readInt() != 0) {
                        GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    (0 until parcel.readInt()).map {
                        // This class's class loader is passed so the nested parcelable type can be
                        // resolved. If the parcel yields null here, !! throws
                        // NullPointerException.
                        parcel.readParcelable<GBOEnrichedMessage>(GboProfileSecurityQuestionsResponse::class.java.classLoader)!!
                    },
                    (0 until parcel.readInt()).map {
                        // Questions are read directly with their own CREATOR. This matches
                        // writeToParcel, which calls v.writeToParcel and so writes no class-name
                        // header before them.
                        GboProfileSecurityQuestion.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            public override fun newArray(size: Int): Array<GboProfileSecurityQuestionsResponse?> =
                arrayOfNulls(size)
        }
    }
}
