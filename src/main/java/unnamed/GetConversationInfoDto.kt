/*
 * Serializable conversation info with participant and ad details, plus isBlocked and isMeBlocked
 * flags.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetConversationInfoDto(
        val participantInfo: GetConversationInfoParticipantInfoDto,
        val adInfo: GetConversationInfoAdInfoDto,
        val isBlocked: Boolean,
        val isMeBlocked: Boolean,
) {
    companion object
}
