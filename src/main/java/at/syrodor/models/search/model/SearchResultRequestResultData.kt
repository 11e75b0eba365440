/*
 * Pagination result that is both Parcelable and Java Serializable, carrying one search result
 * entity.
 */
package at.syrodor.models.search.model

import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class SearchResultRequestResultData constructor(
    override var searchResult: SearchResultEntity,
) : SearchPaginationResult(searchResult), Serializable
