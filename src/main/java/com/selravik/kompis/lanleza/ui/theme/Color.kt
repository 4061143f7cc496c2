/*
 * Defines two fixed colors and builds Material 3 dark and light schemes from them, setting the
 * same five roles in each, so the app looks alike in both system modes.
 */
package com.selravik.kompis.lanleza.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val Primary = Color(0xFFFFFFFF)

val DarkBlue900 = Color(0xFF26282F)

val DarkColorPalette =
    darkColorScheme(
        primary = Primary,
        background = DarkBlue900,
        onBackground = Color.White,
        surface = DarkBlue900,
        onSurface = Color.White
    )

/**
 * Despite the light builder, background and surface use the dark shade with white text, and unset
 * roles keep light defaults.
 */
val LightColorPalette =
    lightColorScheme(
        primary = Primary,
        background = DarkBlue900,
        onBackground = Color.White,
        surface = DarkBlue900,
        onSurface = Color.White
    )
