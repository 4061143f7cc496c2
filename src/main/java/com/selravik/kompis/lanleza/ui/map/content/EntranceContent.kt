/*
 * Models an entrance as map content with an id, coordinate and floor but no drawing:
 * produceContent returns an empty list and contentIds is never assigned, so it stays empty.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId

class EntranceContent(
    override val id: String,
    override val coordinate: IkeaCoordinate,
    override val floorOrder: Int,
    override val isRemovable: Boolean = true,
) : MapContent {

    override var contentIds: List<ContentId> = emptyList()
        private set

    /**
     * Matches by substring, so id "e1" counts as inside if any listed value contains it, such as
     * "e1" or "floor-e1-pin".
     */
    override fun isInside(contentList: List<ContentId>): Boolean = contentList.any { contentId ->
        contentId.value.contains(id)
    }

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> =
        emptyList()


    override fun toString(): String {
        return "EntranceContent(id='$id', coordinate=$coordinate, contentIds=$contentIds)"
    }
}
