/*
 * Handles incoming chat events by branching on an index fixed at construction: each branch casts
 * the event, the sender mapper and the target repository to the types that index expects, maps the
 * payload, and hands the result to the target. Index 0 creates conversations, 1 creates messages,
 * 2 updates presence, and any other index stores an ad integration. A mismatched event, mapper or
 * target fails with ClassCastException, so index, sender and target must be supplied as a
 * consistent set.
 */
package unnamed

import at.syrodor.chat.base.data.MessageIntegrationRepositoryImpl
import at.syrodor.chat.data.ChatCoreRepositoryImpl
import at.syrodor.chat.data.PresenceRepositoryImpl
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

class ChatActionHandler(
    val target: Any,
    val sender: Mapper,
    val index: Int,
) : ChatEventHandler {
    /**
     * Builds the message-creating variant by fixing index to 1, so the ChatRepository passed must
     * at runtime be a ChatCoreRepositoryImpl for that branch's cast to succeed.
     */
    constructor(
        sender: MessageMapper,
        target: ChatRepository,
    ) : this(target = target, sender = sender, index = 1)

    override suspend fun handle(event: ChatEvent) {
        when (index) {
            0 -> {
                val conversation = (event as CreateIntegration).payload

                // Copies the conversation payload field by field into a DTO so the
                // ConversationMapper can turn it into the model passed to onCreateConversation.
                val dto =
                    ConversationDto(
                        conversation.conversationId,
                        conversation.otherParty,
                        conversation.conversationState,
                        conversation.initialContext,
                        conversation.createdAt,
                        conversation.updatedAt,
                        conversation.newestMessage,
                    )

                val model =
                    (sender as ConversationMapper).transform(
                        dto,
                    ) as ConversationModel

                (target as ChatCoreRepositoryImpl).onCreateConversation(model)
            }
            1 -> {
                val message = (event as CreateMessageEvent).payload

                val definition = ChatUserbackWrapper(message)

                val userIDs = ""
                val dto =
                    (sender as MessageMapper).transform(
                        Pair(definition, ConversationLocalId(userIDs)),
                    ) as Message

                (target as ChatCoreRepositoryImpl).onCreateMessage(
                    message.conversationServerId,
                    dto,
                )
            }
            2 -> {
                val update = (event as PresenceUpdate).payload

                val presence =
                    (sender as ScheduleStateMapper).transform(update) as PresenceState

                val presenceStates = (target as PresenceRepositoryImpl).presenceStates
                // getOrPut keeps one flow per presence id: the first update creates it seeded with
                // UnknownPresence and overwrites that value at once, while later updates reuse the
                // same flow so its existing collectors see the change.
                presenceStates.getOrPut(update.id) { MutableStateFlow(UnknownPresence) }.value = presence
            }
            else -> {
                val dto = (event as UpdateIntegration).payload
                val conversationId = dto.conversationId

                val definition =
                    UpdateIntegrationDto(
                        dto.type,
                        dto.ads,
                        dto.call,
                    )

                val repository = target as MessageIntegrationRepositoryImpl
                val integration =
                    (sender as ComponentMapper).transform(
                        definition,
                    ) as ChatIntegration

                // Store the integration under its conversation, then re-request with the last known parameters.
                val integrations =
                    repository.integrations.computeIfAbsent(ConversationKey(conversationId)) { ConcurrentHashMap() }
                integrations[integration.id] = integration
                repository.notifyIntegrationsChanged(conversationId)
                val request = repository.lastRequests[ConversationKey(conversationId)]
                // If no previous request was recorded for this conversation, the integration is
                // only stored and announced, not re-requested.
                if (request != null) {
                    repository.requestIntegrations(conversationId, request.scope, request.context, request.timestamp)
                }
            }
        }
    }
}
