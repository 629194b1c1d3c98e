/*
 * Holds a rental policy, with its texts, key-facts flags and a list of exclusion policies, and
 * moves it across Android Parcels. writeToParcel writes the eleven fields in declaration order,
 * and the CREATOR companion reads them back in that exact order. The nullable Booleans and the
 * KeyFactsSection enum get a 1/0 presence flag, while strings go straight through writeString.
 * Gson fills the fields from JSON and matches KeyFactsSection constants by their SerializedName
 * values.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class GboRentalPolicy (
    val code: String? = null,
    val customLinkLabel: String? = null,
    val customUrl: String? = null,
    val description: String? = null,
    val keyFactsIncluded: Boolean? = null,
    val keyFactsSection: KeyFactsSection? = null,
    val mandatory: Boolean? = null,
    val modalDisplay: Boolean? = null,
    val policyDescription: String? = null,
    val policyExclusions: List<GboRentalExclusionPolicy> = ArrayList(),
    val policyText: String? = null
) : Parcelable {
    
    @Keep
    enum class KeyFactsSection {
        @SerializedName("PROTECTIONS")
        PROTECTIONS,
        @SerializedName("MINIMUM_REQUIREMENTS")
        MINIMUM_REQUIREMENTS,
        @SerializedName("ADDITIONAL")
        ADDITIONAL,
        @SerializedName("QUESTIONS")
        QUESTIONS,
        @SerializedName("ADDITIONAL_DRIVER")
        ADDITIONAL_DRIVER
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(customLinkLabel)
        parcel.writeString(customUrl)
        parcel.writeString(description)
        if (keyFactsIncluded != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (keyFactsIncluded) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (keyFactsSection != null) {
            parcel.writeInt(1)
            parcel.writeString(keyFactsSection.name)
        } else {
            parcel.writeInt(0)
        }
        if (mandatory != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mandatory) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (modalDisplay != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (modalDisplay) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(policyDescription)
        // The list is written as a count followed by each item's own writeToParcel output, with no
        // per-item null marker. For two exclusions the parcel holds 2 and then both items back to
        // back, and createFromParcel must read exactly that many.
        parcel.writeInt(policyExclusions.size)
        for (item in policyExclusions) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(policyText)
    }
    
    companion object CREATOR : Parcelable.Creator<GboRentalPolicy> {
        override fun createFromParcel(parcel: Parcel): GboRentalPolicy {
            // A flag of 0 yields null without reading a value, which mirrors the single 0 written
            // for a null field. Any change to the write order must be repeated here.
            return GboRentalPolicy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else KeyFactsSection.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let { count ->
                    ArrayList<GboRentalExclusionPolicy>(count).also { list ->
                        repeat(count) {
                            // parcelableCreator looks up the Parcelable.Creator of
                            // GboRentalExclusionPolicy, so each item is read with that type's own
                            // layout.
                            list.add(parcelableCreator<GboRentalExclusionPolicy>().createFromParcel(parcel) as GboRentalExclusionPolicy)
                        }
                    }
                },
                parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<GboRentalPolicy?> = arrayOfNulls(size)
    }
}
