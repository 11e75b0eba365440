/*
 * Search request that adds a start index, 0 by default, and optional list data to the URL.
 */
package at.syrodor.models.search.model

import at.syrodor.models.search.SearchListData
import kotlinx.parcelize.Parcelize

@Parcelize
open class SearchResultRequestData constructor(
        override var url: String,
        open var startIdx: Int = 0,
        val searchListData: SearchListData? = null
) : SearchRequest(url)
