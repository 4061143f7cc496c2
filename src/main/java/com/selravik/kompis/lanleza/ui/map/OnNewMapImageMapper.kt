/*
 * Returns the waypoint image only when its floor order equals the floor's order; otherwise it
 * returns null.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent

class OnNewMapImageMapper {

    suspend operator fun invoke(waypointImage: IkeaImageContent?, floor: Floor?) =
        if (waypointImage?.floorOrder != floor?.order) null else waypointImage
}
