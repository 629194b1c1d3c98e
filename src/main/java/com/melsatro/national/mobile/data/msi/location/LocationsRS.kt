/*
 * Holds a mutable list of BranchLocation entries, empty by default.
 */
package com.melsatro.national.mobile.data.msi.location

import android.support.annotation.Keep

@Keep
data class LocationsRS constructor(
        var locations: MutableList<BranchLocation> = ArrayList()
)
