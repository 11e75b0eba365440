/*
 * Holds an SEO search entry's outcome: an optional vertical, search result and header image URL,
 * plus two flags, with every field null or false by default.
 */
package at.syrodor.network.networkusecases.deepEntry

import at.syrodor.model.vertical.Vertical
import at.syrodor.search.entities.SearchResultEntity
import java.io.Serializable

data class DeepEntrySeoSearchRequestResult(
    var vertical: Vertical? = null,
    var searchResult: SearchResultEntity? = null,
    var headerImageUrl: String? = null,
    var addBackStepInfo: Boolean = false,
    var isLLP: Boolean = false,
) : Serializable
