/*
 * Holds one location record and lets Android move it between components through a Parcel.
 * writeToParcel flattens every property in declaration order, and Creator.createFromParcel reads
 * them back in that same order, so both methods must stay aligned field by field. Nullable nested
 * objects and nullable Booleans are preceded by an int presence marker. Lists of nested types are
 * preceded by their element count, and string lists use the Parcel's own string-list encoding. The
 * CREATOR companion field is how the framework finds the Creator when it rebuilds instances.
 */
package com.melsatro.generated.gbo.ticket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so the static
 * CREATOR field can still be looked up by name.
 */
@Keep
data class GboTicketLocation(
    val address: GboTicketAddress? = null,
    val afterHoursReturn: Boolean? = null,
    val airlineDetails: List<GboTicketAirlineDetails> = arrayListOf(),
    val airportCode: String? = null,
    val bookingUrls: List<GboTicketBookingUrl> = arrayListOf(),
    val branchImage: GBOImageDetails? = null,
    val brand: String? = null,
    val businessTypes: List<GboTicketBusinessType> = arrayListOf(),
    val canonicalLink: String? = null,
    val currencyCode: String? = null,
    val description: String? = null,
    val doNotIndex: Boolean? = null,
    val driveDistance: GboTicketDriveDistance? = null,
    val filterTags: List<String> = arrayListOf(),
    val gps: GboTicketGPS? = null,
    val headingOverride: String? = null,
    val hours: List<GboTicketHour> = arrayListOf(),
    val id: String? = null,
    val indicators: List<GboTicketIndicator> = arrayListOf(),
    val introParagraph: GboTicketParagraph? = null,
    val locationType: String? = null,
    val metaDescription: String? = null,
    val metaTitle: String? = null,
    val methodsOfDeliveries: List<String> = arrayListOf(),
    val multiTerminal: Boolean? = null,
    val multiTerminalMessage: String? = null,
    val name: String? = null,
    val pageHeading: String? = null,
    val paragraphs: List<GboTicketParagraph> = arrayListOf(),
    val phones: List<GboTicketExtendedPhone> = arrayListOf(),
    val rentalChecklists: List<String> = arrayListOf(),
    val reservationBookingSystem: String? = null,
    val shortMarketingText: String? = null,
    val stationId: String? = null,
    val timeZoneId: String? = null,
    val titleOverride: String? = null
) : Parcelable {
    // Reports no special contents, such as file descriptors, for the whole object.
    override fun describeContents(): Int = 0

    // A Parcel holds no field names, only a sequence of values, so any field added, removed or
    // moved here must change in the same position in createFromParcel. The incoming flags reach
    // only branchImage, and nested items are written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null address writes a single 0; a present one writes 1 followed by the address's own
        // fields, and the reader checks that marker before calling GboTicketAddress.CREATOR.
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A nullable Boolean takes up to two ints to keep three states: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        afterHoursReturn?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The element count comes first so the reader knows how many items to rebuild; two airline
        // details write 2 followed by each item, and an empty list writes only 0.
        parcel.writeInt(airlineDetails.size)
        airlineDetails.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(airportCode)
        parcel.writeInt(bookingUrls.size)
        bookingUrls.forEach { it.writeToParcel(parcel, 0) }
        // writeParcelable records the class name and handles null itself, so this field needs no
        // separate marker, but the reader must supply a class loader.
        parcel.writeParcelable(branchImage, flags)
        parcel.writeString(brand)
        parcel.writeInt(businessTypes.size)
        businessTypes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(canonicalLink)
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        doNotIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        driveDistance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // The list is never null, so the reader's createStringArrayList always gets a real count
        // and never the null case.
        parcel.writeStringList(filterTags)
        gps?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(headingOverride)
        parcel.writeInt(hours.size)
        // Uses the same count-then-items layout as airlineDetails.
        hours.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(id)
        parcel.writeInt(indicators.size)
        indicators.forEach { it.writeToParcel(parcel, 0) }
        introParagraph?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(locationType)
        parcel.writeString(metaDescription)
        parcel.writeString(metaTitle)
        parcel.writeStringList(methodsOfDeliveries)
        // Uses the same three-state encoding as afterHoursReturn.
        multiTerminal?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(multiTerminalMessage)
        parcel.writeString(name)
        parcel.writeString(pageHeading)
        parcel.writeInt(paragraphs.size)
        paragraphs.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(phones.size)
        phones.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeStringList(rentalChecklists)
        parcel.writeString(reservationBookingSystem)
        parcel.writeString(shortMarketingText)
        parcel.writeString(stationId)
        parcel.writeString(timeZoneId)
        parcel.writeString(titleOverride)
    }

    // Rebuilds a GboTicketLocation by consuming the Parcel's values in exactly the order
    // writeToParcel produced them; reading one value too many or too few shifts every later field.
    class Creator : Parcelable.Creator<GboTicketLocation> {
        override fun createFromParcel(parcel: Parcel): GboTicketLocation {
            // A marker of 0 means the writer had null, so no address bytes follow and the next
            // read begins at afterHoursReturn.
            val address = if (parcel.readInt() != 0) GboTicketAddress.CREATOR.createFromParcel(parcel) else null
            // The first int is the presence marker and the second is the value, so 1,0 gives false
            // and a lone 0 gives null.
            val afterHoursReturn = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val airlineDetailsSize = parcel.readInt()
            // Capacity is set from the count that was read; a negative count from a malformed
            // parcel makes the ArrayList constructor throw.
            val airlineDetails = ArrayList<GboTicketAirlineDetails>(airlineDetailsSize)
            repeat(airlineDetailsSize) {
                airlineDetails.add(GboTicketAirlineDetails.CREATOR.createFromParcel(parcel))
            }
            val airportCode = parcel.readString()
            val bookingUrlsSize = parcel.readInt()
            val bookingUrls = ArrayList<GboTicketBookingUrl>(bookingUrlsSize)
            repeat(bookingUrlsSize) {
                bookingUrls.add(GboTicketBookingUrl.CREATOR.createFromParcel(parcel))
            }
            // This class's loader is used to resolve the GBOImageDetails class name that
            // writeParcelable recorded; a null written there comes back as null.
            val branchImage = parcel.readParcelable<GBOImageDetails>(GboTicketLocation::class.java.classLoader)
            val brand = parcel.readString()
            val businessTypesSize = parcel.readInt()
            val businessTypes = ArrayList<GboTicketBusinessType>(businessTypesSize)
            repeat(businessTypesSize) {
                businessTypes.add(GboTicketBusinessType.CREATOR.createFromParcel(parcel))
            }
            val canonicalLink = parcel.readString()
            val currencyCode = parcel.readString()
            val description = parcel.readString()
            val doNotIndex = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val driveDistance = if (parcel.readInt() != 0) GboTicketDriveDistance.CREATOR.createFromParcel(parcel) else null
            // The `!!` holds for parcels made by writeToParcel, which always writes a non-null
            // list; a parcel that encodes a null list here ends in a NullPointerException.
            val filterTags = parcel.createStringArrayList()!!
            val gps = if (parcel.readInt() != 0) GboTicketGPS.CREATOR.createFromParcel(parcel) else null
            val headingOverride = parcel.readString()
            val hoursSize = parcel.readInt()
            val hours = ArrayList<GboTicketHour>(hoursSize)
            repeat(hoursSize) {
                hours.add(GboTicketHour.CREATOR.createFromParcel(parcel))
            }
            val id = parcel.readString()
            val indicatorsSize = parcel.readInt()
            val indicators = ArrayList<GboTicketIndicator>(indicatorsSize)
            repeat(indicatorsSize) {
                indicators.add(GboTicketIndicator.CREATOR.createFromParcel(parcel))
            }
            // Reuses the paragraph Creator, the same one the paragraphs list uses later.
            val introParagraph = if (parcel.readInt() != 0) GboTicketParagraph.CREATOR.createFromParcel(parcel) else null
            val locationType = parcel.readString()
            val metaDescription = parcel.readString()
            val metaTitle = parcel.readString()
            val methodsOfDeliveries = parcel.createStringArrayList()!!
            val multiTerminal = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val multiTerminalMessage = parcel.readString()
            val name = parcel.readString()
            val pageHeading = parcel.readString()
            val paragraphsSize = parcel.readInt()
            val paragraphs = ArrayList<GboTicketParagraph>(paragraphsSize)
            repeat(paragraphsSize) {
                paragraphs.add(GboTicketParagraph.CREATOR.createFromParcel(parcel))
            }
            val phonesSize = parcel.readInt()
            val phones = ArrayList<GboTicketExtendedPhone>(phonesSize)
            repeat(phonesSize) {
                phones.add(GboTicketExtendedPhone.CREATOR.createFromParcel(parcel))
            }
            // Relies on the same non-null rule as filterTags.
            val rentalChecklists = parcel.createStringArrayList()!!
            val reservationBookingSystem = parcel.readString()
            val shortMarketingText = parcel.readString()
            val stationId = parcel.readString()
            val timeZoneId = parcel.readString()
            val titleOverride = parcel.readString()
            // The arguments are positional and must follow the constructor's parameter order;
            // swapping two adjacent String fields would still compile but would put values in the
            // wrong properties.
            return GboTicketLocation(
                address, afterHoursReturn, airlineDetails, airportCode, bookingUrls,
                branchImage, brand, businessTypes, canonicalLink, currencyCode,
                description, doNotIndex, driveDistance, filterTags, gps, headingOverride,
                hours, id, indicators, introParagraph, locationType, metaDescription,
                metaTitle, methodsOfDeliveries, multiTerminal, multiTerminalMessage,
                name, pageHeading, paragraphs, phones, rentalChecklists,
                reservationBookingSystem, shortMarketingText, stationId,
                timeZoneId, titleOverride
            )
        }

        /**
         * Used by the framework when it reads arrays of this type; every slot starts out null.
         */
        override fun newArray(size: Int): Array<GboTicketLocation?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a real static field on the class, which is where Android's Parcelable
         * loading looks for it; without this it would sit only inside the companion object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GboTicketLocation> = Creator()
    }
}
