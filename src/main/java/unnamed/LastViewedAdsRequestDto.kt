/*
 * Pairs a URL string with an AdsDto as one request value.
 */
package unnamed

import at.syrodor.models.lastviewedads.AdsDto

data class LastViewedAdsRequestDto(val url: String, val ads: AdsDto)
