package unnamed

import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig

/**
 * The similar-ads search result: the loaded entity with the list config that the new results
 * are shown with.
 */
class SearchResultResponse(
    @JvmField val result: SearchResultEntity,
    @JvmField val newListConfig: SearchListScreenConfig.Config
)
