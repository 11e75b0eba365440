/*
 * Pagination result subtype that passes its overridden entity to the base constructor as well.
 */
package at.syrodor.models.search.model

import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchResultNewListResultData constructor(
        override var searchResult: SearchResultEntity
) : SearchPaginationResult(searchResult)
