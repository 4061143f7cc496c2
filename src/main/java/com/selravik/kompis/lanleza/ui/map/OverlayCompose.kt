/*
 * Builds the Compose overlay drawn over the map screen: a top stack with a tap-to-search field and
 * a walk-to-lock progress card, and a bottom block with a floor list, a current-location button
 * and CalibrationDialogView. OverlaysView hands one LanlezaMapViewModel to every piece. The pieces
 * read it by collecting its flows inside LaunchedEffect(Unit) into local Compose state, and write
 * back through its methods. Search is handed off to another activity, and the category id it
 * returns becomes a pin. The floor list and the location button stay empty until their flows emit
 * a state worth showing.
 */
package com.selravik.kompis.lanleza.ui.map

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.ui.noRippleClickable
import com.selravik.kompis.lanleza.ui.theme.ikeaTypography
import kotlinx.coroutines.launch

/**
 * Creates LanlezaMapViewModelImpl and MapPositioningActivity with their no-argument constructors
 * and renders the whole overlay from them.
 */
@Composable
private fun OverlayScreenPreview() {
    val viewModel: LanlezaMapViewModel = LanlezaMapViewModelImpl()
    val activity = MapPositioningActivity()
    OverlaysView(viewModel, activity)
}

@Composable
fun OverlaysView(viewModel: LanlezaMapViewModel, activity: MapPositioningActivity) {
    // The query lives here and is passed down to SearchView. Only onQueryChange writes it, and the
    // field below is disabled, so it keeps its empty start value.
    var searchText by remember { mutableStateOf("") }
    // SpaceBetween pushes the top and bottom columns to opposite edges, which leaves the map
    // visible between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Top section
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onSearch is a no-op here; the actual search round-trip runs through the
            // activity-result launcher inside SearchView.
            SearchView(
                model = viewModel,
                query = searchText,
                onQueryChange = { searchText = it },
                onSearch = {},
                registry = activity.activityResultRegistry
            )
            Spacer(modifier = Modifier.height(12.dp))
            ProgressWalkToLockView(viewModel)
        }

        // Bottom section
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the floor list at the start and the location button at the end.
            // Either one may render as an empty column.
            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween) {
                FloorView(viewModel = viewModel)
                MapControllerView(viewModel)
            }
            Spacer(modifier = Modifier.height(12.dp))
            CalibrationDialogView(viewModel, activity)
        }
    }
}

@Composable
private fun SearchView(
    model: LanlezaMapViewModel,
    query: String,
    modifier: Modifier = Modifier,
    hint: String = stringResource(R.string.search),
    onQueryChange: (String)-> Unit,
    onSearch: (String)-> Unit = {},
    registry: ActivityResultRegistry
) {
    val context = LocalContext.current
    // rememberLauncherForActivityResult keeps one launcher across recompositions. Only a RESULT_OK
    // reply adds a pin; a cancelled result is ignored.
    val searchLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A reply without a CATEGORY_ID extra still calls addPinToRegion, with an empty
            // string.
            val categoryId = result.data?.getStringExtra("CATEGORY_ID") ?: ""
            model.addPinToRegion(categoryId)
        }
    }

    // Create a container
    Box(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = searchClickAction(context, searchLauncher)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The border and the clip use the same 52dp pill shape, so the grey outline and the
        // clipped background line up.
        val textModifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.gray), shape = RoundedCornerShape(52.dp))
            .clip(shape = RoundedCornerShape(52.dp))
        // The field is always disabled, so the disabled* entries are the colours that actually
        // appear. The focused and unfocused ones only matter if enabled is ever changed.
        val colours = TextFieldDefaults.colors(
            disabledTextColor = Color.LightGray,
            focusedContainerColor = colorResource(R.color.color_f5f5f5),
            unfocusedContainerColor = colorResource(R.color.color_f5f5f5),
            disabledContainerColor = colorResource(R.color.color_f5f5f5),
            focusedIndicatorColor = Color.Transparent, // Remove the indicator (underline) when focused
            unfocusedIndicatorColor = Color.Transparent, // Remove the indicator (underline) when unfocused
            disabledIndicatorColor = Color.Transparent, // Remove the indicator (underline) when disabled
        )
        // With enabled = false the field never takes focus or opens the keyboard, so a tap falls
        // through to the Box's noRippleClickable, which starts the search flow.
        OutlinedTextField(
            value = query,
            onValueChange = { onQueryChange(it) },
            modifier = textModifier,
            enabled = false,
            placeholder = {
                Text(text = hint,
                    color = colorResource(com.selravik.kompis.base.R.color.color_484848),
                    fontSize = 16.sp,
                    fontFamily = ikeaTypography.displaySmall.fontFamily,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_browse),
                    contentDescription = "Search Icon"
                )
            },
            singleLine = true,
            colors = colours
        )
    }
}

// Progress and Lock View composable
@Composable
fun ProgressWalkToLockView(model: LanlezaMapViewModel) {
    // Progress is kept on a 0 to 100 scale, not 0 to 1.
    var progress by remember { mutableFloatStateOf(0f) }
    // This is kept as the MutableState object rather than a delegated var, so walkToLockProgress
    // can set it directly.
    var showProgress = remember { mutableStateOf(false) }

    // Collect ViewModel flow
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collection once, when the view enters composition, and
        // cancels it when the view leaves.
        launch{
            walkToLockProgress(model, showProgress, progressVal = {progress = it})
        }
    }

    // Each new progress value animates over 1.5 s with FastOutSlowInEasing instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1500, easing = FastOutSlowInEasing)
    )

    // The check uses raw progress, not the animated value. When progress reaches 100 the card
    // disappears at once, without the bar easing to full. Below that, the indicator gets
    // animatedProgress / 100, so 40 shows as 0.4.
    if (showProgress.value && progress < 100f) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A blue rounded card holding the animated foot icon on the left and the title and
            // progress bar on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.color_0058a3),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(start = 10.dp, end = 20.dp, top = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Foot Icon
                WalkToLockImage()
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title Label
                    Text(
                        text = stringResource(R.string.txt_walk_to_lock),
                        color = colorResource(id = R.color.color_walk_to_lock_hint),
                        fontSize = 12.sp,
                        fontFamily = ikeaTypography.displaySmall.fontFamily,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Separates the title label from the 6dp progress bar.
                    Spacer(modifier = Modifier.height(8.dp))
                    // Progress Bar
                    LinearProgressIndicator(
                        progress = { animatedProgress / 100f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp),
                        color = colorResource(id = R.color.color_walk_to_lock_track),
                        strokeCap = StrokeCap.Round,
                        trackColor = colorResource(R.color.color_walk_to_lock_hint),
                        gapSize = 0.dp
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // This gap sits inside the conditional, so it disappears with the card and the top
            // stack shrinks to the search field alone.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
fun FloorView(viewModel: LanlezaMapViewModel) {
    // Starts empty, so nothing shows until availableFloors emits.
    var floors by remember { mutableStateOf<List<UiFloor>>(emptyList()) }
    // Collect ViewModel flow
    LaunchedEffect(Unit) {
        // collect suspends for as long as the view is composed, and each emission replaces the
        // whole list.
        viewModel.availableFloors.collect {
            floors = it
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With zero or one floor there is nothing to switch to, so only an empty Column is
        // emitted.
        if (floors.size >= 2){
            // Show Lazy Column
            LazyColumn(modifier = Modifier.shadow(4.dp)) {
                val list = floors
                // FloorItem gets the position, the full list and the view model. The element
                // itself is ignored here and reached through index.
                itemsIndexed(list){ index, _ ->
                    FloorItem(index, list, viewModel)
                }
            }
        }
    }
}

@Composable
fun MapControllerView(model: LanlezaMapViewModel) {
    // Null until the first emission, and null matches neither branch below, so the button stays
    // hidden until then.
    var state by remember { mutableStateOf<LanlezaMapViewModel.FocusButtonState?>(null) }

    // Collect ViewModel flow
    LaunchedEffect(Unit) {
        model.focusButtonState.collect {
            state = it
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only ENABLED and DISABLED show the button; any other FocusButtonState hides it
        // completely.
        if (state == LanlezaMapViewModel.FocusButtonState.ENABLED ||
            state == LanlezaMapViewModel.FocusButtonState.DISABLED) {
            val shape = RoundedCornerShape(30.dp)
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .shadow(4.dp, shape = RoundedCornerShape(30.dp))
                    .background(color = colorResource(R.color.white), shape = shape)
                    .clickable {
                        // clickable is attached in both visible states, so in DISABLED a tap still
                        // calls onFocusUserButtonClick. Only the icon tint differs.
                        model.onFocusUserButtonClick()
                    },
                contentAlignment = Alignment.Center // Center content horizontally and vertically
            ) {
                // Dark tint for ENABLED and light grey for DISABLED.
                val color = if (state==LanlezaMapViewModel.FocusButtonState.ENABLED) {
                    colorResource(id = com.selravik.kompis.base.R.color.color_111111)
                } else {
                    colorResource(id = com.selravik.kompis.base.R.color.color_dfdfdf)
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_center_map),
                    contentDescription = "Current location",
                    tint = color,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp)
                )
            }
        }
    }
}

@Composable
fun AmenitiesView() {
    // A fixed list of four hard-coded labels; nothing here reads the view model.
    val categories = listOf("Lift", "Rest room", "Pray room", "Toilet")

    // Show Lazy Row
    LazyRow {
        // Each label becomes one chip. The index from itemsIndexed is not used.
        itemsIndexed(categories){ _, category ->
            AmenityView(category)
        }
    }
}

@Composable
fun AmenityView(name: String) {
    // clip comes before background, so the grey fill takes the 24dp rounded shape. padding comes
    // after, so it insets the content inside the fill.
    Row(
        modifier = Modifier
            .height(40.dp)
            .clip(shape = RoundedCornerShape(24.dp))
            .background(color = colorResource(R.color.color_f5f5f5))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Search icon
        Icon(
            painter = painterResource(id = R.drawable.ic_search_browse),
            contentDescription = "Search Icon",
            modifier = Modifier.padding(start = 12.dp),
            tint = colorResource(com.selravik.kompis.base.R.color.color_111111)
        )
        // Together with the icon's 12dp start padding, the 12dp end padding keeps the chip's inner
        // spacing symmetric.
        Text(
            text = name,
            modifier = Modifier.padding(start = 6.dp, end = 12.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(R.color.color_111111),
            fontSize = 12.sp,
            fontFamily = ikeaTypography.bodySmall.fontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

// Walk to lock foot icon with animation
@Composable
private fun WalkToLockImage() {
    val context = LocalContext.current
    // Coil loads the drawable through GifDecoder so the foot icon plays as an animation rather
    // than a still frame. Size.ORIGINAL decodes it at full resolution before it is scaled.
    val footWalkPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(R.drawable.ic_foot_icon) // Specify GIF resource
            .decoderFactory { result, options, _ -> GifDecoder(result.source, options) } // Enable GIF support
            .size(Size.ORIGINAL) // Load at original size
            .build()
    )
    // Drawn at 44dp. It reuses the walk-to-lock title string as its content description.
    Image(
        painter = footWalkPainter,
        contentDescription = stringResource(R.string.txt_walk_to_lock),
        modifier = Modifier.size(44.dp)
    )
}
