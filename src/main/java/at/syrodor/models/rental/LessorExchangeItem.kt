/*
 * Bundles one exchange with its lessor data, tenant profile, credit check result, conversation
 * teaser and context links.
 */
package at.syrodor.models.rental

import at.syrodor.model.common.ContextLink

/**
 * Every property except currentPageLink may be null, and currentPageLink is the only one that can
 * be reassigned.
 */
data class LessorExchangeItem(
    val exchangeLessorData: ExchangeLessorData?,
    val exchange: Exchange?,
    val tenantProfile: TenantProfileDto?,
    val creditCheckResult: CreditCheckResult?,
    val conversationTeaser: ConversationTeaser?,
    val contextLinks: List<ContextLink>?,
    var currentPageLink: String,
)
