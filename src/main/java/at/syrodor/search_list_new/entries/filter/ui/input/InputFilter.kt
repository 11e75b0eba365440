/*
 * These helpers serve an input filter text field. One writes a selected value into the field with
 * the cursor at the end. Another reports every later text change as a `RangeFilterUpdate`, and it
 * suspends until cancelled. The third requests focus after a delay when asked.
 */
package at.syrodor.search_list_new.entries.filter.ui.input

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop

private suspend fun updateTextFieldFromSelection(
    textFieldState: TextFieldState,
    selectedValue: String?,
) {
    // This replaces any typed text, and a collector on the same state sees the change as an edit.
    textFieldState.setTextAndPlaceCursorAtEnd(toInputText(selectedValue))
}

private suspend fun collectRangeFilterUpdates(
    textFieldState: TextFieldState,
    latestOnRangeFilterUpdateDelegate: State<(RangeFilterUpdate) -> Unit>,
) {
    // `drop(1)` skips the value emitted at start, and reading the State on each change always
    // calls the newest callback.
    snapshotFlow { textFieldState.text }
        .drop(1)
        .collect { userInput: CharSequence ->
            latestOnRangeFilterUpdateDelegate.value.invoke(
                RangeFilterUpdate(userInput)
            )
        }
}

private suspend fun requestFocusIfTriggered(
    triggerFocus: Boolean,
    focusRequester: FocusRequester,
) {
    // When the flag is false, nothing happens and the function returns at once.
    if (triggerFocus) {
        delay(FOCUS_REQUEST_DELAY)
        focusRequester.requestFocus()
    }
}
