package at.syrodor.convenience.navigationtoggles

import kotlinx.coroutines.coroutineScope

/**
 * Toggle to control migration of Seller Profile screen
 */
internal abstract class SellerProfileToggle {

    /**
     * The isPrivate value is passed unchanged to the subclass, which decides the result; this call
     * returns only after the callback has finished.
     */
    suspend fun onSellerProfileToggle(isPrivate: Boolean, block: (Boolean) -> Unit) {
        coroutineScope {
            block(shouldUseNewSellerProfile(isPrivate))
        }
    }

    abstract suspend fun shouldUseNewSellerProfile(isPrivate: Boolean): Boolean

    abstract suspend fun isEasterEggEnabled(): Boolean
}
