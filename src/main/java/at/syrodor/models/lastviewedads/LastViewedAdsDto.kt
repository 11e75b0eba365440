package at.syrodor.models.lastviewedads

/**
 * Maps a string key to the ads last viewed under it.
 */
data class LastViewedAdsDto(
    private val lastViewed: Map<String, AdsDto>,
)
