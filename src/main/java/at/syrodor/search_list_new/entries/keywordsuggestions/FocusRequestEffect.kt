/*
 * Moves input focus to the field bound to the given FocusRequester.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestInputFocusEffect(inputFocusRequester: FocusRequester) {
    inputFocusRequester.requestFocus()
}
