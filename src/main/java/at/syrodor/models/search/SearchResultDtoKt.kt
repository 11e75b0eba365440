/*
 * Maps a search response onto a SearchResultEntity by passing each of the twenty listed properties
 * straight across under the same name.
 */
package at.syrodor.models.search

import at.syrodor.models.search.entities.SearchResultEntity

/**
 * Being internal, this mapping can be called only from within this module.
 */
internal fun SearchResultDto.toSearchResultEntity() = SearchResultEntity(
    advertSummaryList = advertSummaryList,
    searchContextLinks = searchContextLinks,
    navigatorGroups = navigatorGroups,
    sortOrderList = sortOrderList,
    searchId = searchId,
    pagingLinksList = pagingLinksList,
    searchTitle = searchTitle,
    autocompleteLinkList = autocompleteLinkList,
    rowsFound = rowsFound,
    rowsReturned = rowsReturned,
    advertisingParameters = advertisingParameters,
    dmpParameters = dmpParameters,
    searchDate = searchDate,
    searchSubTitle = searchSubTitle,
    description = description,
    pageRequested = pageRequested,
    verticalId = verticalId,
    metaData = metaData,
    taggingData = taggingData,
    newAdsSeparatorPosition = newAdsSeparatorPosition
)
