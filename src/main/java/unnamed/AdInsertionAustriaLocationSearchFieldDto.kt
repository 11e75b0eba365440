/*
 * Serializable settings for a location search input: the URL and query parameter to search with,
 * plus its placeholder, empty state and content type, with a toString that prints all five
 * properties.
 */
package unnamed

import at.syrodor.dto.aza.InputFieldContentTypeDto
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionAustriaLocationSearchFieldDto(
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String,
    val emptyState: SelectFormComponentEmptyStateDto,
    val contentType: InputFieldContentTypeDto
) {
    override fun toString(): String =
        "AdInsertionAustriaLocationSearchFieldDto(placeholder=$placeholder, queryParameterName=$queryParameterName, searchUrl=$searchUrl, emptyState=$emptyState, contentType=$contentType)"
}
