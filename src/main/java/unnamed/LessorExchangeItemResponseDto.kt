package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a response may omit any section.
 */
@Serializable
data class LessorExchangeItemResponseDto(
    val exchangeLessorData: ExchangeLessorDataDto?,
    val exchange: ExchangeResponseDto?,
    val tenantProfile: TenantProfileDto?,
    val creditCheckResult: CreditCheckResultDto?,
    val conversationTeaser: ConversationTeaserDto?,
    val contextLinks: List<ContextLink>?
)
