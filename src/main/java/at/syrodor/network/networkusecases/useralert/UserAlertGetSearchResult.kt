/*
 * Serializable value bundling a user alert id, its search result entity and an openSearch flag.
 */
package at.syrodor.network.networkusecases.useralert

import at.syrodor.search.entities.SearchResultEntity

import java.io.Serializable

data class UserAlertGetSearchResult(
    val userAlertId: Int,
    val searchResult: SearchResultEntity,
    val openSearch: Boolean,
) : Serializable
