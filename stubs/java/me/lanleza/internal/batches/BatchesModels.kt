// Stand-ins for the indoor-positioning SDK's stored rows, requests and stores used by its batches.
package me.lanleza.internal.batches

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.auth.AuthManager
import me.lanleza.internal.services.eventManager.model.EventError

/** A cached location row. */
data class LocationCache_(
    val key: String,
    val buildingId: String,
    val floorId: String,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
)

/** A cached map-grid row of the product-location cache. */
data class PlaiCacheRow(
    val id: Long,
    val buildingId: String,
    val floorId: String,
    val mapId: String,
    val spaceId: String,
    val timestamp: Long,
)

data class ObstacleRecord(
    val buildingId: String,
    val floorId: String,
    val mapId: String,
    val vertices: List<String>,
    val tags: List<String>,
)

/** A stored position fix of a category area: its four keys and the fix itself. */
data class PositionFix(
    val buildingId: String,
    val floorId: String,
    val categoryUuid: String,
    val selectedAreaId: String,
    val fix: Any?,
)

/** Where one floor's category file can be downloaded. */
@Serializable
data class CategoryRecord(val floorId: String, val link: String)

data class JwtInfo(val token: String, val expiryMillis: Long)

data class BuildingInfo(val buildingId: String, val name: String)

data class MapGridRequest(val mapId: String, val sdkVersion: String, val mapGridVersion: Int?, val type: me.lanleza.internal.services.dataModel.engine.MapGridType)

data class MapGridQuery(val buildingId: String, val floorId: String, val gridId: String, val version: Int)

/** Gives the batches their clock. */
class TimeProviderHolder(val clock: TimeProvider)

/** A request waiting for its answer on the event channel. */
data class PendingRequest(val topic: String, val requestId: String)

interface ResponseCallbacks {
    fun errorCallback(): (topic: String, requestId: String, error: EventError) -> Unit
}

/** Plain stand-in: keeps the login token of the SDK's session. */
interface AuthTokenStore : AuthManager

class AuthTokenStoreProvider : AuthTokenStore

/** Plain stand-in: keeps the SDK's session. */
interface SessionStore : DiProvidable

class SessionStoreProvider : SessionStore

data class LocationThrottleConfig(val locationThrottlingDurationSeconds: Double)

interface LocationSource {
    val locationUpdates: Flow<SystemLocation>
}

/** The store-category service the batches ask about buildings near a location. */
interface BuildingCategoriesService : DiProvidable {
    val repository: BuildingCategoriesRepository
    val locationSource: LocationSource
    val throttleConfig: LocationThrottleConfig

    suspend fun handleLocation(sessionKey: String, location: SystemLocation)
}

/** The location manager the batches' location collector feeds. */
interface LocationManager2 {
    val settings: LocationThrottleConfig
    val locationProvider: LocationSource

    suspend fun processLocation(key: String, location: SystemLocation)
}

interface BuildingCategoriesRepository : DiProvidable {
    suspend fun fetchCategories(buildingId: String, location: SystemLocation): Outcome<List<CategoryRecord>, LanlezaError>
}

/** Reads floor category files and product categories from the product-location server. */
interface BuildingDataService : DiProvidable {
    suspend fun fetchCategoryRecords(buildingId: String, floorId: String, url: String): Outcome<List<me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryRecord>, LanlezaError>

    suspend fun fetchProductCategories(buildingId: String): Outcome<List<CategoryRecord>, LanlezaError>
}
