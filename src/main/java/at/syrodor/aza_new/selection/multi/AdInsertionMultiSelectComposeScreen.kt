/*
 * Renders the multi-select screen in the app theme inside a Scaffold and turns user input into
 * view-model actions: the close button sends DoneClick, toggling an option sends OptionToggle with
 * its value and new flag, and the search field's text is sent as SearchTermChange once typing
 * pauses. The Scaffold's inner padding is passed down to the list.
 */
package at.syrodor.aza_new.selection.multi

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.AdInsertionMultiSelectScreenState
import unnamed.distinctChanges
import unnamed.wgd

@Composable
internal fun AdInsertionMultiSelectComposeScreen(
    screenState: AdInsertionMultiSelectScreenState,
    lazyListState: LazyListState,
    searchTextFieldState: wgd,
    onAction: (AdInsertionMultiSelectViewModel.Action) -> Unit
) {
    // Lets the search effect, which is keyed only on the text field state, call the newest
    // onAction without being restarted.
    val latestOnAction by rememberUpdatedState<(AdInsertionMultiSelectViewModel.Action) -> Unit>(onAction)

    LaunchedEffect(searchTextFieldState) {
        // The text is read as a snapshot and debounced by 300 ms, so typing "r", "re", "red" in
        // quick succession sends only "red".
        val snapshotFlow = snapshotFlow { searchTextFieldState.text.toString() }
            .debounce(300L)
            .distinctChanges()

        snapshotFlow.collectLatest { term ->
            latestOnAction(AdInsertionMultiSelectViewModel.Action.SearchTermChange(term))
        }
    }

    TrySyrodorTheme {
        Scaffold(
            topBar = {
                TopAppBarWithText(
                    text = screenState.title,
                    onCloseClick = {
                        onAction(AdInsertionMultiSelectViewModel.Action.DoneClick)
                    },
                )
            },
            content = { innerPadding ->
                MultiSelectScreen(
                    screenState = screenState,
                    lazyListState = lazyListState,
                    innerPadding = innerPadding,
                    searchTextFieldState = searchTextFieldState,
                    onToggle = { value, isSelected ->
                        onAction(AdInsertionMultiSelectViewModel.Action.OptionToggle(value, isSelected))
                    },
                )
            },
        )
    }
}
