/*
 * Sends the text field's current content as a SearchTermUpdate action when the search input has
 * focus, and does nothing otherwise.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch.ui

import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State

suspend fun searchTermUpdateEffect(
    searchTextFieldState: TextFieldState,
    hasFocus: MutableState<Boolean>,
    latestOnAction: State<(Action.SearchTermUpdate) -> Unit>
) {
    if (hasFocus.value) {
        // The field's text is turned into a String at call time, so the action carries the text as
        // it is right now.
        latestOnAction.value(
            Action.SearchTermUpdate(
                searchTextFieldState.text.toString()
            )
        )
    }
}
