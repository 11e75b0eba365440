/*
 * Serializable response for one lessor exchange item; every part, from exchange data to context
 * links, may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LessorExchangeItemResponseDto(
    val exchangeLessorData: ExchangeLessorDataDto?,
    val exchange: ExchangeResponseDto?,
    val tenantProfile: TenantProfileResponseDto?,
    val creditCheckResult: CreditCheckResultDto?,
    val conversationTeaser: ConversationTeaserDto?,
    val contextLinks: List<ContextLinkDto>?
)
