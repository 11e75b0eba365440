/*
 * Writes the selected value into the text field state whenever that value changes, replacing its
 * text and placing the cursor at the end.
 */
package at.syrodor.search_list_new.entries.filteroverview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

/**
 * Ensures the text field reflects the selected value.
 */
@Composable
internal fun SyncTextFieldWithSelectedValue(
    textFieldState: TextFieldState,
    selectedValue: String,
) {
    // Keyed only on selectedValue, so recomposing alone does not rewrite the text.
    LaunchedEffect(selectedValue) {
        textFieldState.setTextAndPlaceCursorAtEnd(selectedValue)
    }
}
