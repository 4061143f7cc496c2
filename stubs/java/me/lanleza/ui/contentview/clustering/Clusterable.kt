// Model of the indoor-positioning SDK's map view: a map item that can be merged into a cluster.
package me.lanleza.ui.contentview.clustering

import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelSize
import me.lanleza.ui.contentview.models.PixelsInViewWidth

interface Clusterable {
    val itemSize: PixelSize
    val clusterSize: PixelSize
    val pixelCoordinate: PixelCoordinate
    val visibleRanges: List<VisibleZoomRange>

    data class VisibleZoomRange(val min: PixelsInViewWidth?, val max: PixelsInViewWidth?)
}
