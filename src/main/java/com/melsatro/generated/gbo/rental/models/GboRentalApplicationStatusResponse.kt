/*
 * Defines a Parcelable response model that carries build and target strings, two nested S3 build
 * configurations, extra data, message and service status lists, and three nullable status flags.
 * writeToParcel flattens the fields in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so any field that is added, removed or moved must change both
 * methods together. Nullable nested objects and booleans are stored as a presence int followed by
 * the value. Lists are stored as a count followed by their elements.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Every property has a default, so an instance can be built with no arguments; both lists then
 * start empty.
 */
@Keep
data class GboRentalApplicationStatusResponse(
    val additionalData: GboRentalAdditionalDataInResponse? = null,
    val buildTimestamp: String? = null,
    val buildVersion: String? = null,
    val cacheTarget: String? = null,
    val crosTarget: String? = null,
    val dtoVersion: String? = null,
    val enableCmscontentEagerLoading: String? = null,
    val enterpriseCrosTarget: String? = null,
    val enterpriseMsiContentTarget: String? = null,
    val enterpriseMsiTarget: String? = null,
    val enterpriseS3BuildConfigurations: GboRentalS3BuildConfigurations? = null,
    val enterpriseServiceTarget: String? = null,
    val enterpriseSpsTarget: String? = null,
    val gboTarget: String? = null,
    val gcsTarget: String? = null,
    val gitBranch: String? = null,
    val httpClientLogEnabled: String? = null,
    val javaVersion: String? = null,
    val messages: List<GBOEnrichedMessage> = arrayListOf(),
    val nationalS3BuildConfigurations: GboRentalS3BuildConfigurations? = null,
    val onePushTarget: String? = null,
    val overAllCmsStatus: Boolean? = null,
    val overAllRsiStatus: Boolean? = null,
    val s3Available: Boolean? = null,
    val serviceStatuses: List<GboRentalServiceStatus> = arrayListOf(),
    val tomcatVersion: String? = null,
) : Parcelable {
  /**
   * Returns 0, so the parcel reports no special contents such as file descriptors.
   */
  override fun describeContents() = 0

  // Nullable objects and booleans are preceded by a presence flag: 1 if set, 0 if null.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (additionalData != null) {
      parcel.writeInt(1)
      additionalData.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // Strings need no presence flag because writeString accepts null and readString gives null
    // back.
    parcel.writeString(buildTimestamp)
    parcel.writeString(buildVersion)
    parcel.writeString(cacheTarget)
    parcel.writeString(crosTarget)
    parcel.writeString(dtoVersion)
    parcel.writeString(enableCmscontentEagerLoading)
    parcel.writeString(enterpriseCrosTarget)
    parcel.writeString(enterpriseMsiContentTarget)
    parcel.writeString(enterpriseMsiTarget)
    if (enterpriseS3BuildConfigurations != null) {
      parcel.writeInt(1)
      enterpriseS3BuildConfigurations.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(enterpriseServiceTarget)
    parcel.writeString(enterpriseSpsTarget)
    parcel.writeString(gboTarget)
    parcel.writeString(gcsTarget)
    parcel.writeString(gitBranch)
    parcel.writeString(httpClientLogEnabled)
    parcel.writeString(javaVersion)
    // Each message is written with writeParcelable, which also records its class name, so the
    // reader needs a class loader to rebuild it.
    parcel.writeInt(messages.size)
    messages.forEach {
      parcel.writeParcelable(it, flags)
    }
    if (nationalS3BuildConfigurations != null) {
      parcel.writeInt(1)
      nationalS3BuildConfigurations.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(onePushTarget)
    if (overAllCmsStatus != null) {
      parcel.writeInt(1)
      // A boolean takes two ints: true is written as 1,1, false as 1,0, and null as a single 0.
      parcel.writeInt(if (overAllCmsStatus) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (overAllRsiStatus != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (overAllRsiStatus) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    if (s3Available != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (s3Available) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(serviceStatuses.size)
    serviceStatuses.forEach {
      // Service statuses are written directly, without a class name, so the reader must rebuild
      // them through GboRentalServiceStatus.CREATOR rather than readParcelable.
      it.writeToParcel(parcel, 0)
    }
    parcel.writeString(tomcatVersion)
  }

  companion object CREATOR : Parcelable.Creator<GboRentalApplicationStatusResponse> {
    override fun createFromParcel(parcel: Parcel): GboRentalApplicationStatusResponse {
      // Kotlin evaluates named arguments in the order they appear at the call site, so the order
      // of this list sets the read order and must match writeToParcel.
      return GboRentalApplicationStatusResponse(
          additionalData = if (parcel.readInt() != 0) {
              GboRentalAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
          } else {
              null
          },
          buildTimestamp = parcel.readString(),
          buildVersion = parcel.readString(),
          cacheTarget = parcel.readString(),
          crosTarget = parcel.readString(),
          dtoVersion = parcel.readString(),
          enableCmscontentEagerLoading = parcel.readString(),
          enterpriseCrosTarget = parcel.readString(),
          enterpriseMsiContentTarget = parcel.readString(),
          enterpriseMsiTarget = parcel.readString(),
          enterpriseS3BuildConfigurations =
          if (parcel.readInt() != 0) {
              GboRentalS3BuildConfigurations.createFromParcel(parcel)
          } else {
              null
          },
          enterpriseServiceTarget = parcel.readString(),
          enterpriseSpsTarget = parcel.readString(),
          gboTarget = parcel.readString(),
          gcsTarget = parcel.readString(),
          gitBranch = parcel.readString(),
          httpClientLogEnabled = parcel.readString(),
          javaVersion = parcel.readString(),
          messages = List(parcel.readInt()) {
              // Any entry that reads back as null makes the non-null assertion throw a
              // NullPointerException.
              parcel.readParcelable(GboRentalApplicationStatusResponse::class.java.classLoader)!!
          },
          nationalS3BuildConfigurations =
          if (parcel.readInt() != 0) {
              GboRentalS3BuildConfigurations.createFromParcel(parcel)
          } else {
              null
          },
          onePushTarget = parcel.readString(),
          overAllCmsStatus = if (parcel.readInt() != 0) {
              // The value int is read only after a nonzero flag: a 1,0 pair gives false, while a
              // lone 0 gives null and consumes no second int.
              parcel.readInt() != 0
          } else {
              null
          },
          overAllRsiStatus = if (parcel.readInt() != 0) {
              parcel.readInt() != 0
          } else {
              null
          },
          s3Available = if (parcel.readInt() != 0) {
              parcel.readInt() != 0
          } else {
              null
          },
          serviceStatuses = List(parcel.readInt()) {
              GboRentalServiceStatus.CREATOR.createFromParcel(parcel)
          },
          tomcatVersion = parcel.readString()
      )
    }

    /**
     * The creator uses this to allocate typed arrays for parcelled arrays; every slot starts as
     * null.
     */
    override fun newArray(size: Int): Array<GboRentalApplicationStatusResponse?> {
      return arrayOfNulls(size)
    }
  }
}
