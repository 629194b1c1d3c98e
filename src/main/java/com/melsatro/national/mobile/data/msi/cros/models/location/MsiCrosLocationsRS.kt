/*
 * Wraps a list of branch locations, empty by default.
 */
package com.melsatro.national.mobile.data.msi.cros.models.location

import androidx.annotation.Keep

@Keep
data class MsiCrosLocationsRS(
    var locations: List<MsiCrosBranchLocation> = mutableListOf()
)
