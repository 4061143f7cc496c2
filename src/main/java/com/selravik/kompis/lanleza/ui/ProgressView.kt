/*
 * Draws a full-screen loading state: a white box that fills the available width and height, with a
 * 48dp circular spinner in the centre tinted with the badge color resource.
 */
package com.selravik.kompis.lanleza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selravik.kompis.lanleza.R

@Composable
fun CircularProgressView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.white)),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning until
        // the caller removes it from composition.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = colorResource(R.color.badge_color),
            strokeWidth = 4.dp
        )
    }
}
