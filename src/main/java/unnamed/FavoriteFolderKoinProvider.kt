/*
 * Resolves a dependency on demand through the screen's koin property: variant 0 yields a
 * ValueHolder9 instance and any other variant a FolderSelectionDependency.
 */
package unnamed

import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen

class FavoriteFolderKoinProvider(val screen: FavoriteFolderSelectionScreen, val variant: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // variant selects which dependency is resolved from the root scope
        return when (variant) {
            // The cast throws ClassCastException if the screen does not implement
            // KoinComponentHost.
            0 -> (screen as KoinComponentHost)
                .koin.c.d.f<Any?>(
                    null,
                    null, ValueHolder9::class
                )
            else -> (screen as KoinComponentHost)
                .koin.c.d.f<Any?>(
                    null,
                    null, FolderSelectionDependency::class
                )
        }
    }
}
