/*
 * Provides shared Compose pieces for the screens: a top bar holding only a back arrow, a click
 * modifier with no ripple, and a snackbar host that draws a styled error message. The three share
 * no state, and each can be used on its own. SnackbarView shows something only while the caller's
 * SnackbarHostState has a snackbar showing, so the caller's showSnackbar call decides when and how
 * long the message appears.
 */
package com.selravik.kompis.lanleza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.theme.ikeaTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(onBackClick: () -> Unit) {
    // The title is empty text, so only the back icon is visible, and the bar sits on the white
    // color resource.
    TopAppBar(
        title = { Text("") },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }, enabled = true) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = colorResource(R.color.white)
        )
    )
}

/**
 * composed is needed because remember only works inside composition. Each modifier use site gets
 * its own MutableInteractionSource that survives recomposition, and indication = null removes the
 * ripple while clicks still reach onClick.
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}

@Composable
fun SnackbarView(message: String, snackbarHostState: SnackbarHostState) {
    // The text drawn comes from the message argument, not from snackbarData's own message, so the
    // string passed to showSnackbar does not change what appears. The same error background color
    // goes both to the 10dp rounded background and to containerColor.
    SnackbarHost(
        hostState = snackbarHostState
    ) { snackbarData: SnackbarData ->
        Snackbar(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    colorResource(R.color.color_lanleza_error_bg),
                    RoundedCornerShape(10.dp)
                ),
            containerColor = colorResource(R.color.color_lanleza_error_bg),
            contentColor = colorResource(R.color.color_walk_to_lock_hint),
            content = {
                Text(
                    text = message,
                    color = colorResource(R.color.color_walk_to_lock_hint),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = ikeaTypography.displaySmall.fontFamily,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        )
    }
}
