/*
 * Serializable ad-insertion host item that carries filter bubble modal arguments.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FilterBubbleModal(
        val arguments: FilterBubbleModalArguments,
) : AdInsertionHostItem {
    companion object
}
