/*
 * Groups an image URL with an item number and type, all optional.
 */
package com.selravik.kompis.base.model

import java.io.Serializable

data class PlpVariantThumbnail(
    val imageUrl: String? = null,
    val itemNo: String? = null,
    val itemType: String? = null
) : Serializable
