/*
 * A DataSource of PlaiRecord lists keyed by BuildingId that adds removal of one building's records
 * and a full clear, and is marked DiProvidable.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.services.dataManager.DataSource
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plai.PlaiRecord

internal interface PlaiDataSource : DataSource<List<PlaiRecord>, BuildingId, LanlezaError>, DiProvidable {

    suspend fun deleteForBuilding(id: BuildingId)

    suspend fun cleanData()
}
