/*
 * Holds the application context and one lazily built instance of each map manager and helper.
 * Callers read them from this object, so nothing is passed through constructors. With by lazy's
 * default mode, each instance is built under a lock, so first reads from several threads at once
 * still share a single instance.
 */
package com.selravik.kompis.lanleza.di

import android.content.Context
import com.selravik.kompis.lanleza.managers.BuildingManager
import com.selravik.kompis.lanleza.managers.BuildingManagerImpl
import com.selravik.kompis.lanleza.managers.IkeaRegionManagerImp
import com.selravik.kompis.lanleza.managers.LoginManager
import com.selravik.kompis.lanleza.managers.LoginManagerImpl
import com.selravik.kompis.lanleza.managers.MapFocusManager
import com.selravik.kompis.lanleza.managers.MapFocusManagerImpl
import com.selravik.kompis.lanleza.managers.MapNavigationManager
import com.selravik.kompis.lanleza.managers.MapNavigationManagerImpl
import com.selravik.kompis.lanleza.managers.PositionManagerImpl
import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.managers.RegionManager
import com.selravik.kompis.lanleza.model.IkeaImageProvider
import com.selravik.kompis.lanleza.utils.JsonProvider
import com.selravik.kompis.lanleza.utils.JsonProviderImpl
import kotlinx.serialization.json.Json

/**
 * The in-store map's single instances. initialize must run first (the application does it); each
 * manager is created on first use, since the managers look each other up here.
 */
object Di {
    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException. The
     * private setter means only initialize can assign it.
     */
    lateinit var context: Context
        private set

    val imageProvider: IkeaImageProvider by lazy { IkeaImageProvider() }
    /**
     * With ignoreUnknownKeys, JSON fields that the models do not declare are skipped instead of
     * failing the decode.
     */
    val jsonProvider: JsonProvider by lazy { JsonProviderImpl(Json { ignoreUnknownKeys = true }) }
    val loginManager: LoginManager by lazy { LoginManagerImpl() }
    val buildingManager: BuildingManager by lazy { BuildingManagerImpl() }
    val regionsManager: RegionManager by lazy { IkeaRegionManagerImp() }
    val positioningManager: PositioningManager by lazy { PositionManagerImpl() }
    val navigationManager: MapNavigationManager by lazy { MapNavigationManagerImpl() }
    val mapFocusManager: MapFocusManager by lazy { MapFocusManagerImpl() }

    @JvmStatic
    fun initialize(context: Context) {
        // The application context lives as long as the process, so storing it here keeps no
        // activity alive. When applicationContext is null, the given context is kept instead.
        this.context = context.applicationContext ?: context
        // The regions follow the current building from the start, so they are loaded by the time
        // the map opens.
        regionsManager
    }
}
