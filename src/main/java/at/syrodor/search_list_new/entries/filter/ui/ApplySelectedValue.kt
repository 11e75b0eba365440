package at.syrodor.search_list_new.entries.filter.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.placeCursorAtEnd

inline fun applySelectedValue(
    textFieldState: TextFieldState,
    selectedValue: Int?
) {
    // The selected value may be null; it is converted to text before the edit begins.
    val text = selectedValue?.toString().orEmpty()
    // Replaces the whole text within one edit session, which is always finished.
    textFieldState.edit {
        // Replaces the whole current text, from 0 to its length.
        replace(0, length, text)
        placeCursorAtEnd()
    }
}
