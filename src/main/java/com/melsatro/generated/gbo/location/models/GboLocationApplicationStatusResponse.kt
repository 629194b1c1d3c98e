/*
 * Carries one application status report: build and version strings, target strings, optional
 * nested configuration objects, three optional flags, a message list and a service status list,
 * and lets it cross Android process or component boundaries as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and CREATOR.createFromParcel reads them back in
 * exactly that order to rebuild the instance. Both sides share one encoding: an int marker of 0 or
 * 1 before each nullable nested object or Boolean, and a size int before each list. Any change to
 * the order or encoding on one side must be made on the other.
 */
package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class GboLocationApplicationStatusResponse(
  val additionalData: GboLocationAdditionalDataInResponse? = null,
  val buildTimestamp: String? = null,
  val buildVersion: String? = null,
  val cacheTarget: String? = null,
  val crosTarget: String? = null,
  val dtoVersion: String? = null,
  val enableCmscontentEagerLoading: String? = null,
  val enterpriseCrosTarget: String? = null,
  val enterpriseMsiContentTarget: String? = null,
  val enterpriseMsiTarget: String? = null,
  val enterpriseS3BuildConfigurations: GboLocationS3BuildConfigurations? = null,
  val enterpriseServiceTarget: String? = null,
  val enterpriseSpsTarget: String? = null,
  val gboTarget: String? = null,
  val gcsTarget: String? = null,
  val gitBranch: String? = null,
  val httpClientLogEnabled: String? = null,
  val javaVersion: String? = null,
  val messages: List<GBOEnrichedMessage> = arrayListOf(),
  val nationalS3BuildConfigurations: GboLocationS3BuildConfigurations? = null,
  val onePushTarget: String? = null,
  val overAllCmsStatus: kotlin.Boolean? = null,
  val overAllRsiStatus: kotlin.Boolean? = null,
  val s3Available: kotlin.Boolean? = null,
  val serviceStatuses: List<GboLocationServiceStatus> = arrayListOf(),
  val tomcatVersion: String? = null,
) : Parcelable {

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes here is the whole wire format. Nothing is tagged by name, so
     * createFromParcel must read every value in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker stands for null. A 1 marker is followed by the nested object's own fields,
        // with no class name written, so the reader must already know the type.
        if (additionalData == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          additionalData.writeToParcel(parcel, 0)
        }
        // Parcel.writeString accepts null and readString gives null back, so plain strings need no
        // presence marker.
        parcel.writeString(buildTimestamp)
        parcel.writeString(buildVersion)
        parcel.writeString(cacheTarget)
        parcel.writeString(crosTarget)
        parcel.writeString(dtoVersion)
        parcel.writeString(enableCmscontentEagerLoading)
        parcel.writeString(enterpriseCrosTarget)
        parcel.writeString(enterpriseMsiContentTarget)
        parcel.writeString(enterpriseMsiTarget)
        if (enterpriseS3BuildConfigurations == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          enterpriseS3BuildConfigurations.writeToParcel(parcel, 0)
        }
        parcel.writeString(enterpriseServiceTarget)
        parcel.writeString(enterpriseSpsTarget)
        parcel.writeString(gboTarget)
        parcel.writeString(gcsTarget)
        parcel.writeString(gitBranch)
        parcel.writeString(httpClientLogEnabled)
        parcel.writeString(javaVersion)
        // The size comes first so the reader knows how many items to read. An empty list writes
        // only 0. writeParcelable also writes each element's class name, so the reader has to
        // resolve it through a class loader.
        parcel.writeInt(messages.size)
        for (e in messages) {
          parcel.writeParcelable(e, flags)
        }
        if (nationalS3BuildConfigurations == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          nationalS3BuildConfigurations.writeToParcel(parcel, 0)
        }
        parcel.writeString(onePushTarget)
        // A nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if(overAllCmsStatus == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(if (overAllCmsStatus) 1 else 0)
        }
        if(overAllRsiStatus == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(if (overAllRsiStatus) 1 else 0)
        }
        if(s3Available == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          parcel.writeInt(if (s3Available) 1 else 0)
        }
        // Elements are written straight through their own writeToParcel, with no per-item marker
        // or class name. The reader therefore calls GboLocationServiceStatus.CREATOR directly for
        // each item.
        parcel.writeInt(serviceStatuses.size)
        for (e in serviceStatuses) {
          e.writeToParcel(parcel, 0)
        }
        parcel.writeString(tomcatVersion)
    }

  /**
   * Named CREATOR so the Parcelable machinery finds it as a static field when it unparcels this
   * type.
   */
  companion object CREATOR :
    Parcelable.Creator<GboLocationApplicationStatusResponse> {
        /**
         * Reads the values in writeToParcel's order. If one read is out of step, every later read
         * picks up the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): GboLocationApplicationStatusResponse {
            // Reads the presence marker. Only 0 means null; any other value means the nested
            // object's fields follow.
            val additionalData: GboLocationAdditionalDataInResponse? =
              if(parcel.readInt() == 0) null else
                GboLocationAdditionalDataInResponse.CREATOR.createFromParcel(parcel)
            // The temporary just passes the string through, so a null written by writeToParcel
            // comes back as null.
            val buildTimestamp: String?
          val buildTimestampTmpValue = parcel.readString()
          buildTimestamp = buildTimestampTmpValue
            val buildVersion: String?
          val buildVersionTmpValue = parcel.readString()
          buildVersion = buildVersionTmpValue
            val cacheTarget: String?
          val cacheTargetTmpValue = parcel.readString()
          cacheTarget = cacheTargetTmpValue
            val crosTarget: String?
          val crosTargetTmpValue = parcel.readString()
          crosTarget = crosTargetTmpValue
            val dtoVersion: String?
          val dtoVersionTmpValue = parcel.readString()
          dtoVersion = dtoVersionTmpValue
            val enableCmscontentEagerLoading: String?
          val enableCmscontentEagerLoadingTmpValue = parcel.readString()
          enableCmscontentEagerLoading = enableCmscontentEagerLoadingTmpValue
            val enterpriseCrosTarget: String?
          val enterpriseCrosTargetTmpValue = parcel.readString()
          enterpriseCrosTarget = enterpriseCrosTargetTmpValue
            val enterpriseMsiContentTarget: String?
          val enterpriseMsiContentTargetTmpValue = parcel.readString()
          enterpriseMsiContentTarget = enterpriseMsiContentTargetTmpValue
            val enterpriseMsiTarget: String?
          val enterpriseMsiTargetTmpValue = parcel.readString()
          enterpriseMsiTarget = enterpriseMsiTargetTmpValue
            val enterpriseS3BuildConfigurations: GboLocationS3BuildConfigurations? =
              if(parcel.readInt() == 0) null else
                GboLocationS3BuildConfigurations.CREATOR.createFromParcel(parcel)
            val enterpriseServiceTarget: String?
          val enterpriseServiceTargetTmpValue = parcel.readString()
          enterpriseServiceTarget = enterpriseServiceTargetTmpValue
            val enterpriseSpsTarget: String?
          val enterpriseSpsTargetTmpValue = parcel.readString()
          enterpriseSpsTarget = enterpriseSpsTargetTmpValue
            val gboTarget: String?
          val gboTargetTmpValue = parcel.readString()
          gboTarget = gboTargetTmpValue
            val gcsTarget: String?
          val gcsTargetTmpValue = parcel.readString()
          gcsTarget = gcsTargetTmpValue
            val gitBranch: String?
          val gitBranchTmpValue = parcel.readString()
          gitBranch = gitBranchTmpValue
            val httpClientLogEnabled: String?
          val httpClientLogEnabledTmpValue = parcel.readString()
          httpClientLogEnabled = httpClientLogEnabledTmpValue
            val javaVersion: String?
          val javaVersionTmpValue = parcel.readString()
          javaVersion = javaVersionTmpValue
            // A size of 2, for example, leads to two readParcelable calls. Each call loads the
            // element class named in the parcel through this class's class loader. The !! throws
            // if an entry comes back null.
            val messagesSize = parcel.readInt()
            val messages = ArrayList<GBOEnrichedMessage>(messagesSize)
            for (i in 0 until messagesSize) {
                messages.add(parcel.readParcelable<GBOEnrichedMessage>(GboLocationApplicationStatusResponse::class.java.classLoader)!!)
            }
            val nationalS3BuildConfigurations: GboLocationS3BuildConfigurations? =
              if(parcel.readInt() == 0) null else
                GboLocationS3BuildConfigurations.CREATOR.createFromParcel(parcel)
            val onePushTarget: String?
          val onePushTargetTmpValue = parcel.readString()
          onePushTarget = onePushTargetTmpValue
            // The first int is the presence marker. After it, any nonzero value reads as true, so
            // the pair 1 then 0 gives false.
            val overAllCmsStatus: kotlin.Boolean? =
              if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val overAllRsiStatus: kotlin.Boolean? =
              if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val s3Available: kotlin.Boolean? =
              if(parcel.readInt() == 0) null else parcel.readInt() != 0
            // Mirrors the size-prefixed write. Each element is rebuilt by its own CREATOR, which
            // must consume exactly the fields its writeToParcel wrote.
            val serviceStatusesSize = parcel.readInt()
            val serviceStatuses = ArrayList<GboLocationServiceStatus>(serviceStatusesSize)
            for (i in 0 until serviceStatusesSize) {
                serviceStatuses.add(
                GboLocationServiceStatus.CREATOR.createFromParcel(parcel)
                )
            }
            val tomcatVersion: String?
          val tomcatVersionTmpValue = parcel.readString()
          tomcatVersion = tomcatVersionTmpValue
            // Arguments are positional, so they must follow the constructor's declaration order.
            return GboLocationApplicationStatusResponse(
                additionalData,
                buildTimestamp,
                buildVersion,
                cacheTarget,
                crosTarget,
                dtoVersion,
                enableCmscontentEagerLoading,
                enterpriseCrosTarget,
                enterpriseMsiContentTarget,
                enterpriseMsiTarget,
                enterpriseS3BuildConfigurations,
                enterpriseServiceTarget,
                enterpriseSpsTarget,
                gboTarget,
                gcsTarget,
                gitBranch,
                httpClientLogEnabled,
                javaVersion,
                messages,
                nationalS3BuildConfigurations,
                onePushTarget,
                overAllCmsStatus,
                overAllRsiStatus,
                s3Available,
                serviceStatuses,
                tomcatVersion

            )
        }

        /**
         * Gives an array of the requested size with every slot null, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<GboLocationApplicationStatusResponse?> {
          return  arrayOfNulls(size)
        }
    }
}
