/*
 * Defines what each map item exposes: an id, floor, meter coordinate and removability flag. It
 * also declares a way to render the item into drawable content for given display data and a check
 * against drawn content ids.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId

interface MapContent {

    val id: String
    val isRemovable: Boolean
    val coordinate: IkeaCoordinate
    val contentIds: List<ContentId>
    val floorOrder: Int

    fun produceContent(context: Context, mapDisplayMatrics: MapDisplayData): List<Content>

    fun isInside(contentList: List<ContentId>): Boolean
}
