/*
 * Bundles a user alert id, its search result and an open-search flag into one Java-serializable
 * value.
 */
package at.syrodor.network_usecases.useralert

import at.syrodor.models.search.entities.SearchResultEntity
import java.io.Serializable

data class UserAlertGetSearchResult(
    val userAlertId: Int,
    val searchResult: SearchResultEntity,
    val openSearch: Boolean,
) : Serializable
