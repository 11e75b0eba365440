package at.syrodor.myads

import unnamed.AdDetailConfigData
import unnamed.AdvertHeaderItem
import unnamed.ListingState
import unnamed.MyAdsAdvertItem

/**
 * Returns a header item with the vertical's description when the list starts with an advert
 * or when the vertical changes between two consecutive adverts.
 */
internal fun MyAdsScreen.buildAdvertHeaderItem(
    previous: ListingState?,
    current: ListingState?,
): ListingState? {
    // Only advert items get a header; separators next to header or other non-advert items yield
    // null.
    if (current is MyAdsAdvertItem) {
        // Falls back to an empty description when the vertical lookup finds nothing.
        val verticalDescription =
            (remoteConfig.value as AdDetailConfigData).verticalResult
                ?.getVertical(current.adDetail.verticalId)
                ?.description
                ?: ""
        val shouldInsert =
            when (previous) {
                // A null previous means the advert is first in the list, so it always gets a
                // header.
                null -> true
                is MyAdsAdvertItem ->
                    previous.adDetail.verticalId != current.adDetail.verticalId
                else -> false
            }
        if (shouldInsert) {
            return AdvertHeaderItem(verticalDescription)
        }
    }
    return null
}
