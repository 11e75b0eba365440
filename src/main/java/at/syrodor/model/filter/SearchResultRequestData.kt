/*
 * Extends SearchRequest with a start index defaulting to 0, plus optional list data and
 * suggestions that default to null.
 */
package at.syrodor.model.filter

import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.suggestions.SearchSuggestion
import kotlinx.android.parcel.Parcelize

/**
 * The overriding url is also passed to the SearchRequest constructor, so both hold the same value.
 */
@Parcelize
class SearchResultRequestData(
	override var url: String,
	val startIdx: Int = 0,
	val searchListData: SearchListData? = null,
	val suggestionsWithCategories : List<SearchSuggestion>? = null
) : SearchRequest(url)
