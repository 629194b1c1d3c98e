/*
 * Moves a rental location record across an Android Parcel so that it can be sent between
 * components or saved in a Bundle. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads the same fields back in that same order. The two methods share no
 * state, only this positional layout. Nullable objects and Booleans are preceded by a presence
 * int, object lists by a count, and strings and string lists use the Parcel's own length-prefixed
 * forms. Any field that is added, removed or reordered must change identically in both methods, or
 * every later read is misaligned.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which would
 * otherwise break reflective lookups such as the CREATOR field.
 */
@Keep
public data class GboRentalLocation(
  public val address: GboRentalAddress? = null,
  public val afterHoursPickup: Boolean? = null,
  public val afterHoursReturn: Boolean? = null,
  public val airlineDetails: List<GboRentalAirlineDetails> = arrayListOf(),
  public val airportCode: String? = null,
  public val bookingUrls: List<GboRentalBookingUrl> = arrayListOf(),
  public val branchImage: GBOImageDetails? = null,
  public val brand: String? = null,
  public val businessTypes: List<GboRentalBusinessType> = arrayListOf(),
  public val canonicalLink: String? = null,
  public val carSalesLobUrl: String? = null,
  public val carSalesLocation: Boolean? = null,
  public val carShareLocation: Boolean? = null,
  public val carShareLogo: String? = null,
  public val carShareText: String? = null,
  public val description: String? = null,
  public val doNotIndex: Boolean? = null,
  public val driveAllianceServicingBrand: String? = null,
  public val driveDistance: GboRentalDriveDistance? = null,
  public val enableDriveAlliance: Boolean? = null,
  public val exoticsLobUrl: String? = null,
  public val exoticsLocation: Boolean? = null,
  public val filterTags: List<String> = arrayListOf(),
  public val gps: GboRentalGPS? = null,
  public val headingOverride: String? = null,
  public val hours: List<GboRentalHour> = arrayListOf(),
  public val id: String? = null,
  public val indicators: List<GboRentalIndicator> = arrayListOf(),
  public val introParagraph: GboRentalParagraph? = null,
  public val locationType: String? = null,
  public val metaDescription: String? = null,
  public val metaTitle: String? = null,
  public val methodsOfDeliveries: List<String> = arrayListOf(),
  public val multiTerminal: Boolean? = null,
  public val multiTerminalMessage: String? = null,
  public val name: String? = null,
  public val offeredCarClasses: List<GboRentalCarClass> = arrayListOf(),
  public val pageHeading: String? = null,
  public val paragraphs: List<GboRentalParagraph> = arrayListOf(),
  public val phones: List<GboRentalExtendedPhone> = arrayListOf(),
  public val policies: List<GboRentalPolicy> = arrayListOf(),
  public val rentalChecklists: List<String> = arrayListOf(),
  public val reservationBookingSystem: String? = null,
  public val shortMarketingText: String? = null,
  public val showTruckLobUrl: Boolean? = null,
  public val stationId: String? = null,
  public val timeZoneId: String? = null,
  public val titleOverride: String? = null,
  public val travelIndicator: String? = null,
  public val truckLobUrl: String? = null,
  public val wayfindings: List<GboRentalWayfinding> = arrayListOf(),
  public val weWillPickYouUpText: String? = null,
) : Parcelable {
  // Returns 0 because no field holds a file descriptor or another special object that would need
  // flagging.
  override fun describeContents(): Int = 0

  // The caller's flags reach only branchImage through writeParcelable, while every other nested
  // object is written with 0.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // A presence flag comes first: 1 followed by the address body, or 0 alone. For a null
      // address the reader sees 0 and returns null without reading any further ints.
      if (address != null) {
        writeInt(1)
        address.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      // A nullable Boolean takes two ints when it is set and one int when it is null. For example,
      // false is written as 1,0, true as 1,1 and null as 0. The reader reads the second int only
      // if the first is nonzero.
      if (afterHoursPickup != null) {
        writeInt(1)
        writeInt(if (afterHoursPickup) 1 else 0)
      } else {
        writeInt(0)
      }
      if (afterHoursReturn != null) {
        writeInt(1)
        writeInt(if (afterHoursReturn) 1 else 0)
      } else {
        writeInt(0)
      }
      // A list is written as its size followed by each element, with no per-element null marker,
      // so elements must be non-null. An empty list writes only 0, and the reader's 0.until(0)
      // then reads nothing.
      writeInt(airlineDetails.size)
      airlineDetails.forEach {
        it.writeToParcel(this, 0)
      }
      // writeString encodes null on its own, so nullable strings need no presence flag and
      // readString returns null for them.
      writeString(airportCode)
      writeInt(bookingUrls.size)
      bookingUrls.forEach {
        it.writeToParcel(this, 0)
      }
      // writeParcelable stores the concrete class name before the content and handles null itself.
      // The reader resolves that class through this class's class loader.
      writeParcelable(branchImage, flags)
      writeString(brand)
      writeInt(businessTypes.size)
      businessTypes.forEach {
        it.writeToParcel(this, 0)
      }
      writeString(canonicalLink)
      writeString(carSalesLobUrl)
      if (carSalesLocation != null) {
        writeInt(1)
        writeInt(if (carSalesLocation) 1 else 0)
      } else {
        writeInt(0)
      }
      if (carShareLocation != null) {
        writeInt(1)
        writeInt(if (carShareLocation) 1 else 0)
      } else {
        writeInt(0)
      }
      writeString(carShareLogo)
      writeString(carShareText)
      writeString(description)
      if (doNotIndex != null) {
        writeInt(1)
        writeInt(if (doNotIndex) 1 else 0)
      } else {
        writeInt(0)
      }
      writeString(driveAllianceServicingBrand)
      // driveDistance uses the same flag-then-body layout as address, so the reader calls
      // GboRentalDriveDistance.CREATOR only after a nonzero flag.
      if (driveDistance != null) {
        writeInt(1)
        driveDistance.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      if (enableDriveAlliance != null) {
        writeInt(1)
        writeInt(if (enableDriveAlliance) 1 else 0)
      } else {
        writeInt(0)
      }
      writeString(exoticsLobUrl)
      if (exoticsLocation != null) {
        writeInt(1)
        writeInt(if (exoticsLocation) 1 else 0)
      } else {
        writeInt(0)
      }
      // Because filterTags is never null, writeStringList always writes a count of zero or more.
      // That lets createStringArrayList on the read side return a list, which the reader's
      // non-null assertion relies on.
      writeStringList(filterTags)
      if (gps != null) {
        writeInt(1)
        gps.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      writeString(headingOverride)
      writeInt(hours.size)
      hours.forEach {
        it.writeToParcel(this, 0)
      }
      writeString(id)
      writeInt(indicators.size)
      indicators.forEach {
        it.writeToParcel(this, 0)
      }
      // The intro paragraph is a single optional object with a presence flag, unlike paragraphs,
      // which is written further down as a counted list of the same type.
      if (introParagraph != null) {
        writeInt(1)
        introParagraph.writeToParcel(this, 0)
      } else {
        writeInt(0)
      }
      writeString(locationType)
      writeString(metaDescription)
      writeString(metaTitle)
      // methodsOfDeliveries follows the same non-null string-list rule as filterTags.
      writeStringList(methodsOfDeliveries)
      if (multiTerminal != null) {
        writeInt(1)
        writeInt(if (multiTerminal) 1 else 0)
      } else {
        writeInt(0)
      }
      writeString(multiTerminalMessage)
      writeString(name)
      writeInt(offeredCarClasses.size)
      offeredCarClasses.forEach {
        it.writeToParcel(this, 0)
      }
      writeString(pageHeading)
      writeInt(paragraphs.size)
      paragraphs.forEach {
        it.writeToParcel(this, 0)
      }
      // Phones are written through each element's writeToParcel but read back through parcelize's
      // parcelableCreator lookup. Both sides must still use the same per-element layout.
      writeInt(phones.size)
      phones.forEach {
        it.writeToParcel(this, 0)
      }
      writeInt(policies.size)
      policies.forEach {
        it.writeToParcel(this, 0)
      }
      // rentalChecklists is the third string list and is read back with createStringArrayList like
      // the other two.
      writeStringList(rentalChecklists)
      writeString(reservationBookingSystem)
      writeString(shortMarketingText)
      // This is the last nullable Boolean and uses the same one-or-two-int layout as the others.
      if (showTruckLobUrl != null) {
        writeInt(1)
        writeInt(if (showTruckLobUrl) 1 else 0)
      } else {
        writeInt(0)
      }
      writeString(stationId)
      writeString(timeZoneId)
      writeString(titleOverride)
      writeString(travelIndicator)
      writeString(truckLobUrl)
      // The last object list. Its count must come directly after truckLobUrl, because the reader
      // expects it there.
      writeInt(wayfindings.size)
      wayfindings.forEach {
        it.writeToParcel(this, 0)
      }
      // The final field. Nothing is written after it, so the reader's last readString consumes the
      // end of this record.
      writeString(weWillPickYouUpText)
    }
  }

  // Android finds the creator through a static field named CREATOR, and a companion object with
  // that name provides it.
  public companion object CREATOR : Parcelable.Creator<GboRentalLocation> {
    /**
     * Kotlin evaluates named arguments in the order they appear at the call site. Listing them in
     * the order they were written therefore makes each readInt or readString consume the value
     * meant for that field.
     */
    override fun createFromParcel(parcel: Parcel): GboRentalLocation {
      parcel.apply {
        return GboRentalLocation(
          address = if (readInt() != 0) GboRentalAddress.CREATOR.createFromParcel(this) else null,
          afterHoursPickup = if (readInt() != 0) readInt() != 0 else null,
          afterHoursReturn = if (readInt() != 0) readInt() != 0 else null,
          airlineDetails = (0.until(this.readInt())).map { GboRentalAirlineDetails.CREATOR.createFromParcel(parcel) }.toList(),
          airportCode = readString(),
          bookingUrls = (0.until(this.readInt())).map { GboRentalBookingUrl.CREATOR.createFromParcel(parcel) }.toList(),
          branchImage = readParcelable(GboRentalLocation::class.java.classLoader),
          brand = readString(),
          businessTypes = (0.until(this.readInt())).map { GboRentalBusinessType.CREATOR.createFromParcel(parcel) }.toList(),
          canonicalLink = readString(),
          carSalesLobUrl = readString(),
          carSalesLocation = if (readInt() != 0) readInt() != 0 else null,
          carShareLocation = if (readInt() != 0) readInt() != 0 else null,
          carShareLogo = readString(),
          carShareText = readString(),
          description = readString(),
          doNotIndex = if (readInt() != 0) readInt() != 0 else null,
          driveAllianceServicingBrand = readString(),
          driveDistance = if (readInt() != 0) GboRentalDriveDistance.CREATOR.createFromParcel(this) else null,
          enableDriveAlliance = if (readInt() != 0) readInt() != 0 else null,
          exoticsLobUrl = readString(),
          exoticsLocation = if (readInt() != 0) readInt() != 0 else null,
          filterTags = createStringArrayList()!!,
          gps = if (readInt() != 0) GboRentalGPS.CREATOR.createFromParcel(this) else null,
          headingOverride = readString(),
          hours = (0.until(this.readInt())).map { GboRentalHour.CREATOR.createFromParcel(parcel) }.toList(),
          id = readString(),
          indicators = (0.until(this.readInt())).map { GboRentalIndicator.CREATOR.createFromParcel(parcel) }.toList(),
          introParagraph = if (readInt() != 0) GboRentalParagraph.CREATOR.createFromParcel(this) else null,
          locationType = readString(),
          metaDescription = readString(),
          metaTitle = readString(),
          methodsOfDeliveries = createStringArrayList()!!,
          multiTerminal = if (readInt() != 0) readInt() != 0 else null,
          multiTerminalMessage = readString(),
          name = readString(),
          offeredCarClasses = (0.until(this.readInt())).map { GboRentalCarClass.CREATOR.createFromParcel(parcel) }.toList(),
          pageHeading = readString(),
          paragraphs = (0.until(this.readInt())).map { GboRentalParagraph.CREATOR.createFromParcel(parcel) }.toList(),
          phones = (0.until(this.readInt())).map { parcelableCreator<GboRentalExtendedPhone>().createFromParcel(parcel) }.toList(),
          policies = (0.until(this.readInt())).map { GboRentalPolicy.CREATOR.createFromParcel(parcel) }.toList(),
          rentalChecklists = createStringArrayList()!!,
          reservationBookingSystem = readString(),
          shortMarketingText = readString(),
          showTruckLobUrl = if (readInt() != 0) readInt() != 0 else null,
          stationId = readString(),
          timeZoneId = readString(),
          titleOverride = readString(),
          travelIndicator = readString(),
          truckLobUrl = readString(),
          wayfindings = (0.until(this.readInt())).map { GboRentalWayfinding.CREATOR.createFromParcel(parcel) }.toList(),
          weWillPickYouUpText = readString(),
        )
      }
    }

    /**
     * Returns a typed array of the requested size with every slot null, which Parcel uses when it
     * rebuilds arrays of this type.
     */
    override fun newArray(size: Int): Array<GboRentalLocation?> = arrayOfNulls(size)
  }
}
