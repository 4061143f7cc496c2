package com.selravik.kompis.lanleza.ui.map

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.selravik.kompis.lanleza.ui.search.ItemSearchActivity

/**
 * Opens the search on the map; its result carries the chosen category.
 */
fun searchClickAction(context: Context, searchLauncher: ActivityResultLauncher<Intent>): () -> Unit = {
    searchLauncher.launch(Intent(context, ItemSearchActivity::class.java))
}
