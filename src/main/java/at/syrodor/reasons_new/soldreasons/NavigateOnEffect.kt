/*
 * Maps a back-navigation effect onto the callback with its reload and sold flags in that order;
 * other commands do nothing.
 */
package at.syrodor.reasons_new.soldreasons

import unnamed.NavigateBackAction2
import unnamed.NavigationCommand2

internal fun navigateOnEffect(effect: NavigationCommand2, onNavigateBack: (Boolean, Boolean) -> Unit) {
    when (effect) {
        is NavigateBackAction2 -> onNavigateBack(effect.forceReload, effect.isAdvertSold)
    }
}
