/*
 * Serializable wrapper that holds a single filter state value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterBubbleModalResult(val filterState: IdentifiableParcelable)
