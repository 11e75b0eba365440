/*
 * Serializable conversation report with a required reason and ad, partner and conversation ids;
 * name, email and message may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ReportConversationRequestDto(
    val reason: String,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val message: String?,
    val adUuid: String,
    val partnerUserUuid: String,
    val conversationServerId: String,
)
