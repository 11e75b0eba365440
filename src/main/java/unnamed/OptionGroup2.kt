/*
 * Serializable group of select options under an optional label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OptionGroup2(
    val label: String?,
    val options: List<FormSelectOptionDto>
) {
    /**
     * Its text form uses the name OptionGroup.
     */
    override fun toString(): String = "OptionGroup(label=$label, options=$options)"
}
