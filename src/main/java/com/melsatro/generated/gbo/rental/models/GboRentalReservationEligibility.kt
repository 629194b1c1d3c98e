/*
 * Carries reservation permission flags, blocked-reason strings and nested messages, and flattens
 * them into an Android Parcel and back. Each optional Boolean is written as a presence int
 * followed by a 0/1 value, and lists are written length first. The reader in CREATOR consumes the
 * fields in exactly the order writeToParcel emits them, so adding or reordering a property needs
 * the same change in both places.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

/**
 * Every property has a default, so constructing with no arguments yields empty lists and all flags
 * null.
 */
@Keep
data class GboRentalReservationEligibility(
    val blockedReasons: List<String> = arrayListOf(),
    val cancelReservation: Boolean? = null,
    val checkoutTicket: Boolean? = null,
    val createReservation: Boolean? = null,
    val messages: List<GboRentalEligibilityMessage> = arrayListOf(),
    val modifyPrefillReservation: Boolean? = null,
    val modifyReservation: Boolean? = null,
    val viewBaseReservation: Boolean? = null,
    val viewFullReservation: Boolean? = null,
    val virtualAisle: Boolean? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.blockedReasons)
        // A nullable Boolean takes one or two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1. The reader checks the first int before it reads a second one.
        if (this.cancelReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.cancelReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.checkoutTicket != null) { parcel.writeInt(1); parcel.writeInt(if (this.checkoutTicket) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.createReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.createReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        // The count goes first so the reader knows how many nested messages to decode from the
        // same parcel.
        parcel.writeInt(this.messages.size)
        this.messages.forEach { item -> item.writeToParcel(parcel, 0) }
        if (this.modifyPrefillReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.modifyPrefillReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.modifyReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.modifyReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.viewBaseReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.viewBaseReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.viewFullReservation != null) { parcel.writeInt(1); parcel.writeInt(if (this.viewFullReservation) { 1 } else { 0 }) } else { parcel.writeInt(0) }
        if (this.virtualAisle != null) { parcel.writeInt(1); parcel.writeInt(if (this.virtualAisle) { 1 } else { 0 }) } else { parcel.writeInt(0) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Creator<GboRentalReservationEligibility> =
            object : Creator<GboRentalReservationEligibility> {
                // Each read assumes the writer's layout, so a mismatch shifts every later field.
                // blockedReasons is asserted non-null because writeStringList was given a non-null
                // list.
                override fun createFromParcel(parcel: Parcel) = GboRentalReservationEligibility(
                    blockedReasons = parcel.createStringArrayList()!!,
                    cancelReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    checkoutTicket = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    createReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    messages = ArrayList<GboRentalEligibilityMessage>().apply { val size = parcel.readInt(); repeat(size) { this.add(GboRentalEligibilityMessage.CREATOR.createFromParcel(parcel)) } },
                    modifyPrefillReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    modifyReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    viewBaseReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    viewFullReservation = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    virtualAisle = parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                )

                // The framework fills the returned array of nulls itself.
                override fun newArray(size: Int) = arrayOfNulls<GboRentalReservationEligibility>(size)
            }
    }
}
