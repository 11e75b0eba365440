/*
 * Serializable API value that holds an array of strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StringArrayValue(
    val value: Array<String>,
) : Api
