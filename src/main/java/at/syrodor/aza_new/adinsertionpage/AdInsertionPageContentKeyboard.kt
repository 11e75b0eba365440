/*
 * Hides the soft keyboard when the given drag state reads true at the moment of the call; a null
 * controller does nothing.
 */
package at.syrodor.aza_new.adinsertionpage

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardWhenDragged(
    keyboardController: SoftwareKeyboardController?,
    isDragged: State<Boolean>,
) {
    // The state is read once per call, so a drag that starts later needs another call.
    if (isDragged.value) {
        keyboardController?.hide()
    }
}
