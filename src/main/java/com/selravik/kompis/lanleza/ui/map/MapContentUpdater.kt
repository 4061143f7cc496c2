/*
 * Rebuilds the whole map display whenever a new map is emitted. It installs the map image,
 * replaces all drawn content with a background image plus the content produced by the view model's
 * providers, then sets zoom limits and centers on the map's focus point. Sizing needs real view
 * dimensions, so if the view is not laid out yet, that step is deferred to a one-shot
 * MapLayoutListener. The listener reads the display data through a shared Ref.ObjectRef. Null
 * values do nothing at all, including leaving the progress state untouched.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.ui.map.content.DisplayOrder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.models.AnimationMode
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

internal class MapContentUpdater(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
    private val changeProgressState: (Boolean) -> Unit
) : FlowCollector<MapToDisplay?> {
    override suspend fun emit(value: MapToDisplay?) {
        value?.let {
            activity.imageProvider.setMapImage(value.map.image)

            // This is a boxed slot shared with MapLayoutListener. Both the immediate path and the
            // listener read it with !!, so value.mapDisplayData must be non-null or sizing throws.
            val displayData = Ref.ObjectRef<MapDisplayData?>()
            displayData.element = value.mapDisplayData

            view.setImageProvider(activity.imageProvider)

            // Add background map image
            val background =
                ImageContent(
                    id = "LanlezaMap".contentId, imageId = "LanlezaMap", rect = PixelRect(
                        left = 0.px,
                        top = 0.px,
                        right = value.map.image.width.px,
                        bottom = value.map.image.height.px
                    )
                ) {
                    zOrder = DisplayOrder.MAP.value
                }

            // The static map content list is extended with the user, route and final waypoint
            // providers, skipping any that are null. Each provider turns the display data into its
            // own list of content, and flatten joins them: for example, two map providers plus a
            // route provider give three lists concatenated into one.
            val contentToDraw = activity.viewModel.mapContent.value.toMutableList()
                .apply {
                    activity.viewModel.userContent.value?.let { add(it) }
                    activity.viewModel.routeContent.value?.let { add(it) }
                    activity.viewModel.finalWaypointContent.value?.let { add(it) }
                }
                .map { contentProvider ->
                    contentProvider.produceContent(
                        context = view.context,
                        mapDisplayMatrics = value.mapDisplayData
                    )
                }
                .flatten()

            // All earlier content is removed before the new background and content are set, so
            // nothing from a previously shown map remains on screen.
            view.removeAllContent()

            view.setBackground(background)
            view.setOrUpdateContent(contentToDraw)

            // Both checks matter. A view that was laid out but has a pending layout request can
            // still report outdated width and height.
            if (!view.isLaidOut || view.isLayoutRequested) {
                // View is not ready so we can not properly size the map yet
                view.addOnLayoutChangeListener(
                    MapLayoutListener(
                        contentView = view,
                        displayData = displayData
                    )
                )
            } else {
                // Size the map now
                val data = displayData.element!!
                // The map gives its zoom limits in meters; they are converted to view pixels with
                // the map's pixelToMeter factor.
                view.setMaxPixelsOnScreen(
                    data.mapMaxMetersOnScreen.toPixelsOnViewWidth(
                        data.pixelToMeter
                    )
                )
                view.setMinPixelsOnScreen(
                    data.mapMinMetersOnScreen.toPixelsOnViewWidth(
                        data.pixelToMeter
                    )
                )

                val coordinate = data.focus.toPixelsOnMap(
                    pixelToMeter = data.pixelToMeter,
                    mapHeight = data.heightInMeters,
                    offset = data.offset
                )
                // calcToFitScreenScale uses the view's current width and height, which is why this
                // branch runs only after layout.
                view.centerOnPixels(
                    coordinate.x,
                    coordinate.y,
                    data.calcToFitScreenScale(view.width, view.height),
                    data.rotation,
                    animationMode = AnimationMode.None
                )
            }

            // When sizing was deferred, this hides progress before the listener has centered the
            // map.
            changeProgressState(false)
        }
    }
}
