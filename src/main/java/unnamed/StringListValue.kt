/*
 * Serializable Api value wrapping a list of strings under the property name value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StringListValue( val value: List<String> ) : Api
