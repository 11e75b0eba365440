package at.syrodor.search_list_new.entries.filter.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.placeCursorAtEnd

internal fun applySelectedValue(textFieldState: TextFieldState, selectedValue: String) {
    // The edit is committed at the end of the block and always closed, even if replace throws.
    textFieldState.edit {
        // Replace the whole text and move the cursor to its end.
        replace(0, length, selectedValue)
        placeCursorAtEnd()
    }
}
