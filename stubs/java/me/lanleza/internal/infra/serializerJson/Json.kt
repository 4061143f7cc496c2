// Stand-in for the indoor-positioning SDK's JSON reading.
package me.lanleza.internal.infra.serializerJson

import kotlinx.serialization.json.Json

val sdkJson = Json { ignoreUnknownKeys = true }

inline fun <reified T> String.parseAsJson(): T = sdkJson.decodeFromString(this)
