/*
 * Turns an SDK restricted area into the app model, with every polygon point converted.
 */
@file:JvmName("IkeaRestrictedAreaKt")

package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSRestrictedArea

/**
 * floorOrder comes from the caller, while every other field comes from the SDK object, and point
 * order is kept.
 */
fun IPSRestrictedArea.toIkeaRestrictedArea(floorOrder: Int): IkeaRestrictedArea =
    IkeaRestrictedArea(
        id = id,
        name = name,
        buildingId = buildingId,
        floorOrder = floorOrder,
        floorId = floorId,
        points = points.map { it.toIkeaCoordinate() },
    )
