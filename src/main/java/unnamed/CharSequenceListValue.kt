/*
 * A serializable field value that holds char sequences, each serialized by the serializer
 * registered for it at runtime.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CharSequenceListValue(
    val value: List<@Contextual CharSequence>
) : FieldValue
