/*
 * Mutable request naming a rental agreement plus checkout date and time.
 */
package com.melsatro.national.mobile.data.msi.toll_pass

import android.support.annotation.Keep

@Keep
data class TollPassRQ(
    var rentalAgreementNumber: String = "",
    var checkoutDate: String = "",
    var checkoutTime: String  = ""
)
