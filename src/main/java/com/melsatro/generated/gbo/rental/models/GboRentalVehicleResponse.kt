/*
 * Holds a vehicle search response with optional additional data, a last-modified string, messages,
 * and lists of vehicle categories, filters and vehicles, all as Parcelable. writeToParcel first
 * emits an int flag and the body for additionalData, then the string, then each list in
 * declaration order. The secondary constructor reads that same sequence back, so any change to
 * field order has to be made in both places at once.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

@Keep
data class GboRentalVehicleResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val lastModified: String? = null,
    val messages: List<@JvmSuppressWildcards GBOEnrichedMessage> = ArrayList(),
    val vehicleCategories: List<@JvmSuppressWildcards GboRentalVehicleCategory> = ArrayList(),
    val vehicleFilters: List<@JvmSuppressWildcards GboRentalVehicleFilter> = ArrayList(),
    val vehicles: List<@JvmSuppressWildcards GboRentalVehicleContent> = ArrayList(),
) : Parcelable {
    // Each list is stored as its size followed by the elements, without per-element markers
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<GBOEnrichedMessage>(count).apply {
                // Messages go through readParcelable, which reads the class name that
                // writeParcelable stored and loads it with this class's loader before the cast.
                // The other lists call their CREATOR directly because their element type is fixed.
                repeat(count) {
                    add(
                        parcel.readParcelable<GBOEnrichedMessage>(
                            GboRentalVehicleResponse::class.java.classLoader
                        ) as GBOEnrichedMessage
                    )
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<GboRentalVehicleCategory>(count).apply {
                // A count of 0 yields an empty ArrayList with no further reads. A negative count
                // read from a misaligned stream makes the ArrayList constructor throw
                // IllegalArgumentException.
                repeat(count) {
                    add(GboRentalVehicleCategory.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<GboRentalVehicleFilter>(count).apply {
                repeat(count) {
                    add(GboRentalVehicleFilter.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<GboRentalVehicleContent>(count).apply {
                repeat(count) {
                    add(GboRentalVehicleContent.CREATOR.createFromParcel(parcel))
                }
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 written here must stay paired with the readInt check that opens the Parcel
        // constructor, or every later field is read from the wrong offset.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lastModified)
        parcel.writeInt(messages.size)
        messages.forEach {
            // Only messages are written with the caller's flags and with a class name prefix.
            // Every other nested object gets flags 0 and no type information.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(vehicleCategories.size)
        vehicleCategories.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(vehicleFilters.size)
        vehicleFilters.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(vehicles.size)
        vehicles.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GboRentalVehicleResponse> {
        override fun createFromParcel(parcel: Parcel): GboRentalVehicleResponse {
            return GboRentalVehicleResponse(parcel)
        }

        override fun newArray(size: Int): Array<GboRentalVehicleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
