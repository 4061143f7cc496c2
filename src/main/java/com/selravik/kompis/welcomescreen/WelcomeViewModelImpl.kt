/*
 * Drives the welcome screen. Constructing it starts a login through the shared login manager. On
 * success it emits SUCCESS on _loginSuccess, loads the building list into buildings and selects
 * the first entry. Selecting a building preloads and fetches it, and stores the outcome in
 * isBuildingLoaded, which selectedBuilding reads. Manager calls run on Dispatchers.IO inside
 * viewModelScope coroutines.
 */
package com.selravik.kompis.welcomescreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import com.selravik.kompis.lanleza.utils.EventFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WelcomeViewModelImpl : ViewModel(), WelcomeViewModel {

    override var isBuildingLoaded: Boolean = false

    /**
     * The preload runs first on the scope's dispatcher; isBuildingLoaded ends true only when
     * fetchBuilding returns Success.
     */
    override fun onBuildingSelected(building: IkeaBuildingSearchResult) {
        viewModelScope.launch {
            buildingManager.preloadBuilding(building.id)
            val result = async(Dispatchers.IO) { buildingManager.fetchBuilding(building.id) }
                .await()
            when (result) {
                is AppResult.Success -> isBuildingLoaded = true
                is AppResult.Failure -> isBuildingLoaded = false
            }
        }
    }

    /**
     * Yields the first entry only while isBuildingLoaded holds and the list is non-empty, so a
     * failed fetch of three buildings yields null.
     */
    override val selectedBuilding: IkeaBuildingSearchResult?
        get() = if (isBuildingLoaded && buildings.value.isNotEmpty()) {
            buildings.value[0]
        } else null

    override val errors = MutableSharedFlow<AppError>()

    private val TAG = "WelcomeViewModel"

    fun login() {

        // Exceptions thrown during login are swallowed
        val handler = CoroutineExceptionHandler { _, _ ->
        }

        // Failure results go to onLoginError, while thrown exceptions reach the handler above.
        viewModelScope.launch(handler) {
            val result =
                async(Dispatchers.IO) { loginManager.login() }.await()
            when (result) {
                is AppResult.Success -> {
                    onLoginSuccess(APIStatus.SUCCESS)
                }
                is AppResult.Failure -> {
                    onLoginError(result.value)
                }
            }
        }
    }

    override val _loginSuccess = MutableSharedFlow<APIStatus>()
    /**
     * A default MutableSharedFlow has no replay, so collectors that subscribe after the emit miss
     * it.
     */
    val loginSuccess: SharedFlow<APIStatus> = _loginSuccess.asSharedFlow()

    fun onLoginSuccess(appResult: APIStatus) {
        viewModelScope.launch {
            _loginSuccess.emit(appResult)
            val result = async(Dispatchers.IO) { buildingManager.fetchBuildings() }.await()
            when (result) {
                is AppResult.Success -> {
                    isBuildingLoaded = true
                    buildings.value = result.value
                    // The true value set above is then overwritten by this building's own fetch
                    // result.
                    result.value.firstOrNull()?.let { onBuildingSelected(it) }
                }
                is AppResult.Failure -> {
                    isBuildingLoaded = false
                }
            }
        }
    }


    fun onLoginError(error: AppError) {
    }

    private val loginManager = Di.loginManager

    private val buildingManager = Di.buildingManager

    override val buildings = MutableStateFlow<List<IkeaBuildingSearchResult>>(emptyList())

    override val launchMapScreen = EventFlow<String>()

    /**
     * Kept after the fields because initializers run in textual order, so loginManager and
     * buildingManager are set before login starts.
     */
    init {
        // The main screen's view model logs in to positioning, then fetches the store's buildings.
        login()
    }

}
