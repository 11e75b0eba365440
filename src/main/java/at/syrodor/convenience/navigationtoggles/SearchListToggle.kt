package at.syrodor.convenience.navigationtoggles

import kotlinx.coroutines.coroutineScope

/**
 * Toggle to control migration of Search screen
 */
internal abstract class SearchListToggle {

    /**
     * The verticalId is passed unchanged to the subclass, which decides the result; this call
     * returns only after the callback has finished.
     */
    suspend fun onSearchListToggleState(verticalId: Int, block: (Boolean) -> Unit) {
        coroutineScope {
            block(shouldUseNewSearchList(verticalId))
        }
    }

    abstract suspend fun shouldUseNewSearchList(verticalId: Int): Boolean

    abstract suspend fun isEasterEggEnabled(): Boolean
}
