// Data of the indoor-positioning SDK stand-in: the buildings, floors, maps, regions, floor
// transitions and the replayed walk come from the stand-in's own data file, stubs/ips/building.json.
package me.lanleza.ipssdk.ips

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import me.lanleza.ipssdk.api.models.IPSBuilding
import me.lanleza.ipssdk.api.models.IPSBuildingsSearchResult
import me.lanleza.ipssdk.api.models.IPSCoordinate
import me.lanleza.ipssdk.api.models.IPSEntrance
import me.lanleza.ipssdk.api.models.IPSFloor
import me.lanleza.ipssdk.api.models.IPSMap
import me.lanleza.ipssdk.api.models.IPSOffset
import me.lanleza.ipssdk.api.models.IPSRegion
import me.lanleza.ipssdk.api.models.IPSRegionPlacement
import me.lanleza.ipssdk.api.models.IPSSpace
import me.lanleza.ipssdk.realtime.utils.models.CircularShape
import me.lanleza.ipssdk.realtime.utils.models.Point
import me.lanleza.ipssdk.realtime.utils.models.PolygonalShape
import me.lanleza.ipssdk.realtime.utils.models.RectangularShape
import me.lanleza.ipssdk.realtime.utils.models.RegionPlacementInBuilding
import org.json.JSONArray
import org.json.JSONObject

internal object IPSStubData {

    class Transition(
        val id: String,
        val type: Int,
        val x: Double,
        val y: Double,
        val floorOrder: Int,
        val destinationFloorOrder: Int,
    )

    class WalkStep(val x: Double, val y: Double, val floorOrder: Int, val calibrate: Boolean)

    /** The file named by the system property lanleza.ips.data, else stubs/ips/building.json here or above. */
    private val root: JSONObject by lazy {
        val file = System.getProperty("lanleza.ips.data")?.let { File(it) }
            ?: generateSequence(File(System.getProperty("user.dir") ?: ".").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/ips/building.json") }
                .firstOrNull { it.isFile }
            ?: error("indoor-positioning stand-in: stubs/ips/building.json not found")
        JSONObject(file.readText())
    }

    val clientId: String get() = root.getString("clientId")

    val spaces: List<IPSSpace>
        get() = root.getJSONArray("spaces").objects().map { IPSSpace(it.getString("id"), it.getString("name")) }

    private fun buildingJson(buildingId: String?): JSONObject? =
        root.getJSONArray("buildings").objects().firstOrNull { it.getString("id") == buildingId }

    fun searchResults(name: String): List<IPSBuildingsSearchResult> =
        root.getJSONArray("buildings").objects()
            .filter { it.getString("name").contains(name, ignoreCase = true) }
            .map { IPSBuildingsSearchResult(it.getString("id"), it.getString("name")) }

    fun building(buildingId: String?): IPSBuilding? = buildingJson(buildingId)?.let { json ->
        val floors = json.getJSONArray("floors").objects().map { floor ->
            IPSFloor(
                floor.getString("id"),
                floor.getString("name"),
                floor.getString("shortName"),
                floor.getInt("order"),
                floor.getString("mapId"),
                floor.optJSONArray("entrances").objects().map {
                    IPSEntrance(it.getString("id"), it.getBoolean("isMain"), it.getDouble("x"), it.getDouble("y"))
                },
            )
        }
        IPSBuilding(json.getString("id"), json.getString("name"), floors.first { it.id == json.getString("primaryFloorId") }, floors)
    }

    /** The floor's map image is one plain colour, sized from the map's meters and scale. */
    fun map(buildingId: String?, floorId: String?, mapId: String?): IPSMap? {
        val floor = buildingJson(buildingId)?.getJSONArray("floors")?.objects()
            ?.firstOrNull { it.getString("id") == floorId && it.getString("mapId") == mapId } ?: return null
        val map = floor.getJSONObject("map")
        val pixelToMeter = map.getDouble("pixelToMeter")
        val width = map.getDouble("widthMeters")
        val height = map.getDouble("heightMeters")
        val image = Bitmap.createBitmap((width * pixelToMeter).toInt(), (height * pixelToMeter).toInt(), Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.parseColor(map.getString("color")))
        return IPSMap(image, pixelToMeter, width, height, null, IPSOffset(0.0, 0.0), emptyList())
    }

    fun regions(buildingId: String?): List<IPSRegion> =
        buildingJson(buildingId)?.optJSONArray("regions").objects().map { region ->
            val placements = region.getJSONArray("placements").objects().map { placement ->
                val shape = placement.getJSONObject("shape")
                val ipsShape = when (shape.getInt("type")) {
                    0 -> RectangularShape(shape.getJSONArray("bottomLeft").point(), shape.getJSONArray("topRight").point())
                    1 -> CircularShape(shape.getJSONArray("center").point(), shape.getDouble("radiusMeters"))
                    else -> PolygonalShape(shape.getJSONArray("points").let { points -> (0 until points.length()).map { points.getJSONArray(it).point() } })
                }
                RegionPlacementInBuilding(placement.getString("id"), placement.getInt("floorOrder"), ipsShape)
                    .apply { setBuildingId(buildingId) } as IPSRegionPlacement
            }
            IPSRegion(region.getString("id"), region.getString("name"), region.optJSONObject("metadata")?.toString(), placements)
        }

    fun transitions(buildingId: String?): List<Transition> =
        buildingJson(buildingId)?.optJSONArray("transitions").objects().map {
            Transition(it.getString("id"), it.getInt("type"), it.getDouble("x"), it.getDouble("y"), it.getInt("floorOrder"), it.getInt("destinationFloorOrder"))
        }

    fun walk(buildingId: String?): List<WalkStep> =
        buildingJson(buildingId)?.optJSONArray("walk").objects().map { WalkStep(it.getDouble("x"), it.getDouble("y"), it.getInt("floorOrder"), it.optBoolean("calibrate")) }

    fun floorOf(buildingId: String?, floorOrder: Int): IPSFloor? = building(buildingId)?.floors?.firstOrNull { it.order == floorOrder }

    private fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.point(): IPSCoordinate = Point(getDouble(0), getDouble(1))
}
