/*
 * Collects lists of building search results for the menu fragment. An empty list, or in-store
 * navigation turned off in remote config, hides the in-store row. Otherwise the first entry
 * becomes the fragment's building, and its store name is shown and saved as the selected store.
 */
package com.selravik.kompis.menu

import android.view.View
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BuildingsCollector(private val fragment: MenuOptionFragment) :
    FlowCollector<List<IkeaBuildingSearchResult?>> {
    override suspend fun emit(value: List<IkeaBuildingSearchResult?>) {
        if (value.isEmpty() || !AppRemoteConfig.getInstance().inStoreNavigationState) {
            fragment.dataBinding!!.llInStoreMode.visibility = View.GONE
        } else {
            // Any later entries in the list are ignored.
            fragment.buildingSearchResult = value[0]
            val buildingName = fragment.buildingSearchResult!!.storeName
            Timber.v("BUILDING_NAME  %s", buildingName)
            fragment.dataBinding!!.txtStoreName.text = buildingName
            Di.buildingManager.selectedStore = buildingName
        }
    }
}
