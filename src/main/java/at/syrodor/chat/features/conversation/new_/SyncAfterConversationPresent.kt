/*
 * Reports whether a sync state already carries a non-null conversation.
 */
package at.syrodor.chat.features.conversation.new_

import unnamed.ConversationSyncState

internal suspend fun isConversationPresent(ql: ConversationSyncState): Boolean = ql.conversation != null
