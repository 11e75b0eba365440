/*
 * Groups a nullable conversation id, tenant profile and exchange into one value.
 */
package at.syrodor.models.rental

data class TenantProfileFromChatDto(
    val conversationId: String?,
    val tenantProfile: TenantProfileDto?,
    val exchange: TenantProfileExchange?,
)
