/*
 * Converts positioning SDK building, floor, entrance, map and sign-mark models into the app's own
 * model types. Each converter copies fields across one to one and hands nested objects to the
 * matching converter. A building converts its primary floor and every floor this way, and a map
 * converts its offset and sign marks.
 */
@file:JvmName("IkeaBuildingKt")

package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSBuilding
import me.lanleza.ipssdk.api.models.IPSEntrance
import me.lanleza.ipssdk.api.models.IPSFloor
import me.lanleza.ipssdk.api.models.IPSMap
import me.lanleza.ipssdk.api.models.IPSOffset
import me.lanleza.ipssdk.api.models.IPSSignMark
import me.lanleza.ipssdk.api.models.IPSSignMarkMetadata
import me.lanleza.ipssdk.api.models.IPSSignMarkVisibleRange

fun IPSBuilding.toIkeaBuilding() = IkeaBuilding(
    id,
    primaryFloor.toFloor(),
    floors.map { it.toFloor() }
)

/**
 * A floor keeps only its first entrance flagged as main; if none is flagged, entrance is null.
 */
fun IPSFloor.toFloor() = Floor(
    id,
    shortName,
    order,
    mapId,
    entrances.firstOrNull { it.isMain }
        ?.run {
            this.toBuildingEntrance()
        }
)

fun IPSEntrance.toBuildingEntrance() = BuildingEntrance(
    id,
    isMain,
    x,
    y
)

fun IPSMap.toIkeaMap() = IkeaMap(
    image,
    pixelToMeter,
    widthInMeters,
    heightInMeters,
    preferredInitialRotationDegrees,
    offset.toIkeaOffset(),
    signMarks.map { it.toIkeaSignMark() }
)

fun IPSOffset.toIkeaOffset() = IkeaOffset(
    x,
    y
)

fun IPSSignMark.toIkeaSignMark() = IkeaSignMark(
    id,
    text,
    coordinates.toIkeaCoordinate(),
    metadata.toIkeaSignMarkMetadata()
)

/**
 * Null visible ranges stay null rather than becoming an empty list.
 */
fun IPSSignMarkMetadata.toIkeaSignMarkMetadata() = IkeaSignMarkMetadata(
    visibleRanges?.map { it.toIkeaSignMarkVisibleRange() }
)

fun IPSSignMarkVisibleRange.toIkeaSignMarkVisibleRange() = IkeaSignMarkVisibleRange(
    belowMeters,
    aboveMeters
)
