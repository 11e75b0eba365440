/*
 * Wraps a search term in SearchTermChange and passes it to the handler current at call time.
 */
package at.syrodor.aza_new.selection.single

class SearchTermCollector(
    private val latestOnAction: () -> (AdInsertionSingleSelectViewModel.Action) -> Unit
) {
    suspend operator fun invoke(term: String) {
        latestOnAction()(AdInsertionSingleSelectViewModel.Action.SearchTermChange(term))
    }
}
