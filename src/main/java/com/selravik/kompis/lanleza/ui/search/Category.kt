/*
 * Holds one search category: its key, display name and URL.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.annotation.Keep

@Keep
data class Category(
    val key: String,
    val name: String,
    val url: String
)
