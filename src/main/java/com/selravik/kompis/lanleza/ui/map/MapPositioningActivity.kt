/*
 * Shows a store map as an Android ContentView inside a Compose Scaffold, driven by
 * LanlezaMapViewModel. MapView creates the view with its touch, click and double-tap handlers. On
 * every update it restarts a lifecycle-scoped coroutine that runs collectMapViewState with the
 * view and the remembered state holders. The onNew handlers turn user, route, final waypoint,
 * restricted area and general map content into view Content. They keep the ids they added in
 * activity fields so a later call can remove them. A category id from an intent extra or an in-app
 * button payload becomes an addPinToRegion request, and LanlezaErrorView turns view model errors
 * into snackbars.
 */
package com.selravik.kompis.lanleza.ui.map

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.selravik.kompis.base.util.LocaleUtil
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaImageProvider
import com.selravik.kompis.lanleza.model.MapFocus
import com.selravik.kompis.lanleza.ui.CircularProgressView
import com.selravik.kompis.lanleza.ui.map.content.ClusterBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent
import com.selravik.kompis.lanleza.ui.map.content.IkeaRestrictedAreaContent
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.RoundBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.RouteContent
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import com.selravik.kompis.lanleza.utils.MetersInViewWidth
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.lanleza.ui.contentview.ContentView
import me.lanleza.ui.contentview.models.AnimationMode
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.utils.dg
import me.lanleza.ui.contentview.utils.px
import org.greenrobot.eventbus.EventBus
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.selravik.kompis.lanleza.ui.SnackbarView

/**
 * Implementing InAppNotificationButtonListener lets in-app notification buttons reach
 * onInAppButtonClick.
 */
class MapPositioningActivity : BaseLocaleActivity(), InAppNotificationButtonListener {

    /**
     * Set in onCreate, so any handler or callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LanlezaMapViewModel
    /**
     * Each of these four lists holds the content ids its handler last put on the view, and null
     * means nothing is shown. They let a later null or replacement call remove exactly that
     * content.
     */
    private var currentFinalWayPointContentIds: List<ContentId>? = null
    private var currentRouteContentIds: List<ContentId>? = null
    private var currentRestrictedAreaIds: List<ContentId>? = null
    private var currentUserContentIds: List<ContentId>? = null
    val imageProvider: IkeaImageProvider = Di.imageProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtil.applyLocaleString(this)
        // ViewModelProvider(this) scopes the instance to the activity, so the same
        // LanlezaMapViewModelImpl survives configuration changes. It is typed as the interface.
        viewModel = ViewModelProvider(this).get(LanlezaMapViewModelImpl::class.java)
        setContent {
            Scaffold(
                topBar = { appBarContent() },
                snackbarHost = { errorViewContent() },
                content = { innerPadding ->
                    MainScreen(innerPadding, this)
                }
            )
        }
    }

    /**
     * setIntent is not called here, so onResume still reads the extras of the intent the activity
     * was started with. Only this new intent's category is pinned directly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("PARAM_CATEGORY_ID")) {
            viewModel.addPinToRegion(
                intent.getStringExtra("PARAM_CATEGORY_ID").orEmpty()
            )
        }
    }

    @Composable
    fun MainScreen(innerPadding: PaddingValues, activity: MapPositioningActivity) {
        // Starts true, so the spinner shows from the first frame until MapView reports a change
        // through changeProgressState.
        val progressState = remember { mutableStateOf(true) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white))
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {

            // Later Box children draw on top, so the overlays sit above the map and the spinner
            // above both.
            MapView(changeProgressState = { progressState.value = it })
            OverlaysView(viewModel, activity)
            if (progressState.value) CircularProgressView()
        }
    }

    @Composable
    fun MapView(changeProgressState: (Boolean) -> Unit) {
        // These holders are remembered across recompositions, but oldContent is a plain local and
        // starts as an empty list on every recomposition. collectJob keeps the running collection
        // job between update calls.
        val userMarker = remember { mutableStateOf<UserContent?>(null) }
        val focus = remember { mutableStateOf<MapFocus?>(null) }
        val currentContent = remember { mutableStateOf<List<MapContent>?>(emptyList()) }
        var oldContent: List<MapContent> = emptyList()
        val collectJob = remember { Ref.ObjectRef<Job?>() }
        // Keyed on Unit, so it runs once when MapView enters composition and is cancelled when it
        // leaves.
        LaunchedEffect(Unit) {
            mapViewLaunchedEffect()
        }
        // factory builds the ContentView once. update runs after that and again whenever state it
        // reads changes.
        AndroidView(
            factory = { context ->
                ContentView(context).apply {
                    setBackgroundColor(resources.getColor(R.color.white))
                    // Each event builds a new handler bound to the activity and invokes it at
                    // once, so no handler state carries from one event to the next.
                    setInteractionListener { MapViewTouchHandler(this@MapPositioningActivity)(it) }
                    setClickListener { pixelCoordinate, dpCoordinate ->
                        MapClickHandler(
                            this@MapPositioningActivity,
                        )(
                            pixelCoordinate,
                            dpCoordinate
                        )
                    }
                    // Double taps are routed to MapLongClickHandler.
                    setDoubleTapListener { pixelCoordinate, dpCoordinate ->
                        MapLongClickHandler(
                            this@MapPositioningActivity,
                        )(
                            pixelCoordinate,
                            dpCoordinate
                        )
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.white)),
            update = { mapView ->
                collectJob.element?.cancel()
                collectJob.element = lifecycleScope.launch {
                    // The previous job is cancelled first so only one collector writes into the
                    // view. Without that, each update would stack another one. The job lives in
                    // lifecycleScope, so it ends with the activity rather than with the
                    // composition.
                    collectMapViewState(
                        mapView,
                        changeProgressState,
                        userMarker,
                        Ref.ObjectRef<List<MapContent>?>().apply { element = oldContent },
                        currentContent,
                        focus
                    )
                }
            }
        )
    }

    /**
     * Converts the focus coordinate from meters to map pixels using the current display data, then
     * animates the view to it linearly over USER_FOCUS_ANIMATION_DURATION_MILLIS. The zoom becomes
     * a visible width via MetersInViewWidth. Nothing happens while there is no map or no display
     * data.
     */
    fun onMapFocusChanged(viewModel: LanlezaMapViewModel, mapView: ContentView, mapFocus: MapFocus) {
        val mapState = viewModel.currentMap.value
        val mapDisplayData = mapState?.mapDisplayData
        if (mapDisplayData != null) {
            val translatedCenter = mapFocus.coordinate.toPixelsOnMap(
                mapDisplayData.pixelToMeter,
                mapDisplayData.heightInMeters,
                mapDisplayData.offset
            )
            // A quarter of the view height, for example 200 px for an 800 px tall view, is passed
            // as horizontalOffset when applyOffset is set.
            val mapOffsetFocused = if (mapFocus.applyOffset) (mapView.height * 0.25).px else 0.px
            mapView.centerOnPixels(
                x = translatedCenter.x,
                y = translatedCenter.y,
                widthPx = MetersInViewWidth(mapFocus.zoom).toPixelsOnViewWidth(mapDisplayData.pixelToMeter),
                rotation = mapFocus.rotation.dg,
                horizontalOffset = mapOffsetFocused,
                animationDuration = USER_FOCUS_ANIMATION_DURATION_MILLIS,
                animationMode = AnimationMode.Linear
            )
        }
    }

    /**
     * A null marker leaves the current one in place. A non-null marker first removes the previous
     * ids and reports hidden, then adds the new content and reports visible.
     */
    fun onNewUserContent(mapView: ContentView, newUserContent: UserContent?) {
        if (newUserContent != null) {
            currentUserContentIds?.let {
                mapView.removeContent(it)
                currentUserContentIds = null
                viewModel.onUserVisibilityChanged(false)
            }
            // If no map is loaded, this returns after the old marker was removed, leaving
            // visibility reported as false.
            val mapState = viewModel.currentMap.value ?: return
            val content = newUserContent.produceContent(mapView.context, mapState.mapDisplayData)
            currentUserContentIds = content.map { it.contentId }
            mapView.setOrUpdateContent(content)
            viewModel.onUserVisibilityChanged(true)
        }
    }

    /**
     * A new route goes straight through setOrUpdateContent without removing the previous ids
     * first. A null route removes the content and reports it hidden, but only if something was
     * shown.
     */
    fun onNewRouteContent(mapView: ContentView, newRouteContent: RouteContent?) {
        if (newRouteContent != null) {
            val mapState = viewModel.currentMap.value ?: return
            val content = newRouteContent.produceContent(mapView.context, mapState.mapDisplayData)
            currentRouteContentIds = content.map { it.contentId }
            mapView.setOrUpdateContent(content)
            viewModel.onRouteVisibilityChanged(true)
        } else {
            currentRouteContentIds?.let {
                mapView.removeContent(it)
                currentRouteContentIds = null
                viewModel.onRouteVisibilityChanged(false)
            }
        }
    }

    /**
     * Same replace-or-remove pattern as the route, without a visibility callback.
     */
    fun onNewFinalWaypoint(mapView: ContentView, newFinalWayPointContent: IkeaImageContent?) {
        if (newFinalWayPointContent != null) {
            val mapState = viewModel.currentMap.value ?: return
            val content = newFinalWayPointContent.produceContent(mapView.context, mapState.mapDisplayData)
            currentFinalWayPointContentIds = content.map { it.contentId }
            mapView.setOrUpdateContent(content)
        } else {
            currentFinalWayPointContentIds?.let {
                mapView.removeContent(it)
                currentFinalWayPointContentIds = null
            }
        }
    }

    /**
     * Same pattern again for the restricted area overlay.
     */
    private fun onNewRestrictedArea(mapView: ContentView, newRestrictedAreaContent: IkeaRestrictedAreaContent?) {
        if (newRestrictedAreaContent != null) {
            val mapState = viewModel.currentMap.value ?: return
            val content = newRestrictedAreaContent
                .produceContent(mapView.context, mapState.mapDisplayData)
            currentRestrictedAreaIds = content.map { it.contentId }
            mapView.setOrUpdateContent(content)
        } else {
            currentRestrictedAreaIds?.let {
                mapView.removeContent(it)
                currentRestrictedAreaIds = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        // The extra is removed after pinning, so a later resume of this activity does not pin the
        // same category again.
        val categoryId = intent.getStringExtra("PARAM_CATEGORY_ID").orEmpty()
        if (categoryId.isNotEmpty()) {
            viewModel.addPinToRegion(categoryId)
            intent.removeExtra("PARAM_CATEGORY_ID")
        }
        // Any throwable from building or posting the pair on the default EventBus is swallowed, so
        // onResume always completes.
        try {
            EventBus.getDefault().post(
                Pair<String, String>(
                    "www.shop.example/"
                        + AppConfigManager.getInstance()
                        .countryCode + "/" +
                        AppConfigManager.getInstance()
                            .languageCode + "/",
                    "Android/" +
                        Di.buildingManager.selectedStore +
                        "-StoreMap"
                )
            )
        } catch (_: Throwable) {
        }
    }

    override fun onDestroy() {
        // The view model is told before super.onDestroy runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun showSnackbarVoiceCall(message: String?, showAction: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Diffs the content lists. Example: old [A, C, R1] and new [A, B, R1, R2], where R1 and R2 are
     * round billboards. The set difference is {C}, so only C's ids are removed, and A and B are
     * produced and added. Round billboards are neither removed nor produced. Returns without
     * changing the view when no map is loaded.
     */
    fun onNewMapContent(
        mapView: ContentView,
        newContent: List<MapContent>,
        oldContent: List<MapContent>?
    ) {
        val mapState = viewModel.currentMap.value ?: return
        // Round billboards stay on the view and clusters are skipped
        val updateRoundContent = mutableListOf<MapContent>()
        val addToViewList = mutableListOf<MapContent>()
        newContent.forEach {
            when (it) {
                is RoundBillboardContent -> updateRoundContent.add(it)
                !is ClusterBillboardContent -> addToViewList.add(it)
            }
        }
        // subtract compares by equals and returns a Set, so duplicates in oldContent collapse into
        // one entry.
        val onlyContentToRemove = oldContent.orEmpty().subtract(newContent).filter { it !is RoundBillboardContent }
        val addToViewContentList = mutableListOf<Content>()
        val removeFromView = onlyContentToRemove.flatMap { it.contentIds }
        // Content is produced with baseContext here, while the other handlers use the view's
        // context.
        addToViewList.forEach {
            addToViewContentList.addAll(
                it.produceContent(
                    baseContext,
                    mapState.mapDisplayData
                )
            )
        }

        // Removal runs before addition.
        mapView.removeContent(removeFromView)
        mapView.addContent(addToViewContentList)
    }

    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        // The action entry must be present, non-null and non-empty before it is read.
        if (payload != null && (payload.containsKey("action") && payload["action"] != null) && payload["action"] != "") {
            val urlStr = payload["action"].toString().trim()
            // Only trimmed action URLs containing the map-view link form are handled. Their
            // categoryId query value is extracted with Util.getStringFromUrlString and pinned.
            if (urlStr.contains("example-app://mapview")) {
                val categoryId = Util.getStringFromUrlString(urlStr, "categoryId")
                viewModel.addPinToRegion(categoryId)
            }
        }
    }

    companion object {
        private const val PRODUCT_FOCUS_ANIMATION_DURATION_MILLIS = 500L
        private const val TAG = "MapFragment"
        private const val USER_FOCUS_ANIMATION_DURATION_MILLIS = 1000L
        /**
         * Half the default round billboard size plus 8 px of padding.
         */
        internal val HALF_PRODUCT_SIZE_PLUS_PADDING: Pixel =
            RoundBillboardContent.TOTAL_DEFAULT_SIZE / 2 + 8.px
    }
}

/**
 * A bare ContentView with no listeners and no content.
 */
@Composable
private fun MapScreenPreview() {
    AndroidView(factory = {
        ContentView(it)
    }, modifier = Modifier.fillMaxWidth())
}

/**
 * Collects view model errors once for the lifetime of the composable, stores each message in state
 * for SnackbarView, and shows it in a snackbar.
 */
@Composable
internal fun LanlezaErrorView(
    model: LanlezaMapViewModel,
) {
    var errorMessage by remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        model.errors.collect { e ->
            e.message?.let { message ->
                errorMessage = message
                errorMessage.let {
                    if (it.isNotEmpty()) {
                        // showSnackbar suspends until the snackbar is dismissed. Launching it
                        // separately keeps the error collection from blocking behind an open
                        // snackbar.
                        scope.launch {
                            // Socket timeouts are not shown to the user
                            if (!errorMessage.contains("SocketTimeoutException")) {
                                snackbarHostState.showSnackbar(errorMessage)
                            }
                        }
                    }
                }

            }
        }
    }
    SnackbarView(errorMessage, snackbarHostState)
}
