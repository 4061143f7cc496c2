/*
 * Converts a BuildingsSearchResult into a list of GeofenceBuilding by passing each entry of its
 * results through toGeofenceBuilding, keeping their order. An empty result gives an empty list,
 * and as a function object it can be passed wherever that function type is expected.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.dataManager.building.BuildingsSearchResult
import me.lanleza.internal.services.geofence.models.GeofenceBuilding
import me.lanleza.internal.services.geofence.models.toGeofenceBuilding

internal object BuildingsToGeofenceMapper :
  (BuildingsSearchResult) -> List<GeofenceBuilding> {

  override fun invoke(buildingsSearchResult: BuildingsSearchResult): List<GeofenceBuilding> =
    buildingsSearchResult.results.map { it.toGeofenceBuilding() }
}
