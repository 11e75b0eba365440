package unnamed

import kotlinx.serialization.Serializable

/**
 * The two lookup lists with null defaults may be absent from serialized input; every other
 * property must be present to decode.
 */
@Serializable
data class QueryDefinitions(
    val queries: Map<String, GTMConfigurationQuery>,
    val literalsLookup: List<String>,
    val eventsLookup: List<GTMConfigurationEvent>,
    val propertiesLookup: List<GTMConfigurationProperty>,
    val ahoCorasickLookup: List<KeywordInfoRepresentation>? = null,
    val eventSegments: Map<String, List<GTMConfigurationEvent>>,
    val stateSyncReplays: List<AllRegions.SruUpdateDefinition>,
    val subexpressionsLookup: List<KeywordInfoRepresentation>? = null
) {
    companion object
}
