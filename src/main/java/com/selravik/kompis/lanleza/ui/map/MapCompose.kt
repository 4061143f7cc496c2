/*
 * Lays out the map positioning screen as a scaffold with the app bar on top and a gray box holding
 * the SDK's ContentView wrapped for Compose. A preview renders the screen with a
 * LanlezaMapViewModelImpl instance.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.selravik.kompis.lanleza.ui.AppBar
import me.lanleza.ui.contentview.ContentView

@Composable
fun MapPositioningScreen(viewModel: LanlezaMapViewModel) {

    // Background is applied before the scaffold's innerPadding, so the gray fills the whole box
    // while the map is inset below the app bar.
    Scaffold(
        topBar = { AppBar {} }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray)
                .padding(innerPadding)
        ) {
            MapView(viewModel)
        }
    }
}

/**
 * The factory builds the ContentView once when it enters composition, and with no update block
 * later recompositions leave that view as created.
 */
@Composable
private fun MapView(viewModel: LanlezaMapViewModel) {
    // Use the ContentView from the Lanleza SDK
    AndroidView(
        factory = { context -> ContentView(context) },
        modifier = Modifier.fillMaxWidth()
    )
}


@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    MapPositioningScreen(LanlezaMapViewModelImpl())
}
