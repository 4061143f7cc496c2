package com.selravik.kompis.lanleza.ui.map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.selravik.kompis.lanleza.ui.SnackbarView
import kotlinx.coroutines.launch
import me.lanleza.ui.contentview.ContentView

@Composable
private fun MapScreenPreview() {
    AndroidView(factory = {
        ContentView(it)
    }, modifier = Modifier.fillMaxWidth())
}

@Composable
internal fun LanlezaErrorView(
    model: LanlezaMapViewModel,
) {
    var errorMessage by remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so errors are collected once for as long as this view stays in the
    // composition.
    LaunchedEffect(Unit) {
        model.errors.collect { e ->
            e.message?.let { message ->
                errorMessage = message
                // Errors with no message are skipped, and empty messages are stored but never
                // shown.
                errorMessage.let {
                    if (it.isNotEmpty()) {
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in its
                        // own coroutine while collection keeps receiving errors.
                        scope.launch {
                            // Socket timeouts are not shown to the user
                            if (!errorMessage.contains("SocketTimeoutException")) {
                                snackbarHostState.showSnackbar(errorMessage)
                            }
                        }
                    }
                }

            }
        }
    }
    // errorMessage holds the latest message, including socket timeouts that were not shown.
    SnackbarView(errorMessage, snackbarHostState)
}
