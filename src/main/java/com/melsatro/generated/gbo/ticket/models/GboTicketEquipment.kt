/*
 * Carries an equipment item's texts, quantities, rate type and three GboTicketRate amounts through
 * an Android Parcel. Strings are written directly, while each nullable Int, rate and enum is
 * written as an int presence flag followed by the value only when present. createFromParcel reads
 * the same sequence back field by field, so field order and flag handling must stay identical on
 * both sides.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateType

@Keep
data class GboTicketEquipment(
    val code: String? = null,
    val description: String? = null,
    val detailedDescription: String? = null,
    val feeAssignmentType: String? = null,
    val maxAmountView: GboTicketRate? = null,
    val maxQuantity: Int? = null,
    val name: String? = null,
    val quantity: Int? = null,
    val rateAmountView: GboTicketRate? = null,
    val rateType: GboRentalAncillaryRateType? = null,
    val status: String? = null,
    val totalAmountView: GboTicketRate? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<GboTicketEquipment> {
        override fun createFromParcel(parcel: Parcel): GboTicketEquipment {
            // Nullable values are preceded by an int flag: non-zero means the value follows
            return GboTicketEquipment(
				parcel.readString() ,
				parcel.readString() ,
				parcel.readString() ,
				parcel.readString() ,
				if (parcel.readInt() != 0) GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString() ,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate else null,
				if (parcel.readInt() != 0) GboRentalAncillaryRateType.valueOf(parcel.readString()!!) else null,
				parcel.readString() ,
				if (parcel.readInt() != 0) GboTicketRate.CREATOR.createFromParcel(parcel) as GboTicketRate else null
			)
        }

        override fun newArray(size: Int): Array<GboTicketEquipment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
		parcel.writeString(description)
		parcel.writeString(detailedDescription)
		parcel.writeString(feeAssignmentType)
		// Nested rates are written raw with flags 0 and no class name, which is why the reader
		// calls GboTicketRate.CREATOR directly instead of readParcelable.
		if (maxAmountView != null) {
			parcel.writeInt(1)
			maxAmountView.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		// For example, maxQuantity 3 writes 1 then 3, while null writes only 0 and the reader
		// skips the second readInt.
		if (maxQuantity != null) {
			parcel.writeInt(1)
			parcel.writeInt(maxQuantity)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(name)
		if (quantity != null) {
			parcel.writeInt(1)
			parcel.writeInt(quantity)
		} else {
			parcel.writeInt(0)
		}
		if (rateAmountView != null) {
			parcel.writeInt(1)
			rateAmountView.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		// The enum travels by name; the reader's valueOf throws IllegalArgumentException if the
		// name is not a constant of GboRentalAncillaryRateType.
		if (rateType != null) {
			parcel.writeInt(1)
			parcel.writeString(rateType.name)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(status)
		if (totalAmountView != null) {
			parcel.writeInt(1)
			totalAmountView.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
    }
}
