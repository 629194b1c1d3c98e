package com.melsatro.generated.gbo.rental.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A rental exclusion policy.
 */
@Keep
@Parcelize
data class GboRentalExclusionPolicy(
    /**
     * Identifier of the policy.
     */
    val code: String? = null,
    /**
     * Label of the custom link.
     */
    val customLinkLabel: String? = null,
    /**
     * The custom link to a webpage with more information about the policy.
     */
    val customUrl: String? = null,
    /**
     * The details for the policy.
     */
    val description: String? = null,
    /**
     * Whether key facts should be displayed for this policy.
     */
    val keyFactsIncluded: Boolean? = null,
    /**
     * The section where the key facts should be displayed.
     */
    val keyFactsSection: KeyFactsSection? = null,
    /**
     * Whether the policy is mandatory.
     */
    val mandatory: Boolean? = null,
    /**
     * Whether policy should be displayed in a modal popup.
     */
    val modalDisplay: Boolean? = null,
    /**
     * The policy description.
     */
    val policyDescription: String? = null,
    /**
     * The policy text description.
     */
    val policyText: String? = null
) : Parcelable {
    /**
     * The section where the key facts should be displayed.
     */
    @Keep
    enum class KeyFactsSection {
        /**
         * Gson matches the JSON text to these exact strings rather than to the constant names, so
         * renaming a constant leaves the wire value unchanged. A string not listed here makes
         * keyFactsSection null.
         */
        @SerializedName("PROTECTIONS")
        PROTECTIONS,

        @SerializedName("MINIMUM_REQUIREMENTS")
        MINIMUM_REQUIREMENTS,

        @SerializedName("ADDITIONAL")
        ADDITIONAL,

        @SerializedName("QUESTIONS")
        QUESTIONS,

        /**
         * Keep each SerializedName equal to the value the JSON sends, since a mismatch also
         * silently yields null.
         */
        @SerializedName("ADDITIONAL_DRIVER")
        ADDITIONAL_DRIVER
    }
}
