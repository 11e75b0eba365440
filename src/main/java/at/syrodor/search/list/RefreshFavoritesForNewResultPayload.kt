/*
 * Carries a new search result together with its canLoadMore and tagPage flags as one Serializable
 * value.
 */
package at.syrodor.search.list

import at.syrodor.search.model.SearchResult

import java.io.Serializable

data class RefreshFavoritesForNewResultPayload(
    val searchResult: SearchResult,
    val canLoadMore: Boolean,
    val tagPage: Boolean
) : Serializable
