/*
 * Texts for a search field's placeholder and empty state, plus the field's input content type.
 */
package unnamed

import at.syrodor.models_new.aza.InputFieldContentTypeModel

data class SearchField(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String,
    val contentType: InputFieldContentTypeModel,
)
