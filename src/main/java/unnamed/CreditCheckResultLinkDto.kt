package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreditCheckResultLinkDto(
    val url: String?,
    val label: String?,
)
