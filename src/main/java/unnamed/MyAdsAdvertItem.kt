/*
 * A listing entry that wraps an advert's details and whether to offer the tenant profiles button.
 */
package unnamed

import at.syrodor.models.addetail.dto.AdDetail

public data class MyAdsAdvertItem(
  val adDetail: AdDetail,
  val shouldShowTenantProfilesButton: Boolean,
) : ListingState()
