/*
 * Serializable holder of variant thumbnails with a separately stored count defaulting to zero.
 */
package com.selravik.kompis.base.model

import java.io.Serializable

data class GprDescription(
    val variants: List<PlpVariantThumbnail>,
    val numberOfVariants: Int = 0
) : Serializable
