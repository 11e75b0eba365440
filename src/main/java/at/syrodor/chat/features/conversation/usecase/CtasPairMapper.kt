package at.syrodor.chat.features.conversation.usecase

import unnamed.ChatCtaInfo
import unnamed.ConnectResult2

/**
 * Pairs the latest conversation result with its CTA list so both travel through one combine step.
 */
internal class CtasPairMapper {
    suspend operator fun invoke(
        conversationResult: ConnectResult2,
        ctas: List<ChatCtaInfo>
    ): Pair<ConnectResult2, List<ChatCtaInfo>> = conversationResult to ctas
}
