/*
 * Renders the radius location filter sheet: a scaffold whose bottom bar sends ApplyClick and whose
 * body holds a search field, followed by either grouped location suggestions or a radius slider.
 * Every user input leaves as an Action through one callback, and the returned screen state drives
 * the title, suggestions and slider. The field keeps its own text, which is synced from the
 * state's searchTerm and reported back debounced while focused, so typing and state updates don't
 * overwrite each other. Focus decides whether suggestions or the slider show, and taps outside the
 * field or on a suggestion clear it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.coroutines.FlowPreview::class)

package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.RadiusLocationSearchFilterScreenState
import unnamed.RadiusLocationSelectedOptionState
import unnamed.RadiusLocationSuggestionOptionState
import unnamed.RadiusSliderState
import unnamed.SuggestionGroupState

/**
 * Kotlin form of RadiusLocationSearchUiKt.java: the radius location search sheet, a
 * scaffold with the apply button bar at the bottom and the filter content inside the safe content
 * insets.
 */
@Composable
fun RadiusLocationSearchSheet(
    state: RadiusLocationSearchFilterScreenState,
    isAutoApply: Boolean,
    sheetState: SheetState,
    onEvent: (Action) -> Unit,
    modifier: Modifier?,
    snackbarHostState: SnackbarHostState? = null,
) {
    // A null modifier falls back to a plain Modifier, and no snackbar host is placed when
    // snackbarHostState is null. The content gets the scaffold's padding so it stays clear of the
    // bottom bar and the safe content insets. isAutoApply is passed in as showTitle, so the title
    // appears only when it is true, while the apply bar is always shown.
    Scaffold(
        modifier = modifier ?: Modifier,
        bottomBar = { ApplyButtonBar(onClick = { onEvent(Action.ApplyClick) }) },
        contentWindowInsets = WindowInsets.safeContent,
        snackbarHost = { snackbarHostState?.let { SnackbarHost(it) } },
    ) { padding ->
        RadiusLocationSearchFilterContent(state, isAutoApply, onEvent, Modifier.padding(padding))
    }
}

@Composable
private fun ApplyButtonBar(onClick: () -> Unit) {
    // The modifier order matters here. The background comes first, so it fills the whole bar
    // including both paddings. The navigation-bar inset is applied inside the 16 dp, so the button
    // sits above the system bar.
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(2131952732))
        }
    }
}

@Composable
private fun RadiusLocationSearchFilterContent(
    screenState: RadiusLocationSearchFilterScreenState,
    showTitle: Boolean,
    onChange: (Action) -> Unit,
    modifier: Modifier
) {
    // The field's text is remembered once from the first term. Later changes in the state reach it
    // only through the effect keyed on searchTerm below.
    var searchText by remember { mutableStateOf(screenState.searchTerm) }
    // The long-running collector and the focus effect read onChange through this, so they call the
    // latest callback without being restarted.
    val currentOnChange by rememberUpdatedState(onChange)
    // Suggestion visibility follows the search field's focus.
    var hasFocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Without a selected option the field takes the focus once the sheet has rotated in
    // (AnimationConstants.rotateAnimationDuration, a kotlin.time.Duration of 200 ms).
    LaunchedEffect(Unit) {
        // This reads the state only when the effect first launches. A selection that arrives or
        // disappears later neither starts nor cancels the focus request.
        if (screenState.selectedOption == null) {
            delay(200L)
            focusRequester.requestFocus()
        }
    }
    // The field follows the state's term where it differs.
    LaunchedEffect(screenState.searchTerm) {
        // Writing searchText feeds the debounced collector too. If the field is focused when the
        // state changes the term, that same term is reported back as a SearchTermUpdate 300 ms
        // later.
        if (searchText != screenState.searchTerm) searchText = screenState.searchTerm
    }
    // Gaining the focus reports the term that the field holds.
    LaunchedEffect(hasFocus) {
        // This sends the term at once, without the 300 ms wait. For example, focusing a field that
        // already holds "abc" reports "abc" immediately.
        if (hasFocus) currentOnChange(Action.SearchTermUpdate(searchText))
    }
    // Typed terms are reported 300 ms after the last change, only while the field has the focus.
    LaunchedEffect(Unit) {
        // debounce keeps only the last value of a burst. For example, typing "a", "ab" and "abc"
        // less than 300 ms apart yields a single update, "abc", 300 ms after the last key.
        // hasFocus is read when a value comes through, so text written by the state sync while
        // unfocused is not reported.
        snapshotFlow { searchText }.debounce(300).collectLatest { term ->
            if (hasFocus) currentOnChange(Action.SearchTermUpdate(term))
        }
    }

    // Suggestions replace the radius slider while the field is focused or still empty.
    val showSuggestionList = screenState.suggestionGroups.isNotEmpty() &&
        (hasFocus || screenState.searchTerm.isEmpty())
    // No vertical scroll around the suggestion list, which is a lazy list itself.
    val scrollModifier = if (showSuggestionList) Modifier else Modifier.verticalScroll(rememberScrollState())
    // verticalScroll is applied only in slider mode, because the suggestion list is a LazyColumn.
    // A tap on any empty part of the column clears focus. With a non-empty term, that swaps the
    // suggestions for the slider.
    Column(
        modifier.then(scrollModifier).pointerInput(Unit) {
            detectTapGestures { focusManager.clearFocus() }
        }
    ) {
        if (showTitle) {
            Text(screenState.title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        }
        // The reset button sends ClearSelection and refocuses the field, but it never writes
        // searchText. The field empties only if the state's searchTerm then changes.
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { hasFocus = it.isFocused },
            placeholder = { Text(screenState.searchFieldPlaceholder) },
            trailingIcon = {
                TextButton(onClick = {
                    onChange(Action.ClearSelection)
                    focusRequester.requestFocus()
                }) { Text(screenState.searchFieldResetButton.title) }
            },
            singleLine = true,
        )
        // Worked cases for the suggestion list: with groups present and an empty term, suggestions
        // show even when unfocused. With the term "abc", they show only while focused. With no
        // groups, the slider always shows.
        if (showSuggestionList) {
            // Focus is cleared before the selection is sent, so the debounced collector stops
            // reporting terms. The selection is built from label, subLabel and queryParameters,
            // not from the displayLabel shown in the row.
            SuggestionGroupList(
                screenState.suggestionGroups,
                onSuggestionClick = { option ->
                    focusManager.clearFocus()
                    onChange(Action.SuggestionSelected(RadiusLocationSelectedOptionState(option.label, option.subLabel, option.queryParameters)))
                },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
        } else {
            RadiusSliderSection(
                screenState.radiusSlider,
                screenState.radiusValueLabel,
                screenState.isSliderEnabled,
                onChange,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

@Composable
private fun RadiusSliderSection(
    slider: RadiusSliderState,
    selectedRadius: String,
    enabled: Boolean,
    onValueChange: (Action) -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        val infoText = slider.infoText
        // The info row and the 8 dp spacer after it appear only when infoText is non-null.
        if (infoText != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null content description, so accessibility services skip it as
                // decorative.
                Icon(
                    painterResource(2131231182),
                    null,
                    Modifier.size(IconSize.MEDIUM.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    infoText,
                    Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.size(8.dp))
        }
        // The label, value and slider share one surfaceVariant panel with medium rounded corners.
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
                .padding(16.dp)
        ) {
            // A disabled slider dims its label and value to 38 % of the content colour.
            val dimmed = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            Text(
                slider.label,
                color = if (enabled) MaterialTheme.colorScheme.onSurface else dimmed,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                selectedRadius,
                color = if (enabled) MaterialTheme.colorScheme.primary else dimmed,
                style = MaterialTheme.typography.titleMedium
            )
            // Each drag movement sends RadiusChange with the raw value. The thumb shows
            // slider.selectedValue, so it moves only once the state comes back updated. steps
            // counts the stops between the ends: with a range of 0..100 and steps 9, values snap
            // to multiples of 10.
            Slider(
                value = slider.selectedValue,
                onValueChange = { onValueChange(Action.RadiusChange(it)) },
                modifier = Modifier.padding(top = 8.dp),
                enabled = enabled,
                valueRange = slider.minValue..slider.maxValue,
                steps = slider.sliderSteps,
            )
        }
    }
}

@Composable
private fun SuggestionGroupList(
    suggestionGroups: List<SuggestionGroupState>,
    onSuggestionClick: (RadiusLocationSuggestionOptionState) -> Unit,
    modifier: Modifier
) {
    // For each group, an optional title row is followed by its options. The items have no keys, so
    // rows are identified by position.
    LazyColumn(modifier) {
        for (group in suggestionGroups) {
            group.title?.let { title -> item { Text(title, style = MaterialTheme.typography.titleSmall) } }
            items(group.options) { option ->
                TextButton(onClick = { onSuggestionClick(option) }, modifier = Modifier.fillMaxWidth()) {
                    Column(Modifier.fillMaxWidth()) {
                        Text(option.displayLabel)
                        // The sub-label row is shown only when subLabel is non-null.
                        option.subLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
