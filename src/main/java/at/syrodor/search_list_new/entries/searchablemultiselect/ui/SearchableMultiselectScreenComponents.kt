/*
 * Builds the body of the searchable multi-select filter. The typed text is held locally, and each
 * change after the first emission is sent as FilterOptionsByTerm. Chip taps and checkbox changes
 * send their own actions, and the screen state coming back drives the chips and the option list.
 * Two scroll resets are requested through state flags and confirmed with the matching Mark…Done
 * action once the list reaches its start. A shared effect clears focus, hiding the keyboard, when
 * the option list begins to scroll.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import unnamed.SearchableMultiSelectFilterScreenState

/**
 * Kotlin form of SearchableMultiselectScreenComponentsKt.java.
 */

/** Calls onHideKeyboard whenever the given list starts scrolling. */
@Composable
fun hideKeyboardWhenScrollInProgressEffect(scrollableState: ScrollableState, onHideKeyboard: () -> Unit) {
    // The effect is keyed only on the scrollable state. Reading the callback through this keeps a
    // new lambda from restarting it.
    val currentOnHideKeyboard by rememberUpdatedState(onHideKeyboard)
    LaunchedEffect(scrollableState) {
        // snapshotFlow emits only when the value changes, and filter passes only true. So one drag
        // calls onHideKeyboard once, when scrolling starts, not on every frame.
        snapshotFlow { scrollableState.isScrollInProgress }.filter { it }.collectLatest { currentOnHideKeyboard() }
    }
}

/**
 * Column with an optional title, a search field, a horizontal list of selected options when any
 * exist, and the filtered option list.
 */
@Composable
internal fun searchableMultiSelectFilterContent(
    showTitle: Boolean,
    state: SearchableMultiSelectFilterScreenState,
    onAction: (Action) -> Unit,
    modifier: Modifier
) {
    // The search text starts from the state's term; later term changes in the state don't reset it.
    var searchText by remember { mutableStateOf(state.searchTerm) }
    val selectedOptionsListState = rememberLazyListState()
    val optionsListState = rememberLazyListState()
    val currentOnAction by rememberUpdatedState(onAction)
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The field requests focus once, when this content first enters composition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Only the options list hides the keyboard on scroll.
    hideKeyboardWhenScrollInProgressEffect(optionsListState) { focusManager.clearFocus() }
    // Each change of the typed text filters the options by it.
    LaunchedEffect(Unit) {
        // drop(1) skips the initial text, so opening with a term does not refilter. Later edits
        // are sent on every change with no debounce. For example, deleting the last character of
        // "abc" sends "ab".
        snapshotFlow { searchText }.drop(1).collectLatest { currentOnAction(Action.FilterOptionsByTerm(it)) }
    }
    // A tap on an empty area of the column clears focus.
    Column(modifier.pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }) {
        if (showTitle) {
            Text(state.title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        }
        OutlinedTextField(
            value = searchText,
            onValueChange = { searchText = it },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("Searchable_Multi_Select_Search_Bar_Test_Tag")
                .focusRequester(focusRequester),
            placeholder = { Text(state.searchFieldPlaceholder) },
            trailingIcon = {
                TextButton(onClick = { searchText = "" }) { Text(state.searchFieldResetButton.title) }
            },
            singleLine = true,
        )
        if (state.selectedOptions.isNotEmpty()) {
            // The reset is marked done after scrolling, so it runs once per request.
            if (state.resetSelectedOptionsScrollPosition) {
                // The effect exists only while the flag is true and chips are shown. The done
                // action is sent after scrollToItem has finished.
                LaunchedEffect(selectedOptionsListState) {
                    selectedOptionsListState.scrollToItem(0)
                    currentOnAction(Action.MarkResetScrollPositionDone)
                }
            }
            LazyRow(
                Modifier.padding(bottom = 16.dp),
                state = selectedOptionsListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The chips are unkeyed, and a tap sends a deselect carrying the option's value.
                items(state.selectedOptions) { option ->
                    InputChip(
                        selected = true,
                        onClick = { onAction(Action.FilterBubbleOptionDeselect(option.value)) },
                        label = { Text(option.plainLabel) },
                    )
                }
            }
        }
        // A new filter result or a reset request scrolls the options back to the start.
        LaunchedEffect(state.filteredOptionGroups, state.resetOptionsScrollPosition) {
            // The groups are part of the key, so a new filter result restarts the effect. It
            // scrolls only while the reset flag is true.
            if (state.resetOptionsScrollPosition) {
                optionsListState.scrollToItem(0)
                currentOnAction(Action.MarkResetOptionsScrollPositionDone)
            }
        }
        // Group titles and options share one lazy list, whose state is watched for hiding the
        // keyboard.
        LazyColumn(
            Modifier.padding(horizontal = 16.dp).testTag("Searchable_Multi_Select_List_Test_Tag"),
            state = optionsListState,
        ) {
            for (group in state.filteredOptionGroups) {
                group.title?.let { title -> item { Text(title, style = MaterialTheme.typography.titleSmall) } }
                items(group.options) { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only the checkbox reacts to taps, not the row. The option is sent
                        // together with its new checked value.
                        Checkbox(
                            checked = option.isSelected,
                            onCheckedChange = { onAction(Action.FilterOptionSelect(option, it)) },
                        )
                        Text(option.label, Modifier.weight(1f))
                        // The hits label appears only when hitsLabel is non-null.
                        option.hitsLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
