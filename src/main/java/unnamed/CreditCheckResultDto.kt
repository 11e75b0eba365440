/*
 * Serializable credit check result holding account entries, plus an optional message and an
 * optional link.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.dto.tenantprofile.CreditCheckResultDto")
data class CreditCheckResultDto(
    val creditCheckAccounts: List<CreditCheckAccountDto>,
    val message: String?,
    val link: CreditCheckResultLinkDto?
)
