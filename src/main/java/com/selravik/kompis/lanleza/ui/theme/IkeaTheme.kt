/*
 * Wraps Compose content in Material 3 themes. IkeaTheme chooses a dark or light scheme and colors
 * it from resources, and IkeaDialogThemeOverlay nests a fixed dark scheme with larger body and
 * bolder label text over the typography already in effect.
 */
package com.selravik.kompis.lanleza.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R

/**
 * isDarkTheme follows the system setting unless a caller passes a value.
 */
@Composable
fun IkeaTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only primary and secondary come from resources, so every other role keeps the library's dark
    // or light default.
    val colorScheme = if (isDarkTheme) darkColorScheme(
        primary = colorResource(R.color.colorPrimary),
        secondary = colorResource(R.color.colorAccent)
    ) else lightColorScheme(
        primary = colorResource(R.color.colorPrimary),
        secondary = colorResource(R.color.colorAccent)
    )
    MaterialTheme(colorScheme = colorScheme, typography = ikeaTypography, content = content)
}

@Composable
fun IkeaDialogThemeOverlay(content: @Composable () -> Unit) {
    // Read before the nested MaterialTheme, so the copies extend the enclosing typography rather
    // than the library defaults.
    val typography = MaterialTheme.typography
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Color.White,
            surface = Color.White.copy(alpha = 0.12f).compositeOver(Color.Black),
            onSurface = Color.White
        ),
        typography = typography.copy(
            bodyMedium = typography.bodyMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 1.sp,
                lineHeight = 28.sp
            ),
            labelMedium = typography.labelMedium.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.2.em
            )
        ),
        content = content
    )
}
