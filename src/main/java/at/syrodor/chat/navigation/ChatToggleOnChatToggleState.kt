package at.syrodor.chat.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Resolves whether chat is enabled and passes the result once to the given [block].
 *
 * @param block callback receiving whether chat is enabled
 */
internal fun ChatToggle.onChatToggleState(block: (Boolean) -> Unit) {
    // The coroutine runs on the main thread, so block may touch UI, but it runs after this
    // function returns, in a new scope that no caller can cancel.
    CoroutineScope(Dispatchers.Main).launch {
        block(isChatEnabled())
    }
}
