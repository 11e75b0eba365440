/*
 * Widget view model for a similar-ads section. It holds a title, a seller flag, several URLs and
 * tracking metadata.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models.tracking.pulse.model.PulseMetaData

/**
 * verticalId, taggingData and searchResult are mutable and default to null, so they can be set
 * after construction.
 */
data class SimilarAdsModel(
    val title: String?,
    val isCommercialSeller: Boolean = false,
    var verticalId: Int? = null,
    var taggingData: TaggingData? = null,
    var searchResult: SearchResultEntity? = null,
    val similarImageSearchUrl: String?,
    val profileUrl: String?,
    val furtherAdsUrl: String?,
    val pulseMetadata: PulseMetaData?,
    val newSellerProfileUrl: String?,
) : WidgetVM()
