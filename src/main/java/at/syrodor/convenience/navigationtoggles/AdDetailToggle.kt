package at.syrodor.convenience.navigationtoggles

import kotlinx.coroutines.coroutineScope

/**
 * Toggle to control migration of AdDetail screen
 */
internal class AdDetailToggle {

    /**
     * The callback runs inside a coroutineScope and always receives false, so callers only ever
     * take the existing path.
     */
    suspend fun onAdDetailToggleState(block: (Boolean) -> Unit) {
        coroutineScope {
            block(isNewAdDetailEnabled())
        }
    }

    // The new ad detail screen is always switched off
    private suspend fun isNewAdDetailEnabled(): Boolean = false
}
