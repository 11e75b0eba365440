package unnamed

import at.syrodor.models.lastviewedads.AdsDto

/** The ads that the user viewed last, sent to [url] to get their current summaries. */
class LastViewedAdsRequest(val url: String, val ads: AdsDto)
