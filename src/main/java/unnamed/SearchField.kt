/*
 * Serializable search input configuration: its search URL and query parameter, placeholder,
 * content type, and the empty-state title, body and button texts.
 */
package unnamed

import at.syrodor.models_new.aza.InputFieldContentTypeModel
import kotlinx.serialization.Serializable

@Serializable
data class SearchField(
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String,
    val contentType: InputFieldContentTypeModel
)
