package at.syrodor.models.addetail

/**
 * Wraps the request payload; equality follows the wrapped DTO.
 */
data class AdvertRequestConfig(
    val requestDto: AdvertRequestDto
)
