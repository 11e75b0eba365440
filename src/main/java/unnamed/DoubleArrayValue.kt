/*
 * Wraps an array of doubles as a serializable Api value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DoubleArrayValue(val value: DoubleArray) : Api
