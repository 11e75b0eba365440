/*
 * Attribute model for a box with optional title, text and image URL.
 */
package unnamed

data class InfoBoxModel(
    val title: String?,
    val text: String?,
    val imageUrl: String?,
) : AttributeModel()
