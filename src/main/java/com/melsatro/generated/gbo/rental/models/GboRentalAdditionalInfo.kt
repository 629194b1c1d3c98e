/*
 * Holds one configurable field's description and copies it across Android Parcels: text fields,
 * two flags, a sequence, a list of allowed values, an input type and a validation flag.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Nullable primitives and the enum each get a leading 0/1 presence int. The value list is written
 * as a count followed by each element's own parcel form.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GboRentalAdditionalInfo(
    public val helperText: String? = null,
    public val id: String? = null,
    public val name: String? = null,
    public val required: Boolean? = null,
    public val requiredForTicket: Boolean? = null,
    public val sequence: Int? = null,
    public val supportedValues: List<GboRentalAdditionalInformationSupportedValue> = arrayListOf(),
    public val type: Type? = null,
    public val validateAdditionalInfo: Boolean? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(helperText)
    parcel.writeString(id)
    parcel.writeString(name)
    // Each nullable primitive takes a presence int first: 0 means null and nothing follows, 1
    // means one more int follows; for example required = false writes 1 then 0, while null writes
    // only 0.
    if(required == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeInt(if(required) 1 else 0)
    }

    if(requiredForTicket == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeInt(if(requiredForTicket) 1 else 0)
    }

    if(sequence == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeInt(sequence)
    }

    // The count goes before the elements so createFromParcel knows how many to read; elements are
    // written inline by their own writeToParcel with flags 0 and no per-element null marker.
    parcel.writeInt(supportedValues.size)
    supportedValues?.forEach {
      it.writeToParcel(parcel, 0)
    }

    if(type == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      // The enum is stored by constant name and rebuilt with Type.valueOf, which throws for a name
      // no constant has, so renaming a constant makes earlier parcels unreadable.
      parcel.writeString(type.name)
    }

    if(validateAdditionalInfo == null) {
      parcel.writeInt(0)
    }
    else {
      parcel.writeInt(1)
      parcel.writeInt(if(validateAdditionalInfo) 1 else 0)
    }
  }


  /**
   * Gson maps the JSON strings DATE, DROPDOWN and TEXT to these constants through SerializedName.
   */
  @Keep
  public enum class Type {
    @SerializedName("DATE")
    DATE,
    @SerializedName("DROPDOWN")
    DROPDOWN,
    @SerializedName("TEXT")
    TEXT,
    ;
  }

  companion object CREATOR : Parcelable.Creator<GboRentalAdditionalInfo> {
    /**
     * Reads in exactly the order writeToParcel writes; for each flagged field the presence int is
     * read first and the value only when it is non-zero.
     */
    override fun createFromParcel(parcel: Parcel) = GboRentalAdditionalInfo(
        helperText = parcel.readString(),
        id = parcel.readString(),
        name = parcel.readString(),
        required = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        requiredForTicket = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        sequence = if(parcel.readInt() != 0) parcel.readInt() else null,
        supportedValues = parcel.let {
          val size = it.readInt()
          // A zero count returns a fresh empty list; otherwise size elements are read one after
          // another by the element type's CREATOR.
          if(size == 0) {
            return@let arrayListOf()
          }
          val array = arrayListOf<GboRentalAdditionalInformationSupportedValue>()
          repeat(size) {
            array.add(GboRentalAdditionalInformationSupportedValue.createFromParcel(parcel))
          }
          array
        },
        type = if(parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null,
        validateAdditionalInfo = if(parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun newArray(size: Int) = arrayOfNulls<GboRentalAdditionalInfo?>(size)
  }
}
