/*
 * Clears focus through the controller while the error menu is visible, and does nothing when the
 * menu is hidden.
 */
package at.syrodor.chat.features.conversation.compose.messages

import unnamed.FocusController
import unnamed.FocusControllerImpl

suspend fun sendMessageErrorMenuFocus(
    isErrorMenuVisible: Boolean,
    focusManager: FocusController,
) {
    if (isErrorMenuVisible) (focusManager as FocusControllerImpl).clearFocus(8, true, true)
}
