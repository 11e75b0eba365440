/*
 * Reloads the auto-reply bar data and publishes it only on success, so a failure keeps the
 * previous state.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onAutoReplyConfigurationChangedAsync() {
    getAutoReplyBarDataUseCase.execute().onSuccess { value ->
        autoReplyBarState.value = value
    }
}
