package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the tenant keeps on an exchange: the conversation and notes.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantProfileExchangeDataDto")
data class TenantProfileExchangeDataDto(
    val conversationId: String?,
    val notes: String?,
)
