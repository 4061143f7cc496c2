/*
 * Compose UI for an item search screen: a search field, a list of result buttons, an error
 * snackbar view and a design preview. SearchView holds no query of its own, so the caller keeps
 * the text and hands each edit back through onQueryChange. ItemList and ErrorView each start
 * collection from the same ItemSearchViewModel when they enter composition. Each keeps its own
 * remembered state, which the view model's collectors update. Those coroutines run in
 * LaunchedEffect scopes, so they stop when the composable leaves the screen.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.SnackbarView
import kotlinx.coroutines.launch

@Composable
fun SearchView(
    query: String,
    modifier: Modifier = Modifier,
    hint: String = "Search ",
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit = {},
    onBackButtonClick: () -> Unit = {},
) {

    // Remembered so the same requester survives recompositions; it only works once the
    // focusRequester modifier on the text field has attached it.
    val focusRequester  = remember { FocusRequester() }

    // The Unit key runs this once, when the view first enters composition, so the field takes
    // focus on first show and not on every recomposition. Effects run after composition, so the
    // modifier is already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp)
        .clickable(onClick = {}),
        contentAlignment = Alignment.TopStart
    ) {
        // Border and clip use the same 52.dp radius as the 52.dp height, which gives fully rounded
        // ends. The transparent container and indicator colours leave only that border visible.
        // ImeAction.Search makes the keyboard's action key call onSearch with the current query.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .focusRequester(focusRequester)
                .border(1.dp, colorResource(id = R.color.gray), RoundedCornerShape(52.dp))
                .clip(RoundedCornerShape(52.dp)),
            placeholder = { Text(text = "Search") },
            leadingIcon = {
                Box (
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(onClick = onBackButtonClick), // Bind the back action to the icon only
                    contentAlignment = Alignment.Center)
                {
                    // The icon's padding widens the tappable Box around it, so the back action
                    // covers the padded area and not just the glyph.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = "Search Icon",
                        modifier = Modifier.padding(start = 24.dp, end = 12.dp)
                    )
                }

            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = { onSearch(query) }
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                disabledTextColor = Color.LightGray,
            )
        )
    }
}


/**
 * Shows one full-width button per search result and passes the tapped item to onItemSelected.
 */
@Composable
fun ItemList(
    viewModel: ItemSearchViewModel,
    onItemSelected: (InstantSearchData) -> Unit = {}
) {
    // Remembered so the list survives recomposition. It starts empty, and the LazyColumn reads
    // .value, so every new list that collectInstantSearch assigns redraws the rows.
    val itemList = remember { mutableStateOf(listOf<InstantSearchData>()) }
    val searchQuery = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarCoroutineScope = rememberCoroutineScope() // Manage the coroutine scope

    // Fetch data on screen load
    LaunchedEffect(Unit) {
        // A child of the effect's scope, so collection is cancelled when ItemList leaves
        // composition.
        launch {
            viewModel.collectInstantSearch(
                itemList
            )
        }
    }

    LazyColumn {
        // No key is given, so rows are matched by position when the list changes.
        items(itemList.value) { item ->
            Button(
                onClick = { onItemSelected(item) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
            ) {
                Text(
                    text = "${item.label}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 25.sp,
                    letterSpacing = 0.03.em,
                    modifier = Modifier.fillMaxHeight()
                )
            }
        }
    }
}

/**
 * Shows search errors as a snackbar by watching the same result flow that feeds the list.
 */
@Composable
internal fun ErrorView(
    viewModel: ItemSearchViewModel) {

    // Starts empty and is written by ErrorResultCollector, which SnackbarView then renders.
    val errorMessage = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarCoroutineScope = rememberCoroutineScope() // Manage the coroutine scope

    // Collect search results to surface errors
    LaunchedEffect(Unit) {
        // collect suspends for as long as the flow emits. The collector gets the composable's
        // scope, message state and host, so it can update the message and launch snackbar work
        // without its own lifecycle.
        viewModel.instantSearchResult.collect (ErrorResultCollector(snackbarCoroutineScope, errorMessage, snackbarHostState))
    }
    SnackbarView(errorMessage.value, snackbarHostState)
}

/**
 * Renders only the search field, using local state so that typing in interactive preview updates
 * the shown query.
 */
@Preview(showBackground = true)
@Composable
fun ScreenPreview() {
    // Transient state for preview
    var searchQuery by remember { mutableStateOf("") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // onQueryChange writes back to searchQuery, which closes the loop that the stateless
        // SearchView needs in order to show typed text.
        SearchView(
            query = searchQuery,
            onQueryChange = { searchQuery = it },
            onSearch = {}
        )
    }
}
