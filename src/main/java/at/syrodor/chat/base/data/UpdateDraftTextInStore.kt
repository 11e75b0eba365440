/*
 * Stores draft text in draftStore, trimmed, optionally after a short wait.
 */
package at.syrodor.chat.base.data

import kotlinx.coroutines.delay

internal suspend fun MessagesRepository.updateDraftTextInStore(
    debounced: Boolean,
    draftLocalId: String?,
    text: String,
) {
    if (debounced) {
        // Debounced calls wait 500 ms; if the coroutine is cancelled meanwhile, delay throws and
        // nothing is stored.
        delay(500L)
    }

    draftStore.updateText(
        draftLocalId = draftLocalId,
        text = text.trim(),
    )
}
