/*
 * Pairs an attribute's display text with an optional icon configuration.
 */
package unnamed

data class AttributeItemData(
    val text: String,
    val iconConfig: ImageConfig?,
)
