package at.syrodor.convenience.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Resolves whether the new search list should be used for the given [verticalId] and passes the result
 * once to the given [block].
 *
 * @param block callback indicating which search list should be used (old or new).
 */
internal fun SearchListToggle.onSearchListToggleState(
    verticalId: Int,
    block: (Boolean) -> Unit,
) {
    // verticalId is passed through unchanged. block runs on the main thread after this call
    // returns, in a new scope no caller can cancel.
    CoroutineScope(Dispatchers.Main).launch {
        block(shouldUseNewSearchList(verticalId))
    }
}
