package at.syrodor.kufar.feature.messaging.ui.conversation.usecase

import at.syrodor.kufar.messaging.base.data.conversation.ConversationSyncState

/**
 * Returns true once the sync of a conversation has ended, either with `FINISHED` or with `ERROR`,
 * so waiting for it in [emitLastIncomingMessageDate] also ends when the sync fails.
 */
internal fun isSyncFinished(state: ConversationSyncState): Boolean =
    state == ConversationSyncState.FINISHED || state == ConversationSyncState.ERROR
