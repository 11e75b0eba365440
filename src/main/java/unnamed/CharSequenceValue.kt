/*
 * Serializable Api value that wraps a single string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CharSequenceValue(val value: String) : Api
