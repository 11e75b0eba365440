package at.syrodor.search_list_new.entries.filter

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun AwaitPointerEventScope.awaitFilterListTap(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?
) {
    // Handles one event per call and never consumes it, so the caller must loop, and the list
    // keeps receiving the same press.
    val event = awaitPointerEvent()
    // A press on the list drops the focus and hides the keyboard.
    if (event.type == PointerEventType.Press) {
        focusManager.clearFocus()
        // Without a keyboard controller only the focus is cleared.
        keyboardController?.hide()
    }
}
