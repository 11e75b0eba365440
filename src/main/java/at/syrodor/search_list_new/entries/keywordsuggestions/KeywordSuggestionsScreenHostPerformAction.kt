/*
 * Wraps a KeywordSuggestionsViewModel as a plain function value that passes each action unchanged
 * to performAction.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import unnamed.KeywordSuggestionsAction

private class KeywordSuggestionsScreenHostPerformAction(private val viewModel: KeywordSuggestionsViewModel) : (KeywordSuggestionsAction) -> Unit {
    override fun invoke(action: KeywordSuggestionsAction) {
        viewModel.performAction(action)
    }
}
