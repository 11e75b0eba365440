package at.syrodor.aza_new.search

import unnamed.ValueProvider

suspend fun emitSearchTermChange(
    term: String, latestOnAction: ValueProvider<(AdInsertionSearchAustriaLocationViewModel.Action) -> Unit>
) {
    // Reads the provider at call time, so the most recent action handler receives the term.
    latestOnAction.value(
        AdInsertionSearchAustriaLocationViewModel.Action.SearchTermChange(term)
    )
}
