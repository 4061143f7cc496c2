// Stand-ins for the indoor-positioning SDK's lines of interest (lines drawn in a building).
package me.lanleza.internal.services.dataManager.linesOfInterest

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate

data class LineOfInterest(val id: String, val floorId: String, val points: List<IndoorCoordinate>)

interface LinesOfInterestRepository : DiProvidable {
    suspend fun getLinesOfInterest(buildingId: String, clearCache: Boolean): Outcome<List<LineOfInterest>, LanlezaError>
}
