/*
 * Turns positioning SDK models into the app's own model types. Position conversion builds on the
 * coordinate and heading converters below, and each coordinate axis goes through the m extension
 * from utils.
 */
@file:JvmName("IkeaPositionKt")

package com.selravik.kompis.lanleza.model

import com.selravik.kompis.lanleza.utils.m
import me.lanleza.ipssdk.api.models.IPSCoordinate
import me.lanleza.ipssdk.api.models.IPSCoordinateInBuilding
import me.lanleza.ipssdk.api.models.IPSHeading
import me.lanleza.ipssdk.api.models.IPSPosition
import me.lanleza.ipssdk.ips.IPSPositioning

/**
 * The receiver also serves as its own coordinate. isLocked compares the raw lockProgress against
 * the SDK threshold. The percent is scaled and then clamped, so 0.73 becomes 73.0, 1.2 becomes
 * 100.0 and -0.1 becomes 0.0.
 */
fun IPSPosition.toIkeaPosition(): IkeaPosition =
    IkeaPosition(
        coordinate = toIkeaCoordinate(),
        heading = heading.toIkeaHeading(),
        mainOrientation = mainOrientation.toIkeaHeading(),
        accuracy = accuracy,
        isLocked = lockProgress >= IPSPositioning.getTestLockThreshold(),
        lockProgressPercent = (lockProgress * 100).coerceIn(0.0, 100.0),
        floorId = floorId,
        floorOrder = floorOrder,
    )

fun IPSCoordinate.toIkeaCoordinate(): IkeaCoordinate =
    IkeaCoordinate(x.m, y.m)

/**
 * The coordinate part comes from the receiver itself, and the floorOrder is copied as it is.
 */
fun IPSCoordinateInBuilding.toIkeaCoordinateInBuilding(): IkeaCoordinateInBuilding =
    IkeaCoordinateInBuilding(
        coordinate = toIkeaCoordinate(),
        floorOrder = floorOrder,
    )

fun IPSHeading.toIkeaHeading(): IkeaHeading = IkeaHeading(x, y)
