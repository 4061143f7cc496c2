/*
 * Converts an SDK building search hit into IkeaBuildingSearchResult, copying id and name.
 */
@file:JvmName("IkeaBuildingSearchResultKt")

package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSBuildingsSearchResult

fun IPSBuildingsSearchResult.toBuildingSearchResult() = IkeaBuildingSearchResult(
    id,
    name
)
