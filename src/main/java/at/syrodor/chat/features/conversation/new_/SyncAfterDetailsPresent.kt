/*
 * Reports whether a sync state already carries non-null conversation details.
 */
package at.syrodor.chat.features.conversation.new_

import unnamed.ConversationSyncState

internal suspend fun isDetailsPresent(ql: ConversationSyncState): Boolean = ql.details != null
