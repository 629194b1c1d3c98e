/*
 * Holds one rental bundle's prices, flags, texts, icon and vehicle rates, all nullable, and moves
 * it between Android components as a Parcelable. writeToParcel puts each nested amount, vehicle
 * rate or Boolean after an int presence flag (1 present, 0 null). createFromParcel reads the
 * values back in exactly the same order. Strings go through writeString and readString, and the
 * icon through writeParcelable and readParcelable, with no extra flag. Adding, removing or
 * reordering a field means changing both methods together, or every later value is read from the
 * wrong place.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboRentalBundle(
        val bundleValuePayment: GboRentalCurrencyAmount? = null,
        val bundleValueView: GboRentalCurrencyAmount? = null,
        val defaultBundle: Boolean? = null,
        val description: String? = null,
        val imageIcon: GBOImageDetails? = null,
        val name: String? = null,
        val retailRatePayment: GboRentalCurrencyAmount? = null,
        val retailRateView: GboRentalCurrencyAmount? = null,
        val savingsPayment: GboRentalCurrencyAmount? = null,
        val savingsView: GboRentalCurrencyAmount? = null,
        val selected: Boolean? = null,
        val title: String? = null,
        val upgradeBundlePayment: GboRentalCurrencyAmount? = null,
        val upgradeBundleView: GboRentalCurrencyAmount? = null,
        val vehicleRates: GboRentalVehicleRate? = null
): Parcelable {


  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the order of the constructor arguments in createFromParcel,
   * field for field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // apply returns its non-null receiver, so the elvis branch runs only when the field is null,
    // which writes a lone 0.
    bundleValuePayment?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    bundleValueView?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    // A Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes just 0.
    defaultBundle?.apply {
      parcel.writeInt(1)
      parcel.writeInt(if (this) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(description)
    // writeParcelable also records the object's class so readParcelable can rebuild the right
    // type.
    parcel.writeParcelable(imageIcon, flags)
    parcel.writeString(name)
    retailRatePayment?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    retailRateView?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    savingsPayment?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    savingsView?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    selected?.apply {
      parcel.writeInt(1)
      parcel.writeInt(if (this) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(title)
    upgradeBundlePayment?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    upgradeBundleView?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    vehicleRates?.apply {
      parcel.writeInt(1)
      this.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
  }

  /**
   * Naming the companion CREATOR exposes the static CREATOR field that Parcelable readers look up.
   */
  companion object CREATOR : Parcelable.Creator<GboRentalBundle> {
    override fun createFromParcel(parcel: Parcel): GboRentalBundle {
      // Arguments are positional, so each read line matches the write at the same place in
      // writeToParcel.
      return GboRentalBundle(
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readParcelable(GboRentalBundle::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalCurrencyAmount.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) GboRentalVehicleRate.createFromParcel(parcel) else null
      )
    }

    override fun newArray(size: Int): Array<GboRentalBundle?> {
      return arrayOfNulls(size)
    }
  }
}
