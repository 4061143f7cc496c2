package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.CoroutineScope

// Effect started with the map view; it performs no work.
internal val mapViewLaunchedEffect: suspend CoroutineScope.() -> Unit = {}
