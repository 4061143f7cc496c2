/*
 * Registers three sensor-monitoring services as singletons in the dependency container. Each is
 * paired with a factory object whose invoke builds the implementation from values fetched with
 * di.get(). Because those lookups sit inside invoke, dependencies are resolved only when the
 * container runs a factory, not when registerSensorServices is called.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.services.sensorsManager.SensorFreezeMonitor
import me.lanleza.internal.services.sensorsManager.SensorFreezeMonitorImpl
import me.lanleza.internal.services.sensorsManager.support.SensorIssuesELogSender
import me.lanleza.internal.services.sensorsManager.support.SensorIssuesELogSenderImpl
import me.lanleza.internal.services.sensorsManager.support.SensorIssuesMonitor
import me.lanleza.internal.services.sensorsManager.support.SensorIssuesMonitorImpl

fun registerSensorServices() {
    di.registerSingleton(
        factory = SensorFreezeMonitorFactory
    )
    di.registerSingleton(
        factory = SensorIssuesELogSenderFactory
    )
    di.registerSingleton(
        factory = SensorIssuesMonitorFactory
    )
}

/**
 * Each di.get() takes its type from the constructor parameter at its position, so the three
 * identical-looking calls can resolve different services.
 */
private object SensorFreezeMonitorFactory : () -> SensorFreezeMonitor {
    override fun invoke(): SensorFreezeMonitor {
        return SensorFreezeMonitorImpl(
            di.get(),
            di.get(),
            di.get(),
        )
    }
}

private object SensorIssuesELogSenderFactory : () -> SensorIssuesELogSender {
    override fun invoke(): SensorIssuesELogSender {
        return SensorIssuesELogSenderImpl(
            di.get(),
            di.get(),
        )
    }
}

private object SensorIssuesMonitorFactory : () -> SensorIssuesMonitor {
    override fun invoke(): SensorIssuesMonitor {
        return SensorIssuesMonitorImpl(
            di.get(),
            di.get(),
            di.get(),
        )
    }
}
