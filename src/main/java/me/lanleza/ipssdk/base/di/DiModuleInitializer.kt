/*
 * Base for module initializers that are identified by id. Equality and hashing use only that id,
 * so two instances with the same id count as duplicates.
 */
package me.lanleza.ipssdk.base.di

import me.lanleza.internal.infra.di.DependencyInjection

abstract class DiModuleInitializer(id: String) {
    private val moduleId = id
    private var initialized = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiModuleInitializer) return false

        if (moduleId != other.moduleId) return false

        return true
    }

    override fun hashCode(): Int {
        return moduleId.hashCode()
    }

    /**
     * Only this base body sets initialized, so an override that skips super leaves isInitialized
     * false.
     */
    open fun initialize(di: DependencyInjection) {
        initialized = true
    }

    val id get() = moduleId

    val isInitialized get() = initialized
}
