/*
 * Builds the search screen from a search field, a result list and an error view, all backed by one
 * view model. Typed text updates the local query and asks the view model for results. Picking a
 * result sets the activity result and closes the screen.
 */
package com.selravik.kompis.lanleza.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider

/**
 * Search on the map: the typed text runs an instant search, and a chosen result returns its
 * category to the map as CATEGORY_ID.
 */
class ItemSearchActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model after a configuration change, so results
        // survive a rotation.
        val viewModel = ViewModelProvider(this).get(ItemSearchViewModelImpl::class.java)
        setContent {
            // The text field shows this state, so the field only changes when onQueryChange writes
            // a new value to it.
            var query by remember { mutableStateOf("") }
            Column {
                // Every keystroke starts a new instant search, and onSearch runs it again for the
                // submitted text. Going back closes the screen without a result, so the caller
                // receives RESULT_CANCELED.
                SearchView(
                    query = query,
                    onQueryChange = {
                        query = it
                        viewModel.getInstantSearch(it)
                    },
                    onSearch = { viewModel.getInstantSearch(it) },
                    onBackButtonClick = { finish() },
                )
                // setResult has to be called before finish to reach the caller. An item with no
                // category sends a null CATEGORY_ID.
                ItemList(viewModel) { item ->
                    setResult(Activity.RESULT_OK, Intent().putExtra("CATEGORY_ID", item.category?.key))
                    finish()
                }
                ErrorView(viewModel)
            }
        }
    }
}
