/*
 * Contract for fetching a map grid URL per request, with a forceRefresh flag, and for clearing
 * stored data.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.mapGrid.MapGridUrl

interface MapGridUrlRepository : DiProvidable {
    suspend fun getMapGridUrl(request: MapGridRequest, forceRefresh: Boolean): Outcome<MapGridUrl, LanlezaError>
    suspend fun cleanData()
}
