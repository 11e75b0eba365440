/*
 * Pairs a conversation result with its CTA list unchanged, for the combine step in
 * ConversationCtasCollector; it does no filtering.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.models_new.chat.ChatCtaInfoModel
import unnamed.ConnectResult2

internal class CtasPairMapper {
    suspend operator fun invoke(
        conversationResult: ConnectResult2,
        ctas: List<ChatCtaInfoModel>
    ): Pair<ConnectResult2, List<ChatCtaInfoModel>> = conversationResult to ctas
}
