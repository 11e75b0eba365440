/*
 * Holds one attribute's display texts, names and chip values; parameterName may be null.
 */
package unnamed

data class AttributeState(
    val displayName: String,
    val displayCategory: String,
    val attributeName: String,
    val parameterName: String?,
    val attributeValues: List<AttributeChipListState>
)
