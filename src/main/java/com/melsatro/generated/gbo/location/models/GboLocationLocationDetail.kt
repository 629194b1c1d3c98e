/*
 * Holds one location's detail record as an immutable data class and flattens it to and from an
 * Android Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Together the two methods define
 * a positional format with no field names or tags. Nullable objects, numbers and booleans are
 * preceded by a 1/0 presence int, lists by their element count, and strings, string lists, the
 * image and the BigDecimal rely on Parcel's own null handling. Adding, removing or reordering a
 * field must be mirrored at the same position in both methods, or every later field is read
 * misaligned.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import java.math.BigDecimal
import unnamed.MethodOfDelivery

/**
 * Keep stops code shrinkers from removing or renaming the class, which matters because the
 * platform finds CREATOR by reflection when unparceling. Scalar and nested-object fields default
 * to null, and list fields default to an empty ArrayList, so a record built with no arguments
 * parcels as a series of 0 markers, 0 counts and null strings.
 */
@Keep
public data class GboLocationLocationDetail(
    val address: GboLocationAddress? = null,
    val afterHourNoticePeriod: Double? = null,
    val afterHoursPickup: Boolean? = null,
    val afterHoursReturn: Boolean? = null,
    val airlineDetails: List<GboLocationAirlineDetails> = arrayListOf(),
    val airportCode: String? = null,
    val alternativePolicies: List<GboLocationPolicy> = arrayListOf(),
    val availableBusinessTypes: List<GboLocationBusinessType> = arrayListOf(),
    val bookingUrls: List<GboLocationBookingUrl> = arrayListOf(),
    val branchImage: GBOImageDetails? = null,
    val brand: String? = null,
    val businessTypes: List<GboLocationBusinessType> = arrayListOf(),
    val canonicalLink: String? = null,
    val carSalesLobUrl: String? = null,
    val carSalesLocation: Boolean? = null,
    val carShareLocation: Boolean? = null,
    val carShareLogo: String? = null,
    val carShareText: String? = null,
    val collectionCode: String? = null,
    val creditCardAuthorizationPercentage: BigDecimal? = null,
    val currencyCode: String? = null,
    val deliveryCode: String? = null,
    val description: String? = null,
    val distanceUnit: String? = null,
    val distanceUnitMeasurement: String? = null,
    val distanceUnitMeasurementCode: String? = null,
    val doNotIndex: Boolean? = null,
    val driveAllianceServicingBrand: String? = null,
    val driveDistance: GboLocationDriveDistance? = null,
    val enableDriveAlliance: Boolean? = null,
    val enableForAutoCommConsent: Boolean? = null,
    val exoticsLobUrl: String? = null,
    val exoticsLocation: Boolean? = null,
    val filterTags: List<String> = arrayListOf(),
    val fulfillmentRentalSystem: String? = null,
    val gps: GboLocationGPS? = null,
    val groupBranchId: String? = null,
    val headingOverride: String? = null,
    val hours: List<GboLocationHour> = arrayListOf(),
    val id: String? = null,
    val indicators: List<GboLocationIndicator> = arrayListOf(),
    val introParagraph: GboLocationParagraph? = null,
    val legacyHierarchy: GboLocationHierarchyType? = null,
    val levelOfServiceWayfindings: List<GboLocationWayfinding> = arrayListOf(),
    val locationId: String? = null,
    val locationType: String? = null,
    val ltntCheckinTypes: List<String> = arrayListOf(),
    val metaDescription: String? = null,
    val metaTitle: String? = null,
    val methodsOfDelivery: List<MethodOfDelivery?> = arrayListOf(),
    val multiTerminal: Boolean? = null,
    val multiTerminalMessage: String? = null,
    val name: String? = null,
    val offeredCarClasses: List<GboLocationCarClass> = arrayListOf(),
    val pageHeading: String? = null,
    val paragraphs: List<GboLocationParagraph> = arrayListOf(),
    val peopleSoftHierarchy: GboLocationHierarchyType? = null,
    val phones: List<GboLocationExtendedPhone> = arrayListOf(),
    val policies: List<GboLocationPolicy> = arrayListOf(),
    val premierSelection: Boolean? = null,
    val priorityServiceAvailableAtLocation: Boolean? = null,
    val rentalChecklists: List<String> = arrayListOf(),
    val reservationBookingSystem: String? = null,
    val reservationNoticePeriod: String? = null,
    val shortMarketingText: String? = null,
    val showTruckLobUrl: Boolean? = null,
    val stationId: String? = null,
    val timeZoneId: String? = null,
    val titleOverride: String? = null,
    val travelIndicator: String? = null,
    val truckLobUrl: String? = null,
    val vehicleAvailabilityPhones: List<GboLocationVehicleAvailabilityPhone> = arrayListOf(),
    val wayfindings: List<GboLocationWayfinding> = arrayListOf(),
    val weWillPickYouUpText: String? = null,
    val webBookable: String? = null,
) : Parcelable {
  // Returning 0 declares that the flattened data carries no file descriptors.
  public override fun describeContents(): Int = 0

  // Appends the fields strictly in constructor order. Only branchImage receives the caller's
  // flags; every nested writeToParcel call is passed 0.
  public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
    // A 1 marker followed by the address's own fields means present, and a lone 0 means null.
    // createFromParcel checks this marker before calling GboLocationAddress.CREATOR, so the marker
    // and the payload must stay together.
    if(address != null) {
      parcel.writeInt(1)
      // The nested fields are written inline without a class name, so the reader must already know
      // the type; it uses GboLocationAddress.CREATOR directly.
      address.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if(afterHourNoticePeriod != null) {
      parcel.writeInt(1)
      // For example, null writes only the int 0, and 2.5 writes the int 1 followed by the double
      // 2.5.
      parcel.writeDouble(afterHourNoticePeriod)
    } else {
      parcel.writeInt(0)
    }
    // Each nullable Boolean takes one or two ints, keeping three states apart: null writes (0),
    // false writes (1, 0) and true writes (1, 1).
    if(afterHoursPickup != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(afterHoursPickup) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if(afterHoursReturn != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(afterHoursReturn) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    // A list is written as its size and then each element's fields, with no per-element marker,
    // because the element type is non-null. An empty list writes just 0, and the reader runs its
    // loop zero times.
    parcel.writeInt(airlineDetails.size)
    for(airlineDetailsElement in airlineDetails) {
      airlineDetailsElement.writeToParcel(parcel, 0)
    }
    // writeString encodes null itself, and readString on the other side returns that null, so
    // nullable strings need no extra marker.
    parcel.writeString(airportCode)
    parcel.writeInt(alternativePolicies.size)
    for(alternativePoliciesElement in alternativePolicies) {
      alternativePoliciesElement.writeToParcel(parcel, 0)
    }
    parcel.writeInt(availableBusinessTypes.size)
    for(availableBusinessTypesElement in availableBusinessTypes) {
      availableBusinessTypesElement.writeToParcel(parcel, 0)
    }
    parcel.writeInt(bookingUrls.size)
    for(bookingUrlsElement in bookingUrls) {
      bookingUrlsElement.writeToParcel(parcel, 0)
    }
    // Unlike address, the image goes through writeParcelable, which records its class name and
    // handles null itself. The reader therefore needs a class loader to resolve that class name.
    parcel.writeParcelable(branchImage, flags)
    parcel.writeString(brand)
    // businessTypes has the same element type as availableBusinessTypes. The same holds for
    // policies and alternativePolicies, and for wayfindings and levelOfServiceWayfindings. Only
    // position tells each pair apart, so moving one field of a pair in a single method would swap
    // their contents silently instead of failing.
    parcel.writeInt(businessTypes.size)
    for(businessTypesElement in businessTypes) {
      businessTypesElement.writeToParcel(parcel, 0)
    }
    parcel.writeString(canonicalLink)
    parcel.writeString(carSalesLobUrl)
    if(carSalesLocation != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(carSalesLocation) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if(carShareLocation != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(carShareLocation) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(carShareLogo)
    parcel.writeString(carShareText)
    parcel.writeString(collectionCode)
    // Java serialization keeps the exact unscaled value and scale of the BigDecimal, so a value of
    // 12.50 comes back with scale 2, and null round-trips as null.
    parcel.writeSerializable(creditCardAuthorizationPercentage)
    // The runs of consecutive string fields are likewise told apart only by order, so a swap
    // between the two methods corrupts the values without any exception.
    parcel.writeString(currencyCode)
    parcel.writeString(deliveryCode)
    parcel.writeString(description)
    parcel.writeString(distanceUnit)
    parcel.writeString(distanceUnitMeasurement)
    parcel.writeString(distanceUnitMeasurementCode)
    if(doNotIndex != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(doNotIndex) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(driveAllianceServicingBrand)
    if(driveDistance != null) {
      parcel.writeInt(1)
      driveDistance.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if(enableDriveAlliance != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(enableDriveAlliance) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if(enableForAutoCommConsent != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(enableForAutoCommConsent) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(exoticsLobUrl)
    if(exoticsLocation != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(exoticsLocation) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    // writeStringList writes the count and then each string. The reader rebuilds the list with
    // createStringArrayList.
    parcel.writeStringList(filterTags)
    parcel.writeString(fulfillmentRentalSystem)
    if(gps != null) {
      parcel.writeInt(1)
      gps.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(groupBranchId)
    parcel.writeString(headingOverride)
    parcel.writeInt(hours.size)
    for(hoursElement in hours) {
      hoursElement.writeToParcel(parcel, 0)
    }
    parcel.writeString(id)
    parcel.writeInt(indicators.size)
    for(indicatorsElement in indicators) {
      indicatorsElement.writeToParcel(parcel, 0)
    }
    // introParagraph uses the presence-marker form, while the paragraphs list further on uses the
    // count form, even though both hold GboLocationParagraph.
    if(introParagraph != null) {
      parcel.writeInt(1)
      introParagraph.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if(legacyHierarchy != null) {
      parcel.writeInt(1)
      legacyHierarchy.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(levelOfServiceWayfindings.size)
    for(levelOfServiceWayfindingsElement in levelOfServiceWayfindings) {
      levelOfServiceWayfindingsElement.writeToParcel(parcel, 0)
    }
    parcel.writeString(locationId)
    parcel.writeString(locationType)
    parcel.writeStringList(ltntCheckinTypes)
    parcel.writeString(metaDescription)
    parcel.writeString(metaTitle)
    // The elements here are nullable, so each one gets its own marker. For example, a list of one
    // value and then null writes 2, then 1 and that value's name, then 0.
    parcel.writeInt(methodsOfDelivery.size)
    for(methodsOfDeliveryElement in methodsOfDelivery) {
      if(methodsOfDeliveryElement != null) {
        parcel.writeInt(1)
        // Only the constant's name is stored, and the reader resolves it with valueOf. The name
        // must therefore exist on the reading side; the ordinal is not used.
        parcel.writeString(methodsOfDeliveryElement.name)
      } else {
        parcel.writeInt(0)
      }
    }
    if(multiTerminal != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(multiTerminal) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(multiTerminalMessage)
    parcel.writeString(name)
    parcel.writeInt(offeredCarClasses.size)
    for(offeredCarClassesElement in offeredCarClasses) {
      offeredCarClassesElement.writeToParcel(parcel, 0)
    }
    parcel.writeString(pageHeading)
    parcel.writeInt(paragraphs.size)
    for(paragraphsElement in paragraphs) {
      paragraphsElement.writeToParcel(parcel, 0)
    }
    // peopleSoftHierarchy shares its type with legacyHierarchy, so its place after paragraphs, and
    // not next to legacyHierarchy, must match the read order exactly.
    if(peopleSoftHierarchy != null) {
      parcel.writeInt(1)
      peopleSoftHierarchy.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(phones.size)
    for(phonesElement in phones) {
      phonesElement.writeToParcel(parcel, 0)
    }
    parcel.writeInt(policies.size)
    for(policiesElement in policies) {
      policiesElement.writeToParcel(parcel, 0)
    }
    if(premierSelection != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(premierSelection) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if(priorityServiceAvailableAtLocation != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(priorityServiceAvailableAtLocation) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeStringList(rentalChecklists)
    parcel.writeString(reservationBookingSystem)
    parcel.writeString(reservationNoticePeriod)
    parcel.writeString(shortMarketingText)
    if(showTruckLobUrl != null) {
      parcel.writeInt(1)
      parcel.writeInt(if(showTruckLobUrl) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(stationId)
    parcel.writeString(timeZoneId)
    parcel.writeString(titleOverride)
    parcel.writeString(travelIndicator)
    parcel.writeString(truckLobUrl)
    parcel.writeInt(vehicleAvailabilityPhones.size)
    for(vehicleAvailabilityPhonesElement in vehicleAvailabilityPhones) {
      vehicleAvailabilityPhonesElement.writeToParcel(parcel, 0)
    }
    parcel.writeInt(wayfindings.size)
    for(wayfindingsElement in wayfindings) {
      wayfindingsElement.writeToParcel(parcel, 0)
    }
    // The last two strings close the record, and nothing marks its end. A caller that writes more
    // data after this record must read back exactly the same number of values.
    parcel.writeString(weWillPickYouUpText)
    parcel.writeString(webBookable)
  }

  // The companion holds the creator that the platform and the parent records use to rebuild
  // instances.
  public companion object {
    /**
     * JvmField exposes CREATOR as a static field on the class itself, which is where reflective
     * Parcelable lookup searches for it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GboLocationLocationDetail> = object :
        Parcelable.Creator<GboLocationLocationDetail> {
      // Reads each value into a local in the same order as writeToParcel, then passes all of them
      // positionally to the constructor. Every read consumes bytes, so skipping or adding a read
      // shifts all the values after it.
      public override fun createFromParcel(parcel: Parcel): GboLocationLocationDetail {
        var address: GboLocationAddress? = null
        // Any nonzero marker counts as present, which matches the 1 written by writeToParcel.
        val addressEnabled = parcel.readInt()
        if(addressEnabled != 0) {
          address = GboLocationAddress.CREATOR.createFromParcel(parcel)
        }
        var afterHourNoticePeriod: Double? = null
        val afterHourNoticePeriodEnabled = parcel.readInt()
        if(afterHourNoticePeriodEnabled != 0) {
          afterHourNoticePeriod = parcel.readDouble()
        }
        var afterHoursPickup: Boolean? = null
        val afterHoursPickupEnabled = parcel.readInt()
        if(afterHoursPickupEnabled != 0) {
          afterHoursPickup = parcel.readInt() != 0
        }
        var afterHoursReturn: Boolean? = null
        val afterHoursReturnEnabled = parcel.readInt()
        if(afterHoursReturnEnabled != 0) {
          afterHoursReturn = parcel.readInt() != 0
        }
        // The count both sizes the ArrayList and sets how many elements are read. A negative count
        // from a misaligned parcel makes the ArrayList constructor throw before any element is
        // read.
        val tmpAirlineDetails = parcel.readInt()
        val airlineDetails = ArrayList<GboLocationAirlineDetails>(tmpAirlineDetails)
        repeat(tmpAirlineDetails) {
          airlineDetails.add(GboLocationAirlineDetails.CREATOR.createFromParcel(parcel))
        }
        val airportCode = parcel.readString()
        val tmpAlternativePolicies = parcel.readInt()
        val alternativePolicies = ArrayList<GboLocationPolicy>(tmpAlternativePolicies)
        repeat(tmpAlternativePolicies) {
          alternativePolicies.add(GboLocationPolicy.CREATOR.createFromParcel(parcel))
        }
        val tmpAvailableBusinessTypes = parcel.readInt()
        val availableBusinessTypes = ArrayList<GboLocationBusinessType>(tmpAvailableBusinessTypes)
        repeat(tmpAvailableBusinessTypes) {
          availableBusinessTypes.add(GboLocationBusinessType.CREATOR.createFromParcel(parcel))
        }
        val tmpBookingUrls = parcel.readInt()
        val bookingUrls = ArrayList<GboLocationBookingUrl>(tmpBookingUrls)
        repeat(tmpBookingUrls) {
          bookingUrls.add(GboLocationBookingUrl.CREATOR.createFromParcel(parcel))
        }
        // This reads the class name written by writeParcelable and resolves it with this class's
        // loader. It yields null where the writer passed null.
        val branchImage = parcel.readParcelable<GBOImageDetails>(GboLocationLocationDetail::class.java.getClassLoader())
        val brand = parcel.readString()
        val tmpBusinessTypes = parcel.readInt()
        val businessTypes = ArrayList<GboLocationBusinessType>(tmpBusinessTypes)
        repeat(tmpBusinessTypes) {
          businessTypes.add(GboLocationBusinessType.CREATOR.createFromParcel(parcel))
        }
        val canonicalLink = parcel.readString()
        val carSalesLobUrl = parcel.readString()
        var carSalesLocation: Boolean? = null
        val carSalesLocationEnabled = parcel.readInt()
        if(carSalesLocationEnabled != 0) {
          carSalesLocation = parcel.readInt() != 0
        }
        var carShareLocation: Boolean? = null
        val carShareLocationEnabled = parcel.readInt()
        if(carShareLocationEnabled != 0) {
          carShareLocation = parcel.readInt() != 0
        }
        val carShareLogo = parcel.readString()
        val carShareText = parcel.readString()
        val collectionCode = parcel.readString()
        // readSerializable returns null for a null write, and the nullable cast lets that null
        // through unchanged.
        val creditCardAuthorizationPercentage = parcel.readSerializable() as
            java.math.BigDecimal?
        val currencyCode = parcel.readString()
        val deliveryCode = parcel.readString()
        val description = parcel.readString()
        val distanceUnit = parcel.readString()
        val distanceUnitMeasurement = parcel.readString()
        val distanceUnitMeasurementCode = parcel.readString()
        var doNotIndex: Boolean? = null
        val doNotIndexEnabled = parcel.readInt()
        if(doNotIndexEnabled != 0) {
          doNotIndex = parcel.readInt() != 0
        }
        val driveAllianceServicingBrand = parcel.readString()
        var driveDistance: GboLocationDriveDistance? = null
        val driveDistanceEnabled = parcel.readInt()
        if(driveDistanceEnabled != 0) {
          driveDistance = GboLocationDriveDistance.CREATOR.createFromParcel(parcel)
        }
        var enableDriveAlliance: Boolean? = null
        val enableDriveAllianceEnabled = parcel.readInt()
        if(enableDriveAllianceEnabled != 0) {
          enableDriveAlliance = parcel.readInt() != 0
        }
        var enableForAutoCommConsent: Boolean? = null
        val enableForAutoCommConsentEnabled = parcel.readInt()
        if(enableForAutoCommConsentEnabled != 0) {
          enableForAutoCommConsent = parcel.readInt() != 0
        }
        val exoticsLobUrl = parcel.readString()
        var exoticsLocation: Boolean? = null
        val exoticsLocationEnabled = parcel.readInt()
        if(exoticsLocationEnabled != 0) {
          exoticsLocation = parcel.readInt() != 0
        }
        // createStringArrayList returns null only for a list written as null. writeToParcel always
        // writes a non-null list, so the non-null assertion holds for parcels produced by this
        // class.
        val filterTags = parcel.createStringArrayList()!!
        val fulfillmentRentalSystem = parcel.readString()
        var gps: GboLocationGPS? = null
        val gpsEnabled = parcel.readInt()
        if(gpsEnabled != 0) {
          gps = GboLocationGPS.CREATOR.createFromParcel(parcel)
        }
        val groupBranchId = parcel.readString()
        val headingOverride = parcel.readString()
        val tmpHours = parcel.readInt()
        val hours = ArrayList<GboLocationHour>(tmpHours)
        repeat(tmpHours) {
          hours.add(GboLocationHour.CREATOR.createFromParcel(parcel))
        }
        val id = parcel.readString()
        val tmpIndicators = parcel.readInt()
        val indicators = ArrayList<GboLocationIndicator>(tmpIndicators)
        repeat(tmpIndicators) {
          indicators.add(GboLocationIndicator.CREATOR.createFromParcel(parcel))
        }
        var introParagraph: GboLocationParagraph? = null
        val introParagraphEnabled = parcel.readInt()
        if(introParagraphEnabled != 0) {
          introParagraph = GboLocationParagraph.CREATOR.createFromParcel(parcel)
        }
        var legacyHierarchy: GboLocationHierarchyType? = null
        val legacyHierarchyEnabled = parcel.readInt()
        if(legacyHierarchyEnabled != 0) {
          legacyHierarchy = GboLocationHierarchyType.CREATOR.createFromParcel(parcel)
        }
        val tmpLevelOfServiceWayfindings = parcel.readInt()
        val levelOfServiceWayfindings = ArrayList<GboLocationWayfinding>(tmpLevelOfServiceWayfindings)
        repeat(tmpLevelOfServiceWayfindings) {
          levelOfServiceWayfindings.add(GboLocationWayfinding.CREATOR.createFromParcel(parcel))
        }
        val locationId = parcel.readString()
        val locationType = parcel.readString()
        // This follows the same non-null guarantee as filterTags, because ltntCheckinTypes is also
        // always written as a list.
        val ltntCheckinTypes = parcel.createStringArrayList()!!
        val metaDescription = parcel.readString()
        val metaTitle = parcel.readString()
        val tmpMethodsOfDelivery = parcel.readInt()
        val methodsOfDelivery = ArrayList<MethodOfDelivery?>(tmpMethodsOfDelivery)
        // Each element reads its own marker first. A 0 adds null to the list, so nulls keep their
        // positions; for example, the sequence 2, 0, 1 and a name gives a null followed by one
        // constant.
        repeat(tmpMethodsOfDelivery) {
          var methodOfDelivery: MethodOfDelivery? = null
          if(parcel.readInt() != 0) {
            // valueOf throws for a name with no matching constant. The assertion relies on a
            // constant's name never being null.
            methodOfDelivery = MethodOfDelivery.valueOf(parcel.readString()!!)
          }
          methodsOfDelivery.add(methodOfDelivery)
        }
        // From here the reader continues in the same order as the writer, after methodsOfDelivery:
        // multiTerminal, then its message, then name.
        var multiTerminal: Boolean? = null
        val multiTerminalEnabled = parcel.readInt()
        if(multiTerminalEnabled != 0) {
          multiTerminal = parcel.readInt() != 0
        }
        val multiTerminalMessage = parcel.readString()
        val name = parcel.readString()
        val tmpOfferedCarClasses = parcel.readInt()
        val offeredCarClasses = ArrayList<GboLocationCarClass>(tmpOfferedCarClasses)
        repeat(tmpOfferedCarClasses) {
          offeredCarClasses.add(GboLocationCarClass.CREATOR.createFromParcel(parcel))
        }
        val pageHeading = parcel.readString()
        val tmpParagraphs = parcel.readInt()
        val paragraphs = ArrayList<GboLocationParagraph>(tmpParagraphs)
        repeat(tmpParagraphs) {
          paragraphs.add(GboLocationParagraph.CREATOR.createFromParcel(parcel))
        }
        var peopleSoftHierarchy: GboLocationHierarchyType? = null
        val peopleSoftHierarchyEnabled = parcel.readInt()
        if(peopleSoftHierarchyEnabled != 0) {
          peopleSoftHierarchy = GboLocationHierarchyType.CREATOR.createFromParcel(parcel)
        }
        val tmpPhones = parcel.readInt()
        val phones = ArrayList<GboLocationExtendedPhone>(tmpPhones)
        repeat(tmpPhones) {
          phones.add(GboLocationExtendedPhone.CREATOR.createFromParcel(parcel))
        }
        val tmpPolicies = parcel.readInt()
        val policies = ArrayList<GboLocationPolicy>(tmpPolicies)
        repeat(tmpPolicies) {
          policies.add(GboLocationPolicy.CREATOR.createFromParcel(parcel))
        }
        var premierSelection: Boolean? = null
        val premierSelectionEnabled = parcel.readInt()
        if(premierSelectionEnabled != 0) {
          premierSelection = parcel.readInt() != 0
        }
        var priorityServiceAvailableAtLocation: Boolean? = null
        val priorityServiceAvailableAtLocationEnabled = parcel.readInt()
        if(priorityServiceAvailableAtLocationEnabled != 0) {
          priorityServiceAvailableAtLocation = parcel.readInt() != 0
        }
        // rentalChecklists carries the same non-null guarantee as the other string lists.
        val rentalChecklists = parcel.createStringArrayList()!!
        val reservationBookingSystem = parcel.readString()
        val reservationNoticePeriod = parcel.readString()
        val shortMarketingText = parcel.readString()
        var showTruckLobUrl: Boolean? = null
        val showTruckLobUrlEnabled = parcel.readInt()
        if(showTruckLobUrlEnabled != 0) {
          showTruckLobUrl = parcel.readInt() != 0
        }
        val stationId = parcel.readString()
        val timeZoneId = parcel.readString()
        val titleOverride = parcel.readString()
        val travelIndicator = parcel.readString()
        val truckLobUrl = parcel.readString()
        val tmpVehicleAvailabilityPhones = parcel.readInt()
        val vehicleAvailabilityPhones = ArrayList<GboLocationVehicleAvailabilityPhone>(tmpVehicleAvailabilityPhones)
        repeat(tmpVehicleAvailabilityPhones) {
          vehicleAvailabilityPhones.add(GboLocationVehicleAvailabilityPhone.CREATOR.createFromParcel(parcel))
        }
        // wayfindings is the last list. It has the same type as levelOfServiceWayfindings, which
        // was read much earlier, so each is recognised only by its position.
        val tmpWayfindings = parcel.readInt()
        val wayfindings = ArrayList<GboLocationWayfinding>(tmpWayfindings)
        repeat(tmpWayfindings) {
          wayfindings.add(GboLocationWayfinding.CREATOR.createFromParcel(parcel))
        }
        val weWillPickYouUpText = parcel.readString()
        val webBookable = parcel.readString()
        // The constructor is called positionally, so the argument order here must equal the
        // declaration order. A mismatch between two fields of the same type would still compile.
        return GboLocationLocationDetail(
          address,
          afterHourNoticePeriod,
          afterHoursPickup,
          afterHoursReturn,
          airlineDetails,
          airportCode,
          alternativePolicies,
          availableBusinessTypes,
          bookingUrls,
          branchImage,
          brand,
          businessTypes,
          canonicalLink,
          carSalesLobUrl,
          carSalesLocation,
          carShareLocation,
          carShareLogo,
          carShareText,
          collectionCode,
          creditCardAuthorizationPercentage,
          currencyCode,
          deliveryCode,
          description,
          distanceUnit,
          distanceUnitMeasurement,
          distanceUnitMeasurementCode,
          doNotIndex,
          driveAllianceServicingBrand,
          driveDistance,
          enableDriveAlliance,
          enableForAutoCommConsent,
          exoticsLobUrl,
          exoticsLocation,
          filterTags,
          fulfillmentRentalSystem,
          gps,
          groupBranchId,
          headingOverride,
          hours,
          id,
          indicators,
          introParagraph,
          legacyHierarchy,
          levelOfServiceWayfindings,
          locationId,
          locationType,
          ltntCheckinTypes,
          metaDescription,
          metaTitle,
          methodsOfDelivery,
          multiTerminal,
          multiTerminalMessage,
          name,
          offeredCarClasses,
          pageHeading,
          paragraphs,
          peopleSoftHierarchy,
          phones,
          policies,
          premierSelection,
          priorityServiceAvailableAtLocation,
          rentalChecklists,
          reservationBookingSystem,
          reservationNoticePeriod,
          shortMarketingText,
          showTruckLobUrl,
          stationId,
          timeZoneId,
          titleOverride,
          travelIndicator,
          truckLobUrl,
          vehicleAvailabilityPhones,
          wayfindings,
          weWillPickYouUpText,
          webBookable,
        )
      }

      // Supplies a correctly typed array of nulls for the platform to fill when it reads an array
      // of these records.
      public override fun newArray(size: Int): Array<GboLocationLocationDetail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
