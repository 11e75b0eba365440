package at.syrodor.chat.data

import unnamed.ConnectResult

/**
 * Inbox sync result for [ChatCoreRepositoryImpl].
 * Delegates to EventSyncer.syncInbox().
 */

suspend fun ChatCoreRepositoryImpl.getInboxSyncResult(): ConnectResult = eventSyncer.syncInbox()
