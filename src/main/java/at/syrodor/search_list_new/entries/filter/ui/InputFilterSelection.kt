package at.syrodor.search_list_new.entries.filter.ui

import com.uber.rxdogtag.toInputText

import textinput.EditBuffers
import textinput.EditableTextState

internal fun applySelectedValue(textFieldState: EditableTextState, selectedValue: String) {
    val selectedAnnotatedString = selectedValue.toInputText()
    val mutableTextFieldState = textFieldState.startEdit()
    try {
        // Replace the whole text and move the cursor to its end.
        mutableTextFieldState.replace(0, mutableTextFieldState.text.length, selectedAnnotatedString)
        EditBuffers.placeCursorAtEnd(mutableTextFieldState)
        textFieldState.commitEdit(mutableTextFieldState)
    } finally {
        // Runs even if replace or commit throws, so the edit started above is always closed.
        textFieldState.finishEditing(false)
    }
}
