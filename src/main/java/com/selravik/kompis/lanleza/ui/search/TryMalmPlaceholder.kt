/*
 * Shows one line of placeholder text, in a colour taken from the base module's resources. Its font
 * family is displaySmall's from ikeaTypography, which Type.kt sets to NotoFontFamily like every
 * other style, so it matches bodyMedium's family.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.theme.ikeaTypography

@Composable
fun TryMalmPlaceholder() {
    // The explicit fontSize and fontFamily take precedence over the values in the bodyMedium
    // style.
    Text(
        text = stringResource(R.string.try_malm),
        style = MaterialTheme.typography.bodyMedium,
        color = colorResource(com.selravik.kompis.base.R.color.color_484848),
        fontSize = 14.sp,
        fontFamily = ikeaTypography.displaySmall.fontFamily
    )
}
