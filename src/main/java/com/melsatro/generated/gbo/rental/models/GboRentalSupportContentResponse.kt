/*
 * Carries support and account link strings, enriched messages, phone entries and an optional
 * nested additional-data object across an Android Parcel. writeToParcel and the Parcel constructor
 * must agree on one field order: strings in declaration order, a 1/0 presence marker before the
 * nested object, and a count before each list. The platform rebuilds an instance through the
 * CREATOR companion, which calls the Parcel constructor. Adding or reordering a field means
 * changing both sides in step, or later reads land on the wrong data.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalSupportContentResponse(
    val activateUrl: String? = null,
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val alamoReservationUrl: String? = null,
    val customerSupportUrl: String? = null,
    val ecForgotPasswordUrl: String? = null,
    val enrollUrl: String? = null,
    val faqUrl: String? = null,
    val forgotPasswordUrl: String? = null,
    val forgotUsernameUrl: String? = null,
    val joinEplusUrl: String? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val nationalReservationUrl: String? = null,
    val onlineCheckInUrl: String? = null,
    val pastTripsUrl: String? = null,
    val printReceiptUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val profileUrl: String? = null,
    val supportAnswersUrl: String? = null,
    val supportPhoneNumbers: List<GboRentalPhone> = ArrayList(),
    val supportSendMessageUrl: String? = null
) : Parcelable {
    /**
     * Arguments are read in exactly the order writeToParcel writes them, so each read consumes the
     * next written value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) as GboRentalAdditionalDataInResponse else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Count-prefixed list of messages, each written with writeParcelable
        parcel.readInt().let { count ->
            ArrayList<GBOEnrichedMessage>(count).apply {
                repeat(count) {
                    // readParcelable uses this class's loader to resolve the class name that
                    // writeParcelable stored ahead of each message.
                    add(parcel.readParcelable<GBOEnrichedMessage>(GboRentalSupportContentResponse::class.java.classLoader) as GBOEnrichedMessage)
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Count-prefixed list of phones, each written directly without a null marker
        parcel.readInt().let { count ->
            ArrayList<GboRentalPhone>(count).apply {
                repeat(count) {
                    // No class name precedes each phone, so GboRentalPhone.CREATOR reads the body
                    // directly; a count of 2 means two phone bodies back to back.
                    add(GboRentalPhone.CREATOR.createFromParcel(parcel) as GboRentalPhone)
                }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activateUrl)
        // A null additionalData writes only the int 0; otherwise 1 is followed by its body, which
        // the constructor checks before reading.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(alamoReservationUrl)
        parcel.writeString(customerSupportUrl)
        parcel.writeString(ecForgotPasswordUrl)
        parcel.writeString(enrollUrl)
        parcel.writeString(faqUrl)
        parcel.writeString(forgotPasswordUrl)
        parcel.writeString(forgotUsernameUrl)
        parcel.writeString(joinEplusUrl)
        // An empty list writes just 0, and the constructor's loop then reads no messages.
        parcel.writeInt(messages.size)
        for (message in messages) {
            // writeParcelable also records each message's class name, which is why the reader
            // supplies a class loader.
            parcel.writeParcelable(message, flags)
        }
        parcel.writeString(nationalReservationUrl)
        parcel.writeString(onlineCheckInUrl)
        parcel.writeString(pastTripsUrl)
        parcel.writeString(printReceiptUrl)
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(profileUrl)
        parcel.writeString(supportAnswersUrl)
        // Phones are written straight through writeToParcel, with no class name and no null
        // marker, matching the reader's direct CREATOR calls.
        parcel.writeInt(supportPhoneNumbers.size)
        for (phone in supportPhoneNumbers) {
            phone.writeToParcel(parcel, 0)
        }
        parcel.writeString(supportSendMessageUrl)
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable expects a static field named CREATOR, which this named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<GboRentalSupportContentResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalSupportContentResponse {
            return GboRentalSupportContentResponse(parcel)
        }

        /**
         * The array starts filled with nulls, as the nullable element type allows.
         */
        override fun newArray(size: Int): Array<GboRentalSupportContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
