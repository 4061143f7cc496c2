/*
 * Finishes map sizing after a pending layout. On the first layout change it unregisters itself,
 * applies the map's zoom limits converted to view pixels, and centers on the focus point at a
 * fit-to-view scale without animation. This matches the immediate branch in MapContentUpdater.
 */
package com.selravik.kompis.lanleza.ui.map

import android.view.View
import kotlin.jvm.internal.Ref
import me.lanleza.ui.contentview.ContentView
import me.lanleza.ui.contentview.models.AnimationMode

internal class MapLayoutListener(
    private val contentView: ContentView,
    private val displayData: Ref.ObjectRef<MapDisplayData?>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run once, so later layout passes do not recenter the
        // map and reset its scale.
        view.removeOnLayoutChangeListener(this)

        // Apply the zoom limits of the current map
        val data = displayData.element!!
        contentView.setMaxPixelsOnScreen(
            data.mapMaxMetersOnScreen.toPixelsOnViewWidth(
                data.pixelToMeter
            )
        )
        contentView.setMinPixelsOnScreen(
            data.mapMinMetersOnScreen.toPixelsOnViewWidth(
                data.pixelToMeter
            )
        )

        // Center the map on its focus point
        val coordinate = data.focus.toPixelsOnMap(
            pixelToMeter = data.pixelToMeter,
            mapHeight = data.heightInMeters,
            offset = data.offset
        )
        // The scale is computed from contentView's post-layout width and height, which are valid
        // now that layout has happened.
        contentView.centerOnPixels(
            coordinate.x,
            coordinate.y,
            data.calcToFitScreenScale(contentView.width, contentView.height),
            data.rotation,
            animationMode = AnimationMode.None
        )
    }
}
