package unnamed

import kotlinx.serialization.Serializable

/**
 * The filter that the filter bubble modal edits.
 */
@Serializable
data class FilterBubbleModalArguments(val filterState: IdentifiableParcelable)
