package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the lessor keeps on an exchange: the conversation, a rating, notes, the list position's
 * number and the bookmark and archive flags.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.ExchangeLessorDataDto")
data class ExchangeLessorDataDto(
    val conversationId: String?,
    val rating: Int?,
    val notes: String?,
    val sortPosition: Int?,
    val bookmarked: Boolean?,
    val archived: Boolean?,
)
