/*
 * A listener with one method. Each store region the user's position enters arrives as an IPSRegion
 * from the positioning SDK.
 */
package com.selravik.kompis.lanleza.services

import me.lanleza.ipssdk.api.models.IPSRegion

/**
 * Told when the user's position enters a region of the store.
 */
interface PositioningCallback {
    fun onDestinationVisit(ipsRegion: IPSRegion)
}
