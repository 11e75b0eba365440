package at.syrodor.myads

import at.syrodor.models.addetail.dto.AdDetail
import unnamed.MyAdsAdvertItem
import unnamed.MyAdsListItem

internal fun MyAdsScreen.mapAdDetailToAdvertItem(adDetail: AdDetail): MyAdsListItem {
    val adTypeId = adDetail.adTypeId
    return when {
        // Only the first ad of type 2 or 6 gets the flag set
        (adTypeId == 2 || adTypeId == 6) && !isTenantProfilesFlagEnabled -> {
            // The flag stays set after the first matching ad, so later ads of type 2 or 6 map with
            // false until it is reset.
            isTenantProfilesFlagEnabled = true
            MyAdsAdvertItem(adDetail, true)
        }

        else -> MyAdsAdvertItem(adDetail, false)
    }
}
