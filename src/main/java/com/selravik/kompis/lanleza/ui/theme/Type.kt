/*
 * Starts from the Material 3 default Typography and copies it with each style's font family
 * replaced. Sizes, weights and spacing stay at their defaults. This top-level value is built once,
 * on first access, and every screen shares it.
 */
package com.selravik.kompis.lanleza.ui.theme

import androidx.compose.material3.Typography
import com.selravik.kompis.lanleza.ui.locationpermission.NotoFontFamily

/**
 * The material type scale, every style in the map's Noto font family.
 */
val ikeaTypography: Typography = Typography().run {
    // All fifteen styles that the Typography constructor takes are listed, so no style keeps the
    // default family.
    copy(
        displayLarge = displayLarge.copy(fontFamily = NotoFontFamily),
        displayMedium = displayMedium.copy(fontFamily = NotoFontFamily),
        displaySmall = displaySmall.copy(fontFamily = NotoFontFamily),
        headlineLarge = headlineLarge.copy(fontFamily = NotoFontFamily),
        headlineMedium = headlineMedium.copy(fontFamily = NotoFontFamily),
        headlineSmall = headlineSmall.copy(fontFamily = NotoFontFamily),
        titleLarge = titleLarge.copy(fontFamily = NotoFontFamily),
        titleMedium = titleMedium.copy(fontFamily = NotoFontFamily),
        titleSmall = titleSmall.copy(fontFamily = NotoFontFamily),
        bodyLarge = bodyLarge.copy(fontFamily = NotoFontFamily),
        bodyMedium = bodyMedium.copy(fontFamily = NotoFontFamily),
        bodySmall = bodySmall.copy(fontFamily = NotoFontFamily),
        labelLarge = labelLarge.copy(fontFamily = NotoFontFamily),
        labelMedium = labelMedium.copy(fontFamily = NotoFontFamily),
        labelSmall = labelSmall.copy(fontFamily = NotoFontFamily),
    )
}
