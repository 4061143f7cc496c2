/*
 * Pairs a coordinate with the order number of its floor.
 */
package com.selravik.kompis.lanleza.model

data class IkeaCoordinateInBuilding (val coordinate: IkeaCoordinate, val floorOrder: Int)
