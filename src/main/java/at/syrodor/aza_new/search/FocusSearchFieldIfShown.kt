/*
 * Requests focus on the search field only when the screen state includes one; otherwise it does
 * nothing.
 */
package at.syrodor.aza_new.search

import androidx.compose.ui.focus.FocusRequester
import unnamed.AdInsertionSearchAustriaLocationScreenState

suspend fun focusSearchFieldIfShown(
    screenState: AdInsertionSearchAustriaLocationScreenState,
    searchFieldFocusRequester: FocusRequester
) {
    if (screenState.searchField != null) {
        searchFieldFocusRequester.requestFocus()
    }
}
