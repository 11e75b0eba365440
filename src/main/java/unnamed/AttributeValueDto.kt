/*
 * Serializable attribute value whose fields, the id included, are all nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AttributeValueDto(
    val valueId: Int?,
    val preText: String?,
    val text: String?,
    val postText: String?,
    val enabled: Boolean?,
)
