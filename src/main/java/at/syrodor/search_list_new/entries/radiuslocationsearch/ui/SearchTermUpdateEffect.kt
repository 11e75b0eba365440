package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import unnamed.MutableStateHolder
import unnamed.TextFieldState
import unnamed.ValueProvider

suspend fun searchTermUpdateEffect(
    searchTextFieldState: TextFieldState,
    hasFocus: MutableStateHolder<Boolean>,
    latestOnAction: ValueProvider<(Action.SearchTermUpdate) -> Unit>
) {
    // Only text typed while the field has focus is reported; programmatic changes made without
    // focus send no action.
    if (hasFocus.value) {
        latestOnAction.value(
            Action.SearchTermUpdate(
                searchTextFieldState.text.toString()
            )
        )
    }
}
