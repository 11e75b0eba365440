/*
 * Restores uiStateHolder from each persisted value and suspends until persistedState completes.
 */
package at.syrodor.user_profile.viewmodels

internal suspend fun NotificationOptOutViewModel.registerUiStatePersistenceBody() {
    persistedState.collect { persisted ->
        uiStateHolder.restore(persisted)
    }
}
