/*
 * Converts an SDK region to an IkeaRegion, decoding its metadata JSON once and passing it to every
 * placement.
 */
package com.selravik.kompis.lanleza.model.region

import com.selravik.kompis.lanleza.di.Di
import kotlinx.serialization.decodeFromString
import me.lanleza.ipssdk.api.models.IPSRegion

internal fun IPSRegion.toIkeaRegion(): IkeaRegion {
    val metadata = try {
        metadata?.let {
            Di.jsonProvider.json.decodeFromString<IkeaRegionMetadata?>(it)
        }
    } catch (_: Exception) {
        // Any decode failure yields null metadata rather than failing the whole conversion.
        null
    }
    return IkeaRegion(
        id = id,
        placements = placements.map { placement ->
            Placement.from(metaData = metadata, placement = placement, name = name)
        },
        metadata = metadata
    )
}
