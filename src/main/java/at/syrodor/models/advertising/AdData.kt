/*
 * Carries ad request context: slot position, page type, list mode, advertising parameters and
 * container width.
 */
package at.syrodor.models.advertising

import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertisingParameters

data class AdData(
        var adItemPositionInRecyclerView: String,
        var pageType: String?,
        var listMode: SearchListMode,
        var advertisingParameters: AdvertisingParameters?,
        val containerWidth: Int?,
) {

    /**
     * Leaves the position empty and the container width null, for callers without them.
     */
    constructor(pageType: String?, listMode: SearchListMode, advertisingParameters: AdvertisingParameters?) :
            this("", pageType, listMode, advertisingParameters, null)
}
