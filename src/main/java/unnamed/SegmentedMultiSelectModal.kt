/*
 * Serializable navigation key that carries segmented multi-select arguments as an ad-insertion
 * host item.
 */
package unnamed

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedMultiSelectModal(
    val arguments: SegmentedMultiSelectArguments
) : AdInsertionHostItem, NavKey
