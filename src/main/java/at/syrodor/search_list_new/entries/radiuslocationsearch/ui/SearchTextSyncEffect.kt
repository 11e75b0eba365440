/*
 * Copies the screen state's search term into the text field whenever the two differ, placing the
 * cursor at the end.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import unnamed.RadiusLocationSearchFilterScreenState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

suspend fun searchTextSyncEffect(
    searchTextFieldState: TextFieldState,
    screenState: RadiusLocationSearchFilterScreenState
) {
    // Equal text is left alone, so the cursor is not moved to the end on every call.
    if (searchTextFieldState.text.toString() != screenState.searchTerm) {
        searchTextFieldState.setTextAndPlaceCursorAtEnd(screenState.searchTerm)
    }
}
