/*
 * Holds one search completion: its text and a metadata string.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.annotation.Keep

@Keep
data class Completion(
    val metadata: String,
    val text: String
)
