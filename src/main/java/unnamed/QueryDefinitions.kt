/*
 * Serializable bundle of named function calls and lookup tables. Only ahoCorasickLookup and
 * subexpressionsLookup have defaults, so only they may be missing when decoding. Each
 * subexpression goes through QJsonSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QueryDefinitions(
    val queries: Map<String, FunctionCall>,
    val literalsLookup: List<String>,
    val eventsLookup: List<String>,
    val propertiesLookup: List<List<String>>,
    val ahoCorasickLookup: List<List<Map<String, Int>>>? = null,
    val eventSegments: Map<String, List<String>>,
    val stateSyncReplays: List<String>,
    val subexpressionsLookup: List<@Serializable(with = QJsonSerializer::class) Expression2>? = null
) {
    companion object
}
