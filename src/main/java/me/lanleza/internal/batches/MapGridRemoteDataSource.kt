/*
 * Fetches map grid data from the remote API. fetchMapGridUrl asks the engine API for a map's grid
 * descriptor and parses the JSON reply into a MapGridUrl. fetchMapGridRecord downloads raw bytes
 * from a given URL and splits them into a payload and a fixed-size trailer to build a
 * MapGridRecord. Both calls go through RestHelper and return its Outcome, and the dependencies are
 * injected lazily.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.rest.LanlezaApiProvider
import me.lanleza.internal.infra.serializerJson.parseAsJson
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.ParsingError
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRecord
import me.lanleza.internal.services.dataManager.mapGrid.MapGridUrl
import me.lanleza.internal.services.dataManager.rest.RestHelper
import me.lanleza.internal.services.dataModel.engine.MapGridType

internal class MapGridRemoteDataSource : MapGridUrlService {
    private val lanlezaApiProvider: Lazy<LanlezaApiProvider> = di.inject()
    private val restHelper: Lazy<RestHelper> = di.inject()
    override suspend fun fetchMapGridRecord(
        query: MapGridQuery,
        url: String,
        mapId: String,
        rows: Int,
        columns: Int,
        desiredVersion: String,
    ): Outcome<MapGridRecord, LanlezaError> {
        return restHelper.value
            .getBytesData(
                "MapGridRest",
                url,
                true,
                parser = { body ->
                    if (body.size < 28) {
                        throw ParsingError("body is too short")
                    }
                    // The payload is followed by a 28-byte trailer: 16 bytes, then 12 bytes
                    val trailer = body.takeLast(28)
                    val sha1 = trailer.takeLast(12).toByteArray()
                    val imageHash = trailer.take(16).toByteArray()
                    val crcData = body.dropLast(28).toByteArray()
                    MapGridRecord(query.buildingId, query.floorId, query.gridId, crcData, sha1, imageHash, mapId, rows, query.version, columns, desiredVersion)
                }
            )
    }

    override suspend fun fetchMapGridUrl(
        mapId: String,
        sdkVersion: String,
        mapGridVersion: Int?,
        type: MapGridType,
    ): Outcome<MapGridUrl, LanlezaError> {
        // A null version leaves the parameter out of the URL. A version of 3 adds
        // "&mapGridVersion=3" right after sdkVersion.
        val mapGridVersion = mapGridVersion?.let { "&mapGridVersion=$mapGridVersion" } ?: ""
        return restHelper.value
            .getStringData(
                "MapGridRest",
                "${lanlezaApiProvider.value.lanlezaApi.engineUrl}/api/v2/maps/$mapId/map-grid?osType=android&sdkVersion=$sdkVersion${mapGridVersion}&useHeaders=false&gridType=${type.rawValue}",
                parser = { parseAsJson<MapGridUrl>(it) }
            )
    }

    private companion object
}
