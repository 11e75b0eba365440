/*
 * Serializable navigation key that opens a multi-select filter modal in the ad insertion host.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
internal data class MultiSelectFilterModalDestination(
    val arguments: MultiSelectFilterArguments,
): AdInsertionHostItem, NavKey {
    override fun toString(): String = "MultiSelectFilterModal(arguments=$arguments)"
}
