/*
 * Keeps each map grid's payload in a file under /maps/ and its metadata, plus that file's path, in
 * a database row, and joins the two on read. getMapGrid runs in the database scope's context and
 * suspends until it has a result. Save and every delete go through launchTransaction, which
 * launches into that same scope and returns at once, so a read issued right after a save may not
 * see it yet. Errors thrown by launched work are logged, not returned.
 */
package me.lanleza.internal.batches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.DbError
import me.lanleza.internal.infra.utils.core.FileManager
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRecord

internal class MapGridLocalSourceImpl(
    private val databaseCoroutineScope: CoroutineScope,
    private val dataManagerDatabase: DataManagerDatabase,
    private val fileManager: FileManager,
) : MapGridLocalSource {

    private val logger by di.inject<Logger>()
    private val timeProvider by di.inject<TimeProvider>()

    override suspend fun getMapGrid(
        spaceId: String,
        buildingId: String,
        floorId: String,
        mapId: String
    ): Outcome<MapGridRecord?, LanlezaError> = withContext(databaseCoroutineScope.coroutineContext) {
        return@withContext dataManagerDatabase.dataManagerQueries
            .let { queries ->
                queries.transactionWithResult {
                    // executeAsOneOrNull gives null when no row matches, which ends as
                    // Success(null). It throws if the key matches more than one row.
                    queries.selectMapGridRecord(buildingId, floorId, mapId, spaceId)
                        .executeAsOneOrNull()
                }
                    ?.let { mapGridRow ->
                        val mapGridFile = fileManager.getFileOrNull(mapGridRow.filePath)

                        // A row whose file is gone yields a Failure rather than null, so callers
                        // can tell a broken entry from a missing one.
                        if (mapGridFile == null) {
                            Outcome.Failure(
                                DbError(
                                    message = "map grid file was deleted, " +
                                            "buildingId = $buildingId, floorId = $floorId, mapId = $mapId, spaceId $spaceId"
                                )
                            )
                        } else {
                            // A failure from readFile passes through unchanged. On success the
                            // file contents are combined with the row's fields, while mapId is
                            // taken from the argument.
                            fileManager.readFile(mapGridFile).map { data ->
                                MapGridRecord(
                                    mapId = mapId,
                                    buildingId = mapGridRow.buildingId,
                                    floorId = mapGridRow.floorId,
                                    engineVersion = mapGridRow.engineVersion,
                                    mapVersion = mapGridRow.mapVersion,
                                    data = data,
                                    tag = mapGridRow.tag,
                                    vector = mapGridRow.vector,
                                    majorVersion = mapGridRow.majorVersion,
                                    type = mapGridRow.type,
                                    createdBy = mapGridRow.createdBy
                                )
                            }
                        }
                    } ?: Outcome.Success(null)
            }
    }

    /**
     * Returns as soon as the work is launched, and failures are logged, never thrown. The path
     * includes spaceId and mapId. For example, building b1, floor f2, space s3 and map m4 write
     * /maps/b1/f2/s3/m4/mapGrid.
     */
    override suspend fun saveMapGrid(spaceId: String, mapGridRecord: MapGridRecord) {
        launchTransaction { queries ->
            val filePath = "$MAPS_BASE_PATH${mapGridRecord.buildingId}/${mapGridRecord.floorId}/$spaceId/${mapGridRecord.mapId}/$FILE_NAME"
            val mapGridFile = fileManager.getOrCreateFile(filePath)
            // The file is written before the row is inserted, so if the write throws, the block
            // stops and no row refers to this path.
            fileManager.writeFile(
                mapGridFile,
                mapGridRecord.data
            )

            queries.insertMapGridRecord(
                buildingId = mapGridRecord.buildingId,
                floorId = mapGridRecord.floorId,
                mapId = mapGridRecord.mapId,
                spaceId = spaceId,
                timestamp = timeProvider.getCurrentTimeMillis(),
                filePath = filePath,
                mapVersion = mapGridRecord.mapVersion,
                type = mapGridRecord.type,
                engineVersion = mapGridRecord.engineVersion,
                tag = mapGridRecord.tag,
                vector = mapGridRecord.vector,
                majorVersion = mapGridRecord.majorVersion,
                createdBy = mapGridRecord.createdBy,
            )
        }
    }

    override suspend fun deleteOlderThan(timestamp: Double) {
        // The nested transaction makes the id lookup and all per-id row deletes one database unit.
        // File deletions made inside it are not undone if it fails.
        launchTransaction { queries ->
            queries.transaction {
                // For each old id, a non-empty stored path has its file deleted first, while an
                // empty path skips straight to removing the row. executeAsOne throws if the id has
                // no path row, which aborts the transaction.
                queries.selectMapGridIdsOlderThan(timestamp = timestamp)
                    .executeAsList()
                    .forEach { id ->
                        queries.selectMapGridFilePath(id)
                            .executeAsOne()
                            .takeIf { it != "" }
                            ?.let { fileManager.deleteFileOrNull(it) }
                        queries.deleteMapGridRecordById(id)
                    }
            }
        }
    }

    override suspend fun clearAll() {
        // Files under /maps/ are removed first, with logging. If that throws, the rows are left in
        // place.
        launchTransaction { queries ->
            fileManager.deleteFiles(basePath = MAPS_BASE_PATH, log = true) { }
            queries.deleteAllMapGridRecords()
        }
    }

    override suspend fun deleteMapGrid(spaceId: String, buildingId: String, floorId: String, mapId: String) {
        // Removes files under the building and floor folder, then the one row matching all four
        // keys.
        launchTransaction { queries ->
            fileManager.deleteFiles(
                basePath = "$MAPS_BASE_PATH$buildingId/$floorId/",
            ) { }
            queries.deleteMapGridRecord(buildingId, floorId, mapId, spaceId)
        }
    }

    override suspend fun deleteBuilding(buildingId: String) {
        // Removes the building's whole folder, covering every floor, space and map beneath it,
        // then all of its rows.
        launchTransaction { queries ->
            fileManager.deleteFiles(
                basePath = "$MAPS_BASE_PATH$buildingId/",
                log = true,
            ) { }
            queries.deleteMapGridRecordsForBuilding(buildingId)
        }
    }

    /**
     * Opens no transaction by itself: the block gets the plain queries, which is why
     * deleteOlderThan adds its own queries.transaction. Only Exception is caught, and it is logged
     * with tag MapGridDatabase.
     */
    private fun launchTransaction(block: (DataManagerQueries) -> Unit) {
        databaseCoroutineScope.launch {
            try {
                block(dataManagerDatabase.dataManagerQueries)
            } catch (e: Exception) {
                logger.e("MapGridDatabase", "execute: db operation failed", e)
            }
        }
    }

    private companion object {

        private const val MAPS_BASE_PATH = "/maps/"
        private const val FILE_NAME = "mapGrid"
    }
}
