// Plain stand-in for the indoor-positioning SDK's proximity service: the local events it is given
// fire as the stand-in's positions enter, stay in or leave their areas.
package me.lanleza.ipssdk.ips

import java.util.concurrent.CopyOnWriteArrayList
import me.lanleza.ipssdk.api.listeners.IPSProximityEventsListener
import me.lanleza.ipssdk.api.models.IPSPosition

object IPSProximity {
    private class State(var inside: Boolean = false, var enteredAt: Long = 0L, var dwellFired: Boolean = false, var lastFiredAt: Long? = null)

    private val listeners = CopyOnWriteArrayList<IPSProximityEventsListener>()
    private val events = mutableListOf<Pair<IPSLocalProximityEvent, State>>()

    @JvmStatic
    fun addProximityEventsListener(listener: IPSProximityEventsListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun setLocalProximityEvents(newEvents: List<IPSLocalProximityEvent>) {
        synchronized(events) { events.addAll(newEvents.map { it to State() }) }
    }

    @JvmStatic
    fun removeAllLocalProximityEvents() {
        synchronized(events) { events.clear() }
    }

    /** Called by the positioning stand-in with each position and its time in milliseconds. */
    internal fun onPosition(position: IPSPosition, nowMillis: Long) {
        val due = synchronized(events) {
            events.filter { (event, state) ->
                val inside = event.buildingId == position.buildingId && event.floorOrder == position.floorOrder &&
                    event.locationDefinition.contains(position.x, position.y)
                val entered = inside && !state.inside
                val exited = !inside && state.inside
                if (entered) {
                    state.enteredAt = nowMillis
                    state.dwellFired = false
                }
                state.inside = inside
                val fires = when (val trigger = event.trigger) {
                    IPSLocalProximityEventTrigger.OnEnter -> entered
                    IPSLocalProximityEventTrigger.OnExit -> exited
                    is IPSLocalProximityEventTrigger.OnDwell ->
                        inside && !state.dwellFired && nowMillis - state.enteredAt >= trigger.durationSeconds * 1000
                }
                val cooledDown = state.lastFiredAt?.let { nowMillis - it >= event.repetitionStrategy.cooldownSeconds * 1000 } ?: true
                (fires && cooledDown).also {
                    if (it) {
                        state.lastFiredAt = nowMillis
                        if (event.trigger is IPSLocalProximityEventTrigger.OnDwell) state.dwellFired = true
                    }
                }
            }.map { it.first }
        }
        due.forEach { it.onEvent() }
    }
}
