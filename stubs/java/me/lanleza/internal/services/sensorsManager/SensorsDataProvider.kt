// Stand-in for the indoor-positioning SDK's sensor session contract.
package me.lanleza.internal.services.sensorsManager

interface SensorsDataProvider {
    interface SessionStartListener {
        fun onSessionStart()

        fun onError(error: SensorManagerError)
    }
}
