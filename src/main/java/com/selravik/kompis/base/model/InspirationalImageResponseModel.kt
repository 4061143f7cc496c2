/*
 * Holds one optional image URL; Serializable lets instances be Java-serialized.
 */
package com.selravik.kompis.base.model

import java.io.Serializable

data class InspirationalImageResponseModel(
    val url: String? = null
) : Serializable
