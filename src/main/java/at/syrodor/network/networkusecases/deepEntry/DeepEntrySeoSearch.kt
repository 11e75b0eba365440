/*
 * Describes an SEO search entry as an optional path, a query map from keys to value lists, and
 * flags, all Serializable.
 */
package at.syrodor.network.networkusecases.deepEntry

import java.io.Serializable

data class DeepEntrySeoSearch(
    var path: String? = null,
    var query: Map<String, List<String>>,
    val headerImageUrl: String? = null,
    var addBackStepInfo: Boolean = false,
    val decodedQueryString: String = "",
    val isLLP: Boolean = false,
) : Serializable
