/*
 * Runs a background pass that sends stored batches through the shared BatchProcessor. It first
 * handles batches whose time has passed, then batches allowed under the current charging and
 * metered-network state. Afterwards it queries both sets again to decide whether the work is
 * finished.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.di.DependencyInjection
import me.lanleza.internal.infra.networkManager.NetworkManager
import me.lanleza.internal.infra.powerManager.PowerManager
import me.lanleza.internal.infra.scheduler.WorkAndroid
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.combineOutcomes
import me.lanleza.internal.services.remoteLog.database.DatabaseService
import kotlinx.coroutines.sync.withLock

class BatchSyncWorker : WorkAndroid() {

    override suspend fun doWork(): Boolean {
        // The holder must be initialised with the context before its injector is read on the next
        // line.
        DependencyInjectionHolder.init(context)
        val di: DependencyInjection = DependencyInjectionHolder.di
        val batchProcessor = di.get(BatchProcessor::class)
        val networkManager = di.get(NetworkManager::class)
        val powerManager = di.get(PowerManager::class)
        val databaseService = di.get(DatabaseService::class)

        // The processor's own mutex is held, so this pass cannot interleave with other holders of
        // the lock during the reads and processing.
        batchProcessor.mutex.withLock {

            //process passed batches
            val passedBatches = databaseService.getBatchesPassedTime(System.currentTimeMillis())
            // A failed read is skipped silently, and the scheduled batches are still attempted.
            if (passedBatches is Outcome.Success) {
                batchProcessor.processBatches(passedBatches.value)
            }

            //process scheduled batches
            val scheduledBatches = databaseService.getScheduledBatches(powerManager.isCharging().value, networkManager.isConnectionMetered().value)
            if (scheduledBatches is Outcome.Success) {
                batchProcessor.processBatches(scheduledBatches.value)
            }
        }

        // Done when no scheduled or passed batches remain, or when they could not be read
        val pendingBatches = combineOutcomes(
            databaseService.getScheduledBatches(powerManager.isCharging().value, networkManager.isConnectionMetered().value),
            databaseService.getBatchesPassedTime(System.currentTimeMillis())
        )
        // The checks run after the lock is released, so they reflect both processing steps.
        return when (pendingBatches) {
            is Outcome.Success -> pendingBatches.value.first.isEmpty() && pendingBatches.value.second.isEmpty()
            is Outcome.Failure -> true
        }
    }
}
