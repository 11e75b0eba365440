package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account of a credit check with its holder's name and whether that name was verified.
 */
@Serializable
@SerialName("at.syrodor.dto.tenantprofile.CreditCheckAccountDto")
data class CreditCheckAccountDto(
    val accountHolderName: String?,
    val accountHolderNameVerified: Boolean?,
)
