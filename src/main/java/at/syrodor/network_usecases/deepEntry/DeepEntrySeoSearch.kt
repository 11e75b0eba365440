/*
 * Carries an SEO deep-entry search as an optional path and multi-valued query parameters, all in
 * one Serializable value.
 */
package at.syrodor.network_usecases.deepEntry

import java.io.Serializable

data class DeepEntrySeoSearch(
    var path: String? = null,
    var query: Map<String, List<String>>,
    val headerImageUrl: String? = null,
    var addBackStepInfo: Boolean = false,
    val decodedQueryString: String = "",
    val isLLP: Boolean = false
): Serializable
