package at.syrodor.models.addetail

/**
 * Wraps the request payload and the ad's contact link that it is sent to; equality follows both.
 */
data class AdvertRequestConfig(
    val requestDto: AdvertRequestDto,
    val url: String?
)
