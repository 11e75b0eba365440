/*
 * Maps each last-viewed entry, keyed by a string, to its AdsDto.
 */
package at.syrodor.models.lastviewedads

data class LastViewedAdsDto(
    val lastViewed: Map<String, AdsDto>,
)
