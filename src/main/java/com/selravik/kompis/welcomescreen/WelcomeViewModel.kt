/*
 * Declares the welcome screen's contract: a building list, a selected building, a load flag, and
 * streams for login status, map launches and errors, with onBuildingSelected as its only method.
 */
package com.selravik.kompis.welcomescreen

import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.utils.AppError
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WelcomeViewModel {

    var isBuildingLoaded: Boolean

    fun onBuildingSelected(building: IkeaBuildingSearchResult)

    val buildings: StateFlow<List<IkeaBuildingSearchResult>>

    val selectedBuilding: IkeaBuildingSearchResult?

    val launchMapScreen: SharedFlow<String>

    val errors: SharedFlow<AppError>

    val _loginSuccess: SharedFlow<APIStatus>

}
