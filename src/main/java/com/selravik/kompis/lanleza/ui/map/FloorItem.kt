/*
 * All visual state comes from two UiFloor flags. isSelected swaps the background and text colours,
 * and isPositioning makes the text bold and adds the bar under it. A new floors list from the view
 * model recomposes each item with the new flags.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.theme.ikeaTypography

/**
 * One button of the floor picker: the floor's short name, dark when selected, underlined in the
 * accent colour when the user's position is on it. A tap selects the floor.
 */
@Composable
fun FloorItem(index: Int, floors: List<UiFloor>, viewModel: LanlezaMapViewModel) {
    // index must be between 0 and floors.size minus 1. Anything outside that range throws
    // IndexOutOfBoundsException.
    val floor = floors[index]
    // The background comes before clickable in the chain, so the press ripple is drawn over the
    // colour. Tapping a floor that is already selected still calls onFloorSelected.
    Box(
        modifier = Modifier
            .size(48.dp)
            .background(colorResource(if (floor.isSelected) R.color.color_111111 else R.color.white))
            .clickable { viewModel.onFloorSelected(floor) },
        contentAlignment = Alignment.Center,
    ) {
        // The explicit fontSize and fontFamily override the style's values. The family is
        // bodyMedium's from ikeaTypography, which is NotoFontFamily.
        Text(
            text = floor.appFloor.name,
            color = colorResource(if (floor.isSelected) R.color.white else R.color.color_111111),
            fontSize = 14.sp,
            fontWeight = if (floor.isPositioning) FontWeight.Bold else FontWeight.Normal,
            fontFamily = ikeaTypography.bodyMedium.fontFamily,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (floor.isPositioning) {
            // Declared after the Text in the same Box, so this 24 by 3 dp bar is drawn on top, at
            // the bottom centre of the 48 dp square.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(width = 24.dp, height = 3.dp)
                    .background(colorResource(R.color.colorAccent))
            )
        }
    }
}
