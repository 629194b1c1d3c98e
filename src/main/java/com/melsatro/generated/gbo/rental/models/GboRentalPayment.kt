/*
 * Describes one rental payment: an optional amount, card details, a payment type from a fixed enum
 * and a free-form transaction type string. writeToParcel moves the object into an Android Parcel,
 * and the Parcel constructor rebuilds it, so both must handle values in the same order. Each
 * nested or enum field is preceded by an int flag, 0 for null and 1 for present, which tells the
 * reader whether a value follows.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalPayment (
	val amount: GboRentalCurrencyAmount? = null,
	val cardDetails: GboRentalCardDetails? = null,
	val paymentType: PaymentType? = null,
	val transactionType: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<GboRentalPayment> {
		override fun createFromParcel(parcel: Parcel): GboRentalPayment {
			return GboRentalPayment(parcel)
		}

		override fun newArray(size: Int): Array<GboRentalPayment?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads flags and values in write order: amount, card details, payment type, then transaction
	 * type. For a payment whose only set field is paymentType CREDIT, the parcel holds 0, 0, 1,
	 * "CREDIT" and then a null string.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
		if (parcel.readInt() != 0) GboRentalCardDetails.CREATOR.createFromParcel(parcel) else null,
		if (parcel.readInt() != 0) PaymentType.valueOf(parcel.readString()!!) else null,
		parcel.readString()
		) {
		}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (amount == null) 0 else 1)
		amount?.writeToParcel(dest, 0)

		dest.writeInt(if (cardDetails == null) 0 else 1)
		cardDetails?.writeToParcel(dest, 0)

		// Writes the constant's name rather than its ordinal, to match the valueOf read;
		// reordering the constants therefore does not affect parcels.
		dest.writeInt(if (paymentType == null) 0 else 1)
		paymentType?.let { dest.writeString(it.name) }

		dest.writeString(transactionType)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each SerializedName value repeats its constant's name, so Gson maps JSON strings to
	 * constants one to one. A JSON value outside this list matches no constant.
	 */
	@Keep
	enum class PaymentType {
		@SerializedName(value = "DEPOSIT")
		DEPOSIT,
		@SerializedName(value = "DEBIT")
		DEBIT,
		@SerializedName(value = "CREDIT")
		CREDIT,
		@SerializedName(value = "PRE_PAYMENT")
		PRE_PAYMENT,
		@SerializedName(value = "RE_PAYMENT_REFUND")
		RE_PAYMENT_REFUND,
		@SerializedName(value = "DEPOSIT_REFUND")
		DEPOSIT_REFUND,
		@SerializedName(value = "AUTHORIZATION")
		AUTHORIZATION,
		@SerializedName(value = "AUTHORIZATION_REVERSAL")
		AUTHORIZATION_REVERSAL,
		@SerializedName(value = "RES_PREPAY_CASH")
		RES_PREPAY_CASH,
		@SerializedName(value = "STAND_ALONE_PAYMENT")
		STAND_ALONE_PAYMENT,
		@SerializedName(value = "STAND_ALONE_REFUND")
		STAND_ALONE_REFUND,
		@SerializedName(value = "WRITE_OFF")
		WRITE_OFF,
		@SerializedName(value = "DECLINED")
		DECLINED,
		@SerializedName(value = "DEPOSIT_SETTLEMENT")
		DEPOSIT_SETTLEMENT,
		@SerializedName(value = "LOYALTY_FEE_PAYMENT")
		LOYALTY_FEE_PAYMENT,
		@SerializedName(value = "GARANTEED_RES_PENALTY_PAYMENT")
		GARANTEED_RES_PENALTY_PAYMENT,
		@SerializedName(value = "PENALTY_REFUND")
		PENALTY_REFUND,
		@SerializedName(value = "ROLLED_BACK_PRE_PAY")
		ROLLED_BACK_PRE_PAY,
		@SerializedName(value = "DEPOSIT_SETTLEMENT_TICKET_RETURN")
		DEPOSIT_SETTLEMENT_TICKET_RETURN,
		@SerializedName(value = "PRE_PAYMENT_PANALTY")
		PRE_PAYMENT_PANALTY
	}
}
