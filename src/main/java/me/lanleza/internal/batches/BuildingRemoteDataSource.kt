/*
 * Builds REST URLs on the realtime base URL of the configured Lanleza API and turns the string
 * responses into building domain objects. Each request method composes a versioned path and hands
 * it to RestHelper.getStringData along with the shared request tag. It also supplies a lambda that
 * parses the body with parseAsJson and maps the response DTO to a domain type. Name search and
 * nearby search share parseSearchResults, while both building lookups map through
 * BuildingResponse.toBuilding with the caller's spaceId.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.rest.LanlezaApiProvider
import me.lanleza.internal.infra.serializerJson.parseAsJson
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.ServerError
import me.lanleza.internal.services.dataManager.building.Building
import me.lanleza.internal.services.dataManager.building.BuildingClientId
import me.lanleza.internal.services.dataManager.building.BuildingClientIdResponse
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.building.BuildingResponse
import me.lanleza.internal.services.dataManager.building.BuildingSearchPage
import me.lanleza.internal.services.dataManager.building.BuildingSearchResponse
import me.lanleza.internal.services.dataManager.building.BuildingSearchResult
import me.lanleza.internal.services.dataManager.building.BuildingsSearchResult
import me.lanleza.internal.services.dataManager.common.WorldCoordinate
import me.lanleza.internal.services.dataManager.rest.RestHelper
import java.net.URLEncoder

internal class BuildingRemoteDataSource : BuildingSearchApi {

    private val lanlezaApiProvider: LanlezaApiProvider by di.inject(LanlezaApiProvider::class)
    private val restHelper: RestHelper by di.inject(RestHelper::class)

    /**
     * Decodes a JSON array of search responses and converts each entry, so an empty array yields
     * an empty list.
     */
    private fun parseSearchResults(data: String): List<BuildingSearchResult> {
        return data.parseAsJson<List<BuildingSearchResponse>>().map(BuildingSearchResponse::toBuildingSearchResult)
    }

    override suspend fun fetchBuildingSearchResults(page: BuildingSearchPage): Outcome<BuildingsSearchResult, LanlezaError> {
        // Makes no network request: every call returns a failure carrying a ServerError with code
        // 404.
        return Outcome.Failure(ServerError(404, "API not supported"))
    }

    override suspend fun getBuildingJson(id: BuildingId): Outcome<String, LanlezaError> {
        val url = "${lanlezaApiProvider.lanlezaApi.realtimeUrl}/v1/buildings/${id.value}/client"
        return restHelper.getStringData(CLIENT_REQUEST_TAG, url) {
            // Only the clientBuildingId field of the response reaches the caller, not the raw
            // body.
            it.parseAsJson<BuildingClientIdResponse>().clientBuildingId
        }
    }

    override suspend fun searchBuildingsByName(name: String?, spaceId: String): Outcome<List<BuildingSearchResult>, LanlezaError> {
        // A null name adds no query string; otherwise the name is form-encoded as UTF-8, so "Main
        // Hall" becomes ?filter=Main+Hall.
        val query = name?.let { "?filter=${URLEncoder.encode(it, "UTF-8")}" }.orEmpty()
        val url = "${lanlezaApiProvider.lanlezaApi.realtimeUrl}/v5/space/$spaceId/buildings$query"
        return restHelper.getStringData(CLIENT_REQUEST_TAG, url) { parseSearchResults(it) }
    }

    override suspend fun searchBuildingsNear(spaceId: String, coordinate: WorldCoordinate, radius: Float): Outcome<List<BuildingSearchResult>, LanlezaError> {
        // Coordinates and radius are written with their default toString, so a radius of 50f
        // appears as within=50.0.
        val url = "${lanlezaApiProvider.lanlezaApi.realtimeUrl}/v5/space/$spaceId/buildings?lat=${coordinate.latitude}&lng=${coordinate.longitude}&within=$radius"
        return restHelper.getStringData(CLIENT_REQUEST_TAG, url) { parseSearchResults(it) }
    }

    override suspend fun getBuilding(id: BuildingId, spaceId: String): Outcome<Building, LanlezaError> {
        // spaceId is not part of the URL; it is only passed to toBuilding when mapping the
        // response.
        val url = "${lanlezaApiProvider.lanlezaApi.realtimeUrl}/v7/buildings/${id.value}" +
                "?includeEntrances=true&includeExternalRegions=true&includeKiosks=true"
        return restHelper.getStringData(CLIENT_REQUEST_TAG, url) {
            it.parseAsJson<BuildingResponse>().toBuilding(spaceId)
        }
    }

    override suspend fun getBuildingByClientId(id: BuildingClientId, spaceId: String): Outcome<Building, LanlezaError> {
        // Differs from getBuilding only by the added isClientBuilding=true parameter.
        val url = "${lanlezaApiProvider.lanlezaApi.realtimeUrl}/v7/buildings/${id.value}" +
                "?includeEntrances=true&includeExternalRegions=true&isClientBuilding=true&includeKiosks=true"
        return restHelper.getStringData(CLIENT_REQUEST_TAG, url) {
            it.parseAsJson<BuildingResponse>().toBuilding(spaceId)
        }
    }

    companion object {
        /**
         * Tag passed with every request this class makes.
         */
        private const val CLIENT_REQUEST_TAG = "BuildingRest"
    }
}
