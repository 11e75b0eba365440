package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import unnamed.MutableStateHolder
import unnamed.ValueProvider

suspend fun searchTermCollector(
    searchTerm: String,
    hasFocus: MutableStateHolder<Boolean>,
    latestOnAction: ValueProvider<(Action.SearchTermUpdate) -> Unit>
) {
    // Ignores terms arriving while unfocused, so synced or restored terms are not reported back as
    // user input.
    if (hasFocus.value) {
        latestOnAction.value(Action.SearchTermUpdate(searchTerm))
    }
}
