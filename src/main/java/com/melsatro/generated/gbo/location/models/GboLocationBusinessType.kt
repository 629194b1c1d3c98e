package com.melsatro.generated.gbo.location.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melsatro.gbo.customcommon.dto.GBOImageDetails

/**
 * Holds Business Type information
 *
 * @property code unique code of business type
 * @property description details of the code
 * @property imagePath contains URL of the image upscaled/downscaled in differant size
 *
 */
@Keep
data class GboLocationBusinessType(
    /**
     * unique code of business type
     */
    val code: String? = null,
    /**
     * details of the code
     */
    val description: String? = null,
    /**
     * contains URL of the image upscaled/downscaled in differant size
     */
    val imagePath: GBOImageDetails? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the same order CREATOR reads them: code, description, then imagePath.
     * Reordering either side silently assigns values to the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
        // writeParcelable also records the class name or a null marker, so a null imagePath is
        // read back as null.
        dest.writeParcelable(imagePath, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboLocationBusinessType> {
            override fun createFromParcel(parcel: Parcel) = GboLocationBusinessType(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GboLocationBusinessType::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<GboLocationBusinessType>(size)
        }
    }
}
