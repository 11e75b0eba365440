package unnamed

import kotlinx.serialization.Serializable

/**
 * No defaults are declared; message and link accept JSON null.
 */
@Serializable
data class CreditCheckResultDto(
    val creditCheckAccounts: List<CreditAccount>,
    val message: String?,
    val link: CreditCheckResultLink?
)
