/*
 * Bundles a policy lookup result, made of optional additional data, a list of messages and a list
 * of policies, and copies it through Android Parcels. Each part uses its own wire form.
 * additionalData is flagged and written inline, messages go through writeParcelable, and policies
 * are written inline after a count. createFromParcel reads the parts back in the same order, so
 * the write side and the read side must use the same form for each part.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboLocationPolicyResponse(
        val additionalData: GboLocationAdditionalDataInResponse? = null,
        val messages: List<GBOEnrichedMessage> = mutableListOf(),
        val policies: List<GboLocationPolicy> = mutableListOf()
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writing inline records no class name, so the reader calls the CREATOR of
                // GboLocationAdditionalDataInResponse directly instead of readParcelable.
                additionalData.let { if (it != null) { parcel.writeInt(1); it.writeToParcel(parcel, 0) } else parcel.writeInt(0) }
                parcel.writeInt(messages.size)
                for (message in messages) {
                        // writeParcelable stores the element's class name before its data, and
                        // readParcelable uses that name with the given class loader to find the
                        // creator.
                        parcel.writeParcelable(message, flags)
                }
                parcel.writeInt(policies.size)
                for (policy in policies) {
                        policy.writeToParcel(parcel, 0)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<GboLocationPolicyResponse> {
                override fun createFromParcel(parcel: Parcel): GboLocationPolicyResponse {
                        val additionalData = parcel.readInt().let { if (it != 0) GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboLocationAdditionalDataInResponse else null }
                        // Lists are written as a size followed by their elements
                        var messageCount = parcel.readInt()
                        val messages = ArrayList<GBOEnrichedMessage>(messageCount)
                        // The count runs down to zero, so a list written with size 0 reads back as
                        // an empty ArrayList.
                        while (messageCount != 0) {
                                // The cast to a non-null type throws if readParcelable returns
                                // null.
                                messages.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationPolicyResponse::class.java.classLoader) as GBOEnrichedMessage)
                                messageCount--
                        }
                        var policyCount = parcel.readInt()
                        val policies = ArrayList<GboLocationPolicy>(policyCount)
                        while (policyCount != 0) {
                                policies.add(GboLocationPolicy.CREATOR.createFromParcel(parcel))
                                policyCount--
                        }
                        return GboLocationPolicyResponse(additionalData, messages, policies)
                }

                override fun newArray(size: Int) = arrayOfNulls<GboLocationPolicyResponse?>(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GboLocationPolicyResponse> = GboLocationPolicyResponse.Creator()
        }
}
