/*
 * Applies a chat user event to the repository, choosing the branch by the kind fixed at
 * construction rather than by the event's runtime type. Each branch casts both the event and the
 * repository, so a mismatched kind, event class or a repository that is not a ChatRepository fails
 * with ClassCastException. Kind 0 and any kind outside 1 to 3 both update block status, differing
 * only in the final true or false.
 */
package unnamed

import at.syrodor.chat.data.ChatRepository

class ChatSuspendAction(@JvmField val repository: DataRepository, @JvmField val kind: Int) : ChatActionHandler2 {
    override suspend fun handle(event: UserEventBase<*>) {
        when (kind) {
            0 -> {
                val blockEvent = event as BlockUser
                // Raw ids are wrapped as ChatId before the repository sees them, in the same order
                // as the event lists them.
                val users = blockEvent.users.ids.map { ChatId(it) }
                (repository as ChatRepository).onUpdateBlockedStatus(users, blockEvent.flag, true)
            }
            1 -> {
                val conversationIds = (event as DeleteConversationsEvent).conversations.ids.map { ChatId(it) }
                (repository as ChatRepository).onDeleteConversations(conversationIds)
            }
            2 -> {
                val readEvent = event as MarkInboxAsRead
                val conversationId = readEvent.conversation.id
                (repository as ChatRepository).onMarkConversationAsRead(null, conversationId, readEvent.flag)
            }
            3 -> {
                val message = (event as MarkMessageAsRead2).message
                (repository as ChatRepository).onMarkMessageAsRead(message.messageId, message.conversationId)
            }
            else -> {
                val unblockEvent = event as UnblockUser
                val users = unblockEvent.users.ids.map { ChatId(it) }
                (repository as ChatRepository).onUpdateBlockedStatus(users, unblockEvent.flag, false)
            }
        }
    }
}
