/*
 * Serializable navigation key carrying the arguments of a searchable multi-select modal.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchableMultiSelectModal(
    val arguments: SearchableMultiSelectModalArguments
) : NavKey
