/*
 * Binds a snackbar host state to one message so a coroutine can show it with a single suspending
 * call.
 */
package at.syrodor.chat.features.conversation.new_

import androidx.compose.material3.SnackbarHostState
import unnamed.SnackbarMessage

internal class ShowSnackbarMessage(
    private val snackbarHostState: SnackbarHostState,
    private val message: SnackbarMessage,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(message)
    }
}
