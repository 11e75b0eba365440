/*
 * Copies the screen state's search term into the text field, replacing the field's text only when
 * it differs from what the field holds now.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import unnamed.DimensionUtils
import unnamed.GeneralUtils
import unnamed.KeywordSuggestionsScreenState
import unnamed.TextFieldState

private suspend fun syncSearchTermEffect(screenState: KeywordSuggestionsScreenState, textFieldState: TextFieldState) {
    if (screenState.searchTerm != textFieldState.currentValue().text.toString()) {
        DimensionUtils.replaceText(textFieldState, GeneralUtils.toStringOrEmpty(screenState.searchTerm))
    }
}
