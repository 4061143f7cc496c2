// Stand-in for the indoor-positioning SDK's stored map row.
package me.lanleza.positioningengine.ofs

class MapRecord(val id: Long, val name: String, val data: ByteArray, val flag: Int)
