/*
 * Holds an SEO deep-entry search outcome: a nullable vertical and search result, alongside the
 * same headerImageUrl, addBackStepInfo and isLLP fields the request carries.
 */
package at.syrodor.network_usecases.deepEntry

import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.vertical.Vertical
import java.io.Serializable

data class DeepEntrySeoSearchRequestResult(
    var vertical: Vertical? = null,
    var searchResult: SearchResultEntity? = null,
    var headerImageUrl: String? = null,
    var addBackStepInfo: Boolean = false,
    var isLLP: Boolean = false
): Serializable
