package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable option group of the ad insertion single-select arguments.
 */
@Serializable
data class OptionGroup3 constructor(
    val label: String?,
    val options: List<SingleSelectOption>,
    val excludeInSearch: Boolean,
) {
    /**
     * The text prefix differs from the class name, so logs show this group under another name.
     */
    override fun toString(): String =
        "OptionGroup(label=$label, options=$options, excludeInSearch=$excludeInSearch)"
}
