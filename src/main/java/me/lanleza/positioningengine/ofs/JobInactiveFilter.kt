/*
 * Predicate matching jobs that are not active, such as finished or cancelled ones.
 */
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.Job

internal object JobInactiveFilter : (Job) -> Boolean {
    override fun invoke(job: Job): Boolean {
        return !job.isActive
    }
}
