package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link shown with a credit check result.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.CreditCheckResultLinkDto")
data class CreditCheckResultLinkDto(
    val url: String?,
    val label: String?,
)
