/*
 * Maps the SDK's unavailable-feature code to the app's sealed type.
 */
package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.utils.IPSUnavailableFeature

/**
 * Any code other than 0 or 1 gives null.
 */
internal fun IPSUnavailableFeature.toAppFeature() = when (feature) {
    0 -> UnavailableFeature.Positioning(unavailabilityCause)
    1 -> UnavailableFeature.MiltiFloorPositioning(unavailabilityCause)
    else -> null
}
