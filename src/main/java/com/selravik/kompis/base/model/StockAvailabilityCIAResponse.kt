/*
 * Holds a stock availability response mapped by Gson from the named JSON keys: availability and
 * sales location lists, a timestamp and a trace id, all non-null types.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StockAvailabilityCIAResponse(
    @SerializedName("availabilities") val availabilities: List<StockCIAAvailability>,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("traceId") val traceId: String,
    @SerializedName("salesLocations") val salesLocations: List<StockCIASalesLocation>
) : Serializable
