/*
 * Serializable navigation key that wraps a SearchConfigModalArguments value.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchConfigModal(val arguments: SearchConfigModalArguments) : NavKey
