/*
 * Converts map coordinates between pixels and meters, measures distances, formats instant-search
 * product text and checks location permissions. Pixel-to-meter conversion divides by the scale,
 * flips y against the map height, then adds the offset.
 */
package com.selravik.kompis.lanleza.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.ui.search.InstantSearchData
import me.lanleza.ui.contentview.models.PixelCoordinate
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Every numeric type is widened to Double before wrapping in Meters.
 */
val Float.m; get() = Meters(toDouble())
val Long.m; get() = Meters(toDouble())
val Int.m; get() = Meters(toDouble())
val Double.m; get() = Meters(this)

fun List<IkeaCoordinate>.toPixelsOnMap(
	pixelToMeter : Float,
	mapHeight : Meters,
	offset : IkeaCoordinate
) =
	map { it.toPixelsOnMap(pixelToMeter, mapHeight, offset) }

operator fun Float.div(pixelToMeter : Float) = (this/pixelToMeter).m

/**
 * Pixel y grows downward while map y grows upward, so y is subtracted from mapHeight: with scale
 * 10, mapHeight 20 m and y 50 px, y becomes 20 - 5 = 15 m plus offset.y.
 */
fun PixelCoordinate.toMetersOnMap(
	pixelToMeter : Float,
    mapHeight: Meters,
    offset: IkeaCoordinate
) : IkeaCoordinate = IkeaCoordinate(
    (x.value / pixelToMeter).m + offset.x,
    mapHeight - (y.value / pixelToMeter).m + offset.y
)

fun getDistanceBetweenPositions(
    position1: IkeaPosition,
    position2: IkeaPosition,
): Double {
    // Plain Euclidean distance on x and y only: points (0,0) and (3,4) give 5.
    return sqrt((position2.coordinate.x.value - position1.coordinate.x.value).pow(2) + (position2.coordinate.y.value - position1.coordinate.y.value).pow(2));
}

/**
 * Joins the capitalized type name, the first colour name and the measure text, putting the measure
 * on a new line when a colour exists, e.g. "Sofa, grey\n200x90 cm". A null or empty colour list or
 * measure text drops that part.
 */
fun instantProductDesc(instantSearchData: com.selravik.kompis.lanleza.ui.search.InstantSearchData): String {
    var productDesc:String
    if(!instantSearchData.product?.itemMeasureReferenceText.isNullOrEmpty()){
         productDesc = if(!instantSearchData.product?.colors.isNullOrEmpty()){
            String.format("%s, %s\n%s",
                UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()),instantSearchData.product?.colors?.get(0)?.name,instantSearchData.product?.itemMeasureReferenceText)
        } else {
            String.format("%s, %s",
                UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty())
                ,instantSearchData.product?.itemMeasureReferenceText)
        }
    }else{
        productDesc = if(!instantSearchData.product?.colors.isNullOrEmpty()){
            String.format("%s, %s",
                UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()),instantSearchData.product?.colors?.get(0)?.name)
        } else {
            String.format("%s",
                UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()))
        }
    }
    return productDesc
}

/**
 * Needs fine location, plus background location on Android 10 and later; earlier versions grant
 * background access with foreground, so it counts as true.
 */
fun checkLocationPermission(context : Context) : Boolean {
	val foregroundLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
	val backgroundLocationPermission =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
		else
			true

	return foregroundLocationPermission && backgroundLocationPermission
}
