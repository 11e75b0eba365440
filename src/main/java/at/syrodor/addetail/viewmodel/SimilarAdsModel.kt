/*
 * Mutable widget state holding seller flags, tagging data and an optional advert summary list.
 */
package at.syrodor.addetail.viewmodel

import at.syrodor.search.model.AdvertSummaryList
import at.syrodor.tracking.TaggingData

data class SimilarAdsModel(
    var isCommercialSeller: Boolean = false,
    var verticalId: Int? = null,
    var taggingData: TaggingData? = null,
    var advertSummaryList: AdvertSummaryList? = null
) : WidgetVM() {

    /**
     * Recomputed on each read: true only when verticalId is 3 and isCommercialSeller is true, and
     * false for a null verticalId.
     */
    val isCommercialAutoSeller : Boolean
        get() = verticalId == 3 && isCommercialSeller

}
