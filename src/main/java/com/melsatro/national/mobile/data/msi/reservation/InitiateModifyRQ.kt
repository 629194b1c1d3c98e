/*
 * Request body holding a confirmation number and an optional last name.
 */
package com.melsatro.national.mobile.data.msi.reservation

import android.support.annotation.Keep

@Keep
data class InitiateModifyRQ(val confirmationNumber: String,val lastname : String? = null)
