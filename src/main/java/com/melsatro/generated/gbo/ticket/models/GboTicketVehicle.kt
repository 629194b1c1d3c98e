/*
 * Holds a ticket's vehicle details and converts them to an Android Parcel and back. writeToParcel
 * writes each field in a fixed order, and Creator.createFromParcel reads them back positionally in
 * that same order, so the two must always be edited together. The hold and feature lists are
 * stored inline as a count followed by each element's own fields, and each element type's CREATOR
 * rebuilds them. The image details go through writeParcelable and are read back with this class's
 * class loader.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboTicketVehicle(
    val carClass: String? = null,
    val color: String? = null,
    val fuelEconCity: String? = null,
    val fuelEconHighway: String? = null,
    val imageContent: GBOImageDetails? = null,
    val licensePlate: String? = null,
    val licensePlateState: String? = null,
    val make: String? = null,
    val model: String? = null,
    val odometer: String? = null,
    val series: String? = null,
    val unitNumber: String? = null,
    val vehicleHolds: List<GboTicketVehicleHold> = ArrayList(),
    val vehicleSpecificFeatures: List<GboTicketVehicleSpecificFeatures> = ArrayList(),
    val vin: String? = null,
    val year: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carClass)
        parcel.writeString(color)
        parcel.writeString(fuelEconCity)
        parcel.writeString(fuelEconHighway)
        parcel.writeParcelable(imageContent, flags)
        parcel.writeString(licensePlate)
        parcel.writeString(licensePlateState)
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(odometer)
        parcel.writeString(series)
        parcel.writeString(unitNumber)
        // Lists are written as a count followed by each element's own parcel data
        parcel.writeInt(vehicleHolds.size)
        for (hold in vehicleHolds) {
            // Elements are written with no type header, so the reader must already know the
            // element type and calls that type's CREATOR directly.
            hold.writeToParcel(parcel, 0)
        }
        parcel.writeInt(vehicleSpecificFeatures.size)
        for (features in vehicleSpecificFeatures) {
            features.writeToParcel(parcel, 0)
        }
        parcel.writeString(vin)
        parcel.writeString(year)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GboTicketVehicle> {
        override fun createFromParcel(parcel: Parcel): GboTicketVehicle {
            // Arguments are matched by position, not name, so they must follow the write order
            // exactly. Swapping make and model here would put the make into model, and a wrong
            // count of reads would shift every later field.
            return GboTicketVehicle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GboTicketVehicle::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { count ->
                    ArrayList<GboTicketVehicleHold>(count).apply {
                        // The count read just before sets both the list capacity and the number of
                        // reads. For example, a count of 2 reads two holds, each taking three
                        // strings from the parcel.
                        repeat(count) { add(GboTicketVehicleHold.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<GboTicketVehicleSpecificFeatures>(count).apply {
                        repeat(count) { add(GboTicketVehicleSpecificFeatures.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GboTicketVehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketVehicle> = Creator()
    }
}
