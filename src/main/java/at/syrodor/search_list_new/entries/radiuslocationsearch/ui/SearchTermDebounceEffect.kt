package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import unnamed.MutableStateHolder
import unnamed.TextFieldState
import unnamed.ValueProvider
import unnamed.transformFlow

suspend fun searchTermDebounceEffect(
    searchTextFieldState: TextFieldState,
    hasFocus: MutableStateHolder<Boolean>,
    latestOnAction: ValueProvider<(Action.SearchTermUpdate) -> Unit>
) {
    transformFlow(
        snapshotFlow { searchTextFieldState.text.toString() }
            .debounce(300)
    )
        .collectLatest { searchTerm ->
            if (!hasFocus.value) {
                return@collectLatest
            } else {
                latestOnAction.value(Action.SearchTermUpdate(searchTerm))
            }
        }
}
