// Stand-in for the indoor-positioning SDK's device location fix.
package me.lanleza.internal.infra.locationManager

data class SystemLocation(
    val latitude: Double,
    val longitude: Double,
    val horizontalAccuracy: Double,
    val timestamp: Long,
)
