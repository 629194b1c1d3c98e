package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * [GboRentalPaymentContextData] this model holds gbo payment data that includes
 * info about the calling application and specifics to the context of the payment.
 * @param callingApplicationName [String] name of the calling app
 * @param callingInterfaceVersion [String] string representation of the calling app's interface version
 * @param cardSubmissionUrl [String] url for submission of card data
 * @param paymentProcessor [GboRentalPaymentContextData.PaymentProcessor] representation of the payment processor type
 * @param sourceSystemId [String] identifier of the source system
 */
@Keep
@Parcelize
data class GboRentalPaymentContextData(
    val callingApplicationName: String? = null,
    val callingInterfaceVersion: String? = null,
    val cardSubmissionUrl: String? = null,
    val paymentProcessor: PaymentProcessor? = null,
    val sourceSystemId: String? = null
) : Parcelable {

    /**
     * [PaymentProcessor]
     * The payment processor types.
     */
    @Keep
    enum class PaymentProcessor {
        /**
         * Gson reads and writes the string in SerializedName rather than the constant name, so
         * renaming a constant keeps its JSON value. A processor string not listed here
         * deserializes to a null paymentProcessor instead of failing.
         */
        @SerializedName("FOSPS")
        FOSPS,

        @SerializedName("PANGUI")
        PANGUI,

        @SerializedName("IPG")
        IPG
    }
}
