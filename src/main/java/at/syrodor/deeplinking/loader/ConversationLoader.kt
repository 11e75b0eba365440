/*
 * Turns a conversation identifier from a deep link into at most one back-stack result on the
 * channel. A value that parses as a UUID is used directly as the conversation to open, with no
 * repository call. Any other value is resolved through the chat repository. Success opens the
 * returned conversation, and failure falls back to the messaging tab of the bottom navigation.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.ChatConversationModifier
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.core.component.inject
import unnamed.BaseNetworkSyncer
import at.syrodor.data.repositories.chat.ChatRepository
import unnamed.ConnectSuccess
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import unnamed.FailureResult2

internal class ConversationLoader(
    private val conversationId: String,
) : BaseNetworkSyncer() {
    private val chatRepository by inject<ChatRepository>()

    /**
     * Sends nothing when the repository result is neither ConnectSuccess nor FailureResult2, so
     * the caller gets no result for that case.
     */
    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        channel: SendChannel<DeepLinkResult>,
    ) {
        if (isUuid(conversationId)) {
            // Only the format is checked here, so a well-formed UUID is opened even if no such
            // conversation exists.
            channel.send(DeepLinkStackResult(ChatConversationModifier(conversationId), entryPoint))
        } else {
            // Not a conversation UUID: resolve the conversation through the repository
            when (val result = chatRepository.getConversationIdForAd(conversationId)) {
                is ConnectSuccess<*> ->
                    channel.send(
                        DeepLinkStackResult(ChatConversationModifier(result.value as String), entryPoint),
                    )
                is FailureResult2 ->
                    channel.send(
                        DeepLinkStackResult(RootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING), entryPoint),
                    )
                else -> Unit
            }
        }
    }

    /**
     * Returns true only when Uuid.parse accepts the string. A parse failure raises
     * IllegalArgumentException, which maps to false, and any other exception propagates.
     */
    @OptIn(ExperimentalUuidApi::class)
    private fun isUuid(s: String) =
        try {
            Uuid.parse(s)
            true
        } catch (_: IllegalArgumentException) {
            false
        }
}
