/*
 * Starts positioning for a session through Positioning's automatic starter delegate.
 */
package me.lanleza.ipssdk.realtime.ips

private suspend fun startPositioning(positioningSessionId: String) =
    Positioning.automaticStarterDelegate.startPositioning(positioningSessionId)
