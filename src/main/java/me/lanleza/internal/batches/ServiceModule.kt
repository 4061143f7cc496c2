/*
 * Registers the library's data services in the shared `di` container and defines the lazily
 * created coroutine scopes and SQLDelight databases they depend on. Each `lazy` global is built on
 * first read, so the databases and scopes come into existence only when a registered factory that
 * uses them runs. `registerServices` must run after `ContextProvider`, `CoroutineContextProvider`,
 * `InternalConfigManager` and the files `FileManager` are available in `di`, because the lazy
 * globals and several factories fetch them. Map grid and map storage share `mapGridDatabase` and
 * `defaultScope`, while the two PlAI data sources share `plaiDatabase` and `singleThreadScope`.
 */
package me.lanleza.internal.batches

import com.github.doyaaaaaken.kotlincsv.client.CsvReader
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import kotlinx.coroutines.CoroutineScope
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.android.ContextProvider
import me.lanleza.internal.infra.utils.core.FileManager
import me.lanleza.internal.infra.utils.core.coroutines.CoroutineContextProvider
import me.lanleza.internal.services.config.InternalConfigManager
import me.lanleza.internal.services.dataManager.DataRepositoryImpl
import me.lanleza.internal.services.dataManager.InMemoryDataCache
import me.lanleza.internal.services.dataManager.building.BuildingRepository
import me.lanleza.internal.services.dataManager.buildingCoordinateConverter.BuildingCoordinateConverterRepository
import me.lanleza.internal.services.dataManager.floorTransitions.FloorTransitionsRepository
import me.lanleza.internal.services.dataManager.linesOfInterest.LinesOfInterestRepository
import me.lanleza.internal.services.dataManager.map.MapImagesProvider
import me.lanleza.internal.services.dataManager.map.MapRepository
import me.lanleza.internal.services.dataManager.map.MapRepositoryImpl
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRepository
import me.lanleza.internal.services.dataManager.obstacles.ObstaclesRepository
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinderRepository
import me.lanleza.internal.services.dataManager.plai.PlaiRepository
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoriesRepository
import me.lanleza.internal.services.dataManager.region.RegionRepository
import me.lanleza.internal.services.dataManager.region.RegionRest
import me.lanleza.internal.services.dataManager.rest.RestHelper
import me.lanleza.internal.services.dataManager.rest.RestHelperImpl
import me.lanleza.internal.services.dataModel.engine.MapGridType

/**
 * Used by both file storage services. Its context comes from its own
 * `newSingleThreadCoroutineContext()` call, separate from the contexts of the other two scopes.
 */
internal val defaultScope by lazy {
    CoroutineScope(di.get<CoroutineContextProvider>().newSingleThreadCoroutineContext())
}

/**
 * Opened on first access through `ContextProvider`, so it must not be read before an Android
 * context is registered. `MapGridRecord` needs the enum adapter to store `MapGridType` values in
 * its column.
 */
internal val mapGridDatabase by lazy {
    MapGridDatabaseSchemas.Schema.let {
        MapGridDatabase(
            AndroidSqliteDriver(
                it,
                di.get<ContextProvider>().context,
                "me.lanleza.internal.dataManager.database"
            ),
            MapGridRecord.Adapter(EnumColumnAdapter<MapGridType>())
        )
    }
}

/**
 * Shared by the PlAI category data source and the PlAI cache DAO, both of which also use
 * `plaiDatabase`.
 */
internal val singleThreadScope by lazy {
    CoroutineScope(di.get<CoroutineContextProvider>().newSingleThreadCoroutineContext())
}

/**
 * Handed to the PlAI category and PlAI repositories when they are created.
 */
internal val backgroundScope by lazy {
    CoroutineScope(di.get<CoroutineContextProvider>().newSingleThreadCoroutineContext())
}

// plai

internal val plaiDatabase by lazy {
    // Obstacle records keep `vertices` and `tags` as string lists, so both columns go through the
    // same string-list adapter.
    PlaiDatabaseSchemas.Schema.let {
        PlaiDatabase(
            AndroidSqliteDriver(
                it,
                di.get<ContextProvider>().context,
                "me.lanleza.internal.plai.database"
            ),
            ObstacleRecord.Adapter(
                verticesAdapter = ColumnAdapters.getStringListAdapter(),
                tagsAdapter = ColumnAdapters.getStringListAdapter()
            )
        )
    }
}

/**
 * Each block registers a factory under an interface type. Most factories call `di.get`, so the
 * services they fetch must be registered before those factories run.
 */
internal fun registerServices() {
    // infra
    di.registerSingleton<RestHelper> {
        RestHelperImpl()
    }
    // data manager
    // Building
    di.registerSingleton<BuildingSearchApi> {
        BuildingRemoteDataSource()
    }
    di.registerSingleton<BuildingRepository> {
        val internalConfigManager = di.get<InternalConfigManager>()
        // Reads the value that is current when this factory runs and passes that snapshot to
        // `create`. The same pattern is used for the other repositories built from the config.
        val config = internalConfigManager.config.value
        BuildingRepositoryImpl.create(config)
    }

    // The `FILES.diKey` qualifier selects a particular folder's `FileManager`. `MapFileStorage`
    // below is built with the same scope, database and folder.
    di.registerSingleton<MapGridFileStorage> {
        MapGridFileStorageImpl(
            defaultScope,
            mapGridDatabase,
            di.get<FileManager>(FileManager.FileManagerFolders.FILES.diKey)
        )
    }

    // MapGridUrl
    di.registerSingleton<MapGridUrlService> {
        MapGridRemoteDataSource()
    }
    di.registerSingleton<MapGridRepository> {
        // The same `cacheSource` instance goes to both `DataRepositoryImpl` and
        // `MapGridRepositoryImpl`. Because of this, anything the generic repository stores in the
        // cache is visible to the map-grid repository.
        val cacheSource = MapGridDataCache()
        val localSource = MapGridLocalFiles(MapGridFileResolver())
        val remoteSource = MapGridRemoteSourceImpl()
        // The two strings name the repository and its data kind. The generic repository reads
        // through `cacheSource` first and then `remoteSource`. `localSource` is kept outside it
        // and is used only by `MapGridRepositoryImpl`.
        val repository = DataRepositoryImpl(
            "MapGridRepository",
            "MapGrid",
            cacheSource,
            remoteSource
        )
        MapGridRepositoryImpl(
            localSource,
            repository,
            cacheSource
        )
    }

    di.registerSingleton<MapGridUrlRepository> {
        val internalConfigManager = di.get<InternalConfigManager>()
        val config = internalConfigManager.config.value
        MapGridUrlRepositoryImpl.create(config)
    }

    // Map
    di.registerSingleton<ObstaclesPolygonsFinderRepository> {
        val source = ObstaclesPolygonsFinderDataSource()
        val internalConfigManager = di.get<InternalConfigManager>()
        val config = internalConfigManager.config.value
        // The cache size limit, the clean-up limit and the expiry all come from config, with
        // expiry taken from the map metadata setting.
        val cacheSource = InMemoryDataCache(
            config.commonDataRepositoryConfig.inMemoryStorageLimit,
            config.commonDataRepositoryConfig.inMemoryStorageCleanUpLimit,
            config.mapMetadataExpirationTimeMillis
        )
        val repository = DataRepositoryImpl(
            "ObstaclesPolygonsFinderRepository",
            "ObstaclesPolygonsFinder",
            cacheSource,
            source
        )

        ObstaclesPolygonsFinderRepositoryImpl(repository)
    }
    di.registerSingleton<ProfileRepository> {
        ProfileRepositoryImpl()
    }

    di.registerSingleton<MapDataSource> {
        MapDataSourceImpl()
    }
    di.registerSingleton<FloorTransitionsRepository> {
        StepsRepository.create()
    }

    di.registerSingleton<MapRepository> {
        MapRepositoryImpl.create(di.get<InternalConfigManager>().config.value)
    }

    di.registerSingleton<MapImagesProvider> {
        MapImagesProviderImpl()
    }

    di.registerSingleton<MapFileStorage> {
        MapFileStorageImpl(
            defaultScope,
            mapGridDatabase,
            di.get<FileManager>(FileManager.FileManagerFolders.FILES.diKey)
        )
    }

    di.registerSingleton<FloorPlanSource> {
        FloorPlanSourceImpl()
    }

    di.registerSingleton<ObstaclesRepository> {
        // As with the map grid, the one cache instance is shared between the generic repository
        // and `ObstaclesRepositoryImpl`.
        val cacheSource = ObstaclesDataCache()
        val repository = DataRepositoryImpl(
            "ObstaclesRepository",
            "Obstacles",
            cacheSource,
            ObstaclesDataSource()
        )

        ObstaclesRepositoryImpl(repository, cacheSource)
    }

    // Region
    di.registerSingleton<RegionRepository> {
        RegionRepositoryImpl.create(di.get<InternalConfigManager>().config.value)
    }
    di.registerSingleton<RegionRest> {
        RegionRestImpl()
    }

    // LinesOfInterest
    di.registerSingleton<LinesOfInterestSource> {
        LinesOfInterestSourceImpl()
    }
    di.registerSingleton<LinesOfInterestRepository> {
        LinesOfInterestRepositoryImpl.create(di.get<InternalConfigManager>().config.value)
    }
    di.registerSingleton<BuildingInfoSource> {
        BuildingInfoSourceImpl()
    }

    // BuildingCoordinateConverter
    di.registerSingleton<BuildingCoordinateConverterRepository> {
        BuildingCoordinateConverterRepositoryImpl.create(di.get<InternalConfigManager>().config.value)
    }

    // PlAI
    di.registerSingleton<PlaiApi> {
        // The API gets its own `CsvReader`, separate from the one given to `PlaiCategoryRest`.
        PlaiApiImpl(CsvReader())
    }
    di.registerSingleton<BuildingDataService> {
        // Registered under `BuildingDataService`, but the implementation is `PlaiCategoryRest`.
        PlaiCategoryRest(CsvReader())
    }
    di.registerSingleton<PlaiCategoryDataSource> {
        // This source and `PlaiCacheDao` share both `singleThreadScope` and `plaiDatabase`.
        PlaiCategoryDataSourceImpl(singleThreadScope, plaiDatabase)
    }
    di.registerSingleton<PlaiCacheDao> {
        PlaiCacheDaoImpl(singleThreadScope, plaiDatabase)
    }
    di.registerSingleton<PlaiCategoriesRepository> {
        // Both PlAI repositories receive `backgroundScope` together with a snapshot of the config
        // taken when the factory runs.
        PlaiCategoriesRepositoryImpl.create(di.get<InternalConfigManager>().config.value, backgroundScope)
    }
    di.registerSingleton<PlaiRepository> {
        PlaiRepositoryImpl.create(di.get<InternalConfigManager>().config.value, backgroundScope)
    }
}
