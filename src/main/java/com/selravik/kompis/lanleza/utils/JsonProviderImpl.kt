/*
 * Implements JsonProvider by returning the Json instance passed in at construction.
 */
package com.selravik.kompis.lanleza.utils

import kotlinx.serialization.json.Json

class JsonProviderImpl (
    override val json: Json
) : JsonProvider
