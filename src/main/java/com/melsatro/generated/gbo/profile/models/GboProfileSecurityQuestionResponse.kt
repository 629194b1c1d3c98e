/*
 * Wraps a security question response (optional additional data, enriched messages and an optional
 * security question) that is written to and read from an Android Parcel. Both nullable nested
 * objects use the same scheme: an int flag of 1 followed by the object's own fields written
 * inline, or 0 with nothing after it. The messages sit between them as a count and that many
 * Parcelables. The reader must therefore take the first flag, then the list, then the second flag,
 * in exactly that order.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Model class for Security Question response
 */
@Keep
data class GboProfileSecurityQuestionResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val messages: MutableList<GBOEnrichedMessage> = mutableListOf(),
    val securityQuestion: GboProfileSecurityQuestion? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if(additionalData != null) {
                writeInt(1)
                additionalData.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeInt(messages.size)
            for (v in messages) {
                writeParcelable(v, flags)
            }
            // Example: no additional data, two messages and a question write 0, then 2, then two
            // parcelables, then 1 followed by the question's fields.
            if(securityQuestion != null) {
                writeInt(1)
                securityQuestion.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<GboProfileSecurityQuestionResponse> = object : Parcelable.Creator<GboProfileSecurityQuestionResponse> {

            override fun createFromParcel(source: Parcel): GboProfileSecurityQuestionResponse {
                return with(source) {
                    GboProfileSecurityQuestionResponse(
                        if (readInt() != 0) {
                            GboProfileAdditionalDataInResponse.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }, //additionalData
                        mutableListOf<GBOEnrichedMessage>().apply {
                            repeat(readInt()) {
                                add(readParcelable<GBOEnrichedMessage>(GboProfileSecurityQuestionResponse::class.java.classLoader)!!)
                            }
                        }, //messages
                        if (readInt() != 0) {
                            // The question's own CREATOR reads its fields inline from this parcel,
                            // so it must mirror what its writeToParcel placed there.
                            GboProfileSecurityQuestion.CREATOR.createFromParcel(this)
                        } else {
                            null
                        } //securityQuestion
                    )
                }
            }

            override fun newArray(size: Int): Array<GboProfileSecurityQuestionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
