/*
 * A serializable navigation key that carries KeywordSuggestionsArguments.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class KeywordSuggestionsDestination(val arguments: KeywordSuggestionsArguments) : NavKey {
}
