package at.syrodor.reasons_new.soldreasons

import unnamed.NavigateBackEffect
import unnamed.SoldReasonsEffect

/**
 * Forwards a back-navigation effect's two flags to the caller in the same order; other effects are
 * ignored.
 */
internal fun navigateOnEffect(effect: SoldReasonsEffect, onNavigateBack: (Boolean, Boolean) -> Unit) {
    when (effect) {
        is NavigateBackEffect -> onNavigateBack(effect.resultCode, effect.resultData)
    }
}
