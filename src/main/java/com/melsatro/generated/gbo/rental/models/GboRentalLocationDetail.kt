/*
 * Copies one rental location's detail across an Android Parcel. writeToParcel writes every
 * constructor property in declaration order, and CREATOR.createFromParcel reads them back in the
 * same order, so adding, removing or reordering a field means editing both sides in step. Nullable
 * Booleans and nullable nested objects carry an int presence flag first. Lists of nested types
 * carry an int count followed by the elements. Nested types serialize themselves through their own
 * writeToParcel and CREATOR.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOImageDetails

@Keep
data class GboRentalLocationDetail(
    val address: GboRentalAddress? = null,
    val afterHoursPickup: Boolean? = null,
    val afterHoursReturn: Boolean? = null,
    val airlineDetails: List<GboRentalAirlineDetails> = ArrayList(),
    val airportCode: String? = null,
    val bookingUrls: List<GboRentalBookingUrl> = ArrayList(),
    val branchImage: GBOImageDetails? = null,
    val brand: String? = null,
    val businessTypes: List<GboRentalBusinessType> = ArrayList(),
    val canonicalLink: String? = null,
    val carSalesLobUrl: String? = null,
    val carSalesLocation: Boolean? = null,
    val carShareLocation: Boolean? = null,
    val carShareLogo: String? = null,
    val carShareText: String? = null,
    val currencyCode: String? = null,
    val description: String? = null,
    val doNotIndex: Boolean? = null,
    val driveAllianceServicingBrand: String? = null,
    val driveDistance: GboRentalDriveDistance? = null,
    val enableDriveAlliance: Boolean? = null,
    val exoticsLobUrl: String? = null,
    val exoticsLocation: Boolean? = null,
    val filterTags: List<String> = ArrayList(),
    val gps: GboRentalGPS? = null,
    val headingOverride: String? = null,
    val hours: List<GboRentalHour> = ArrayList(),
    val id: String? = null,
    val indicators: List<GboRentalIndicator> = ArrayList(),
    val introParagraph: GboRentalParagraph? = null,
    val locationType: String? = null,
    val metaDescription: String? = null,
    val metaTitle: String? = null,
    val methodsOfDeliveries: List<String> = ArrayList(),
    val multiTerminal: Boolean? = null,
    val multiTerminalMessage: String? = null,
    val name: String? = null,
    val offeredCarClasses: List<GboRentalCarClass> = ArrayList(),
    val pageHeading: String? = null,
    val paragraphs: List<GboRentalParagraph> = ArrayList(),
    val phones: List<GboRentalExtendedPhone> = ArrayList(),
    val policies: List<GboRentalPolicy> = ArrayList(),
    val rentalChecklists: List<String> = ArrayList(),
    val reservationBookingSystem: String? = null,
    val shortMarketingText: String? = null,
    val showTruckLobUrl: Boolean? = null,
    val stationId: String? = null,
    val timeZoneId: String? = null,
    val titleOverride: String? = null,
    val travelIndicator: String? = null,
    val truckLobUrl: String? = null,
    val wayfindings: List<GboRentalWayfinding> = ArrayList(),
    val weWillPickYouUpText: String? = null,
) : Parcelable {
    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The parcel holds no field names, only values in sequence, so the reader locates each value
    // purely by its position. The incoming flags are passed on only to writeParcelable for
    // branchImage. Nested writeToParcel calls always get 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence-flag pattern: a null address writes the single int 0. A non-null one writes 1
        // and then the address's own fields inline.
        address?.let { it ->
            dest.writeInt(1)
            // Writing inline with the nested type's writeToParcel records no class name. The
            // reader must therefore call that exact type's CREATOR directly.
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        // A nullable Boolean takes one or two ints. Null writes 0. False writes 1,0. True writes
        // 1,1. The reader's first readInt decides whether a second one follows.
        afterHoursPickup?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        afterHoursReturn?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // Count-prefixed list: two airline entries write 2 followed by both entries' fields back
        // to back, and an empty list writes just 0. Elements are non-null, so there is no
        // per-element flag.
        dest.writeInt(this.airlineDetails.size)
        for (i in this.airlineDetails) {
            i.writeToParcel(dest, 0)
        }
        // writeString accepts null, and the matching readString returns null, so plain String
        // fields need no presence flag.
        dest.writeString(airportCode)
        dest.writeInt(this.bookingUrls.size)
        for (i in this.bookingUrls) {
            i.writeToParcel(dest, 0)
        }
        // Unlike the other nested values, branchImage is written with writeParcelable, which
        // stores the class name before the contents and handles null itself. On the read side it
        // is restored with readParcelable using this class's class loader.
        dest.writeParcelable(branchImage, flags)
        dest.writeString(brand)
        dest.writeInt(this.businessTypes.size)
        for (i in this.businessTypes) {
            i.writeToParcel(dest, 0)
        }
        dest.writeString(canonicalLink)
        dest.writeString(carSalesLobUrl)
        carSalesLocation?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        carShareLocation?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(carShareLogo)
        dest.writeString(carShareText)
        dest.writeString(currencyCode)
        dest.writeString(description)
        doNotIndex?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(driveAllianceServicingBrand)
        // Same flag-then-inline pattern as address, read back through
        // GboRentalDriveDistance.CREATOR.
        driveDistance?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        enableDriveAlliance?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(exoticsLobUrl)
        exoticsLocation?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // writeStringList stores the count and then each string. The reader uses
        // createStringArrayList followed by !!, which holds because filterTags is never null here.
        // methodsOfDeliveries and rentalChecklists follow the same rule.
        dest.writeStringList(this.filterTags)
        gps?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(headingOverride)
        dest.writeInt(this.hours.size)
        for (i in this.hours) {
            i.writeToParcel(dest, 0)
        }
        dest.writeString(id)
        dest.writeInt(this.indicators.size)
        for (i in this.indicators) {
            i.writeToParcel(dest, 0)
        }
        // introParagraph is a single optional paragraph with a presence flag. The paragraphs list
        // below uses the same GboRentalParagraph serializer, but with a count prefix instead.
        introParagraph?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(locationType)
        dest.writeString(metaDescription)
        dest.writeString(metaTitle)
        dest.writeStringList(this.methodsOfDeliveries)
        multiTerminal?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(multiTerminalMessage)
        dest.writeString(name)
        dest.writeInt(this.offeredCarClasses.size)
        for (i in this.offeredCarClasses) {
            i.writeToParcel(dest, 0)
        }
        dest.writeString(pageHeading)
        dest.writeInt(this.paragraphs.size)
        for (i in this.paragraphs) {
            i.writeToParcel(dest, 0)
        }
        dest.writeInt(this.phones.size)
        for (i in this.phones) {
            // Each phone is written with its own writeToParcel. It is read back through
            // parcelableCreator, so both must stay in agreement on GboRentalExtendedPhone's
            // layout.
            i.writeToParcel(dest, 0)
        }
        dest.writeInt(this.policies.size)
        for (i in this.policies) {
            i.writeToParcel(dest, 0)
        }
        dest.writeStringList(this.rentalChecklists)
        dest.writeString(reservationBookingSystem)
        dest.writeString(shortMarketingText)
        // showTruckLobUrl is the last nullable Boolean, written as flag-then-value like the
        // others.
        showTruckLobUrl?.let { it ->
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(stationId)
        dest.writeString(timeZoneId)
        dest.writeString(titleOverride)
        dest.writeString(travelIndicator)
        dest.writeString(truckLobUrl)
        dest.writeInt(this.wayfindings.size)
        for (i in this.wayfindings) {
            i.writeToParcel(dest, 0)
        }
        // weWillPickYouUpText is the final value written. Anything appended after it must also be
        // read last in createFromParcel.
        dest.writeString(weWillPickYouUpText)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // machinery looks up on the class.
    companion object CREATOR : Parcelable.Creator<GboRentalLocationDetail> {
        /**
         * Returns an array of the requested size filled with nulls, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<GboRentalLocationDetail?> {
            return arrayOfNulls(size)
        }

        /**
         * Named arguments are evaluated in the order they appear at the call site, not in
         * parameter order. Because this argument list mirrors writeToParcel field by field, each
         * parcel.read call consumes the value written for that field. Swapping two arguments here
         * would misalign every read that follows.
         */
        override fun createFromParcel(parcel: Parcel): GboRentalLocationDetail {
            return GboRentalLocationDetail(
            address = if (parcel.readInt() != 0) {
                // Reached only when the presence flag read just before it is non-zero. It consumes
                // exactly the fields GboRentalAddress wrote.
                GboRentalAddress.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            ,
            afterHoursPickup = if (parcel.readInt() != 0) {
                // The second int is the value itself. For example, the sequence 1,0 yields false,
                // and the sequence 0 alone yields null without reading a second int.
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            afterHoursReturn = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            airlineDetails = parcel.readInt().let { size ->
                buildList(size) {
                    // The count is read first and also sizes buildList's capacity. repeat then
                    // reads that many elements, so a count of 0 gives an empty read-only list and
                    // consumes nothing further.
                    repeat(size) {
                        add(GboRentalAirlineDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            airportCode = parcel.readString(),
            bookingUrls = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(GboRentalBookingUrl.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            branchImage = parcel.readParcelable<GBOImageDetails>(GboRentalLocationDetail::class.java.classLoader),
            brand = parcel.readString(),
            businessTypes = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(GboRentalBusinessType.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            canonicalLink = parcel.readString(),
            carSalesLobUrl = parcel.readString(),
            carSalesLocation = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            carShareLocation = if (parcel.readInt() != 0) {
                // Same two-int decoding as afterHoursPickup, here for carShareLocation.
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            carShareLogo = parcel.readString(),
            carShareText = parcel.readString(),
            currencyCode = parcel.readString(),
            description = parcel.readString(),
            doNotIndex = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            driveAllianceServicingBrand = parcel.readString(),
            driveDistance = if (parcel.readInt() != 0) {
                GboRentalDriveDistance.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            ,
            enableDriveAlliance = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            exoticsLobUrl = parcel.readString(),
            exoticsLocation = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            filterTags = parcel.createStringArrayList()!!,
            gps = if (parcel.readInt() != 0) {
                // GPS is decoded only when its presence flag is non-zero, and otherwise left null.
                GboRentalGPS.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            ,
            headingOverride = parcel.readString(),
            hours = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(GboRentalHour.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            id = parcel.readString(),
            indicators = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(GboRentalIndicator.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            introParagraph = if (parcel.readInt() != 0) {
                // Uses the same GboRentalParagraph creator as the paragraphs list, read after the
                // indicators list and before the three meta strings.
                GboRentalParagraph.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            ,
            locationType = parcel.readString(),
            metaDescription = parcel.readString(),
            metaTitle = parcel.readString(),
            methodsOfDeliveries = parcel.createStringArrayList()!!,
            multiTerminal = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            multiTerminalMessage = parcel.readString(),
            name = parcel.readString(),
            offeredCarClasses = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        // Reads offeredCarClasses after multiTerminal, multiTerminalMessage and
                        // name, matching the writer's sequence.
                        add(GboRentalCarClass.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            pageHeading = parcel.readString(),
            paragraphs = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        add(GboRentalParagraph.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            phones = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        // Gets GboRentalExtendedPhone's Parcelable.Creator through
                        // kotlinx.parcelize's parcelableCreator instead of a direct CREATOR
                        // reference, and then reads one phone per count entry.
                        add(parcelableCreator<GboRentalExtendedPhone>().createFromParcel(parcel))
                    }
                }
            }
            ,
            policies = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        // Policies follow phones and precede the rentalChecklists string list,
                        // exactly as written.
                        add(GboRentalPolicy.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            rentalChecklists = parcel.createStringArrayList()!!,
            reservationBookingSystem = parcel.readString(),
            shortMarketingText = parcel.readString(),
            showTruckLobUrl = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            ,
            stationId = parcel.readString(),
            timeZoneId = parcel.readString(),
            titleOverride = parcel.readString(),
            travelIndicator = parcel.readString(),
            truckLobUrl = parcel.readString(),
            wayfindings = parcel.readInt().let { size ->
                buildList(size) {
                    repeat(size) {
                        // wayfindings is the last list. Only weWillPickYouUpText's string remains
                        // to be read after it, so the parcel position ends where writeToParcel
                        // stopped.
                        add(GboRentalWayfinding.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ,
            weWillPickYouUpText = parcel.readString(),
        )
        }
    }
}
