/*
 * Records which rental actions are currently allowed, such as cancel, checkout, create, modify,
 * view and virtual aisle, together with a list of eligibility messages, and carries them across an
 * Android Parcel. Each optional action is written as a 1 or 0 presence flag, followed by its own
 * fields when present. The message list sits between create and modify and is written as a count
 * followed by that many entries. Creator passes values to the constructor by position, so the
 * write order, the read order and the order of the property declarations must all stay the same.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class GboRentalResEligibility(

  val cancel: GboRentalEligibilityAction? = null,

  val checkout: GboRentalEligibilityAction? = null,

  val create: GboRentalEligibilityAction? = null,

  val messages: List<GboRentalResEligibilityMessage> = ArrayList(),

  val modify: GboRentalEligibilityAction? = null,

  val modifyPrefill: GboRentalEligibilityAction? = null,

  val viewBase: GboRentalEligibilityAction? = null,

  val viewFull: GboRentalEligibilityAction? = null,

  val virtualAisle: GboRentalEligibilityAction? = null,

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here is cancel, checkout, create, messages, modify, modifyPrefill, viewBase,
   * viewFull, virtualAisle. For example, with only viewBase set and no messages, the parcel holds
   * 0, 0, 0, 0, 0, 0, 1, the viewBase fields, 0, 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      if (cancel != null) {
        writeInt(1)
        cancel.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (checkout != null) {
        writeInt(1)
        checkout.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (create != null) {
        writeInt(1)
        create.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      // Serialize list "messages"
      writeInt(messages.size)
      // Entries are written directly, with no per-entry flag or class marker, so a null entry
      // cannot be represented here.
      messages.forEach {
        it.writeToParcel(parcel, 0)
      }
      // The remaining actions are written after the list, matching where the reader expects them.
      if (modify != null) {
        writeInt(1)
        modify.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (modifyPrefill != null) {
        writeInt(1)
        modifyPrefill.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (viewBase != null) {
        writeInt(1)
        viewBase.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (viewFull != null) {
        writeInt(1)
        viewFull.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
      if (virtualAisle != null) {
        writeInt(1)
        virtualAisle.writeToParcel(parcel, 0)
      } else {
        writeInt(0)
      }
    }
  }

  class Creator : Parcelable.Creator<GboRentalResEligibility> {
    override fun createFromParcel(parcel: Parcel): GboRentalResEligibility {
      // Each flag read decides whether the next bytes belong to an action. Reading a flag out of
      // order would make later values be taken from the wrong fields.
      return GboRentalResEligibility(
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { ArrayList<GboRentalResEligibilityMessage>(it).let { list -> repeat(it) { list.add(GboRentalResEligibilityMessage.CREATOR.createFromParcel(parcel)) }; list } },
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GboRentalEligibilityAction.CREATOR.createFromParcel(parcel)
      )
    }

    /**
     * Used by the platform when it needs an array of this type, for example when it reads typed
     * arrays; every slot starts as null.
     */
    override fun newArray(size: Int): Array<GboRentalResEligibility?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GboRentalResEligibility> = Creator()
  }
}
