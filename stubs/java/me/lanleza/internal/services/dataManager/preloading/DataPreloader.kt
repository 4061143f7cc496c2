// Stand-in for the indoor-positioning SDK's contract of a data preloader.
package me.lanleza.internal.services.dataManager.preloading

import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

interface DataPreloader<K> {
    val dataTypeDescription: String

    suspend fun preloadData(dataId: K): Outcome<Unit, LanlezaError>
}
