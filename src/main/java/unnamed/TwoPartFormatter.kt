/*
 * A TextFormatter that decodes a location model from the parameters and renders its post code and
 * location, joined by a comma.
 */
package unnamed

import kotlinx.serialization.serializer

class TwoPartFormatter(
    val json: ImageLoader2
) : TextFormatter {

    override fun format(value: String, parameters: Map<String, Any?>?): String? {
        // Null parameters are treated as an empty map, and a failed decode to null leaves both
        // parts null.
        val location = json.decodeField(
            parameters ?: emptyMap<String, Any?>(),
            value,
            serializer<AdInsertionSearchAustriaLocationModel>()
        ) as AdInsertionSearchAustriaLocationModel?
        val result = listOf(location?.postCode, location?.location)
            .filterNotNull()
            .joinToString(", ")
        // Nulls are dropped before joining, e.g. 1010 and X give "1010, X", and either one alone
        // gives just that value. Neither gives an empty string, which is returned as null.
        return result.takeIf { it.isNotEmpty() }
    }
}
