/*
 * Serializable wrapper that carries a float array as an Api value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FloatArrayValue(
    val value: FloatArray
): Api
