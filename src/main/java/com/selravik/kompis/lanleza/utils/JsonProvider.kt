/*
 * Exposes a kotlinx.serialization Json configuration through an interface.
 */
package com.selravik.kompis.lanleza.utils

import kotlinx.serialization.json.Json

interface JsonProvider {
    val json: Json
}
