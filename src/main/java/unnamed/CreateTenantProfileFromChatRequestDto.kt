/*
 * Serializable request body pairing a chat exchange UUID with the tenant profile to create.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CreateTenantProfileFromChatRequestDto(
    public val exchangeUuid: String,
    public val tenantProfile: TenantProfileRequestDto,
) {
    public companion object {
    }
}
