/*
 * Renders a full-screen completion screen: a bold title, a centered description and a full-width
 * rounded button, all stacked in the middle of a white, padded column. The button is the only
 * interaction, and its click goes straight to the caller's onDoneClick lambda, so the caller
 * decides what happens next. A preview function draws the screen with a no-op callback.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.locationpermission.NotoFontFamily as natoFontFamily

@Composable
fun StopPositioningView(
    onDoneClick: () -> Unit,
) {
    // Centering on both axes inside fillMaxSize keeps the group in the middle of the screen, and
    // the 50dp padding also narrows the width the fillMaxWidth button can take.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .padding(50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit fontSize, fontWeight and fontFamily override the matching values in
        // bodyMedium, so the theme style only supplies what is left unset.
        Text(
            text = stringResource(id = R.string.title_you_did_it),
            color = colorResource(R.color.color_111111),
            fontSize = 24.sp,
            fontWeight = FontWeight(700),
            fontFamily = natoFontFamily,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike the title, this text sets TextAlign.Center and a 32sp line height, so a
        // description that wraps stays centered and gets extra line spacing.
        Text(
            text = stringResource(id = R.string.desc_you_did_it),
            color = colorResource(R.color.color_desc_you_did_it),
            fontSize = 24.sp,
            fontWeight = FontWeight(700),
            fontFamily = natoFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(56.dp))
        // A 32dp corner radius on a 56dp-tall button is more than half its height, so Compose
        // clamps the radius to 28dp and the ends become full semicircles.
        Button(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonColors(
                containerColor = colorResource(R.color.badge_color),
                contentColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.color_767676),
                disabledContentColor = colorResource(R.color.gray),
            ),
            onClick = { onDoneClick() }
        ) {
            // This label sets no styling of its own, so it takes the button's white content color.
            Text(text = stringResource(id = R.string.complete))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StopPositioningComposePreview() {
    StopPositioningView(
        onDoneClick = {},
    )
}
