/*
 * Looks up element indices in serial descriptors by name for a Json instance, falling back to
 * JsonNames alternative names when they are enabled and caching that name map per descriptor in
 * the Json cache. The throwing variant turns a miss into a SerializationException.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

object JsonDescriptorUtils {
    private const val UNKNOWN_INDEX = -3
    val elementIndexCache = LogAdapter(2)

    fun getElementIndex(
        descriptor: SerialDescriptor,
        h: Json,
        s: String,
    ): Int {
        validateDescriptor(h, descriptor)
        val index = descriptor.getElementIndex(s)
        // A direct hit returns at once; a miss returns UNKNOWN_INDEX unchanged when alternative
        // names are disabled.
        if (index != UNKNOWN_INDEX || !h.configuration.useAlternativeNames) return index

        // The alternative-name-to-index map is built once per descriptor and stored in the Json
        // cache; a name absent from it still gives UNKNOWN_INDEX.
        return h.cache.getOrPut(descriptor, elementIndexCache) { buildMap(descriptor.elementsCount) { for (idx in 0 until descriptor.elementsCount) descriptor.getElementAnnotations(idx).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { put(it, idx) } } }[s]
            ?: UNKNOWN_INDEX
    }

    /**
     * The extra string s1 is appended to the error message after the quoted name.
     */
    fun getElementIndexOrThrow(
        descriptor: SerialDescriptor,
        h: Json,
        s: String,
        s1: String,
    ): Int = getElementIndex(descriptor, h, s).also { if (it == UNKNOWN_INDEX) throw SerializationException("${descriptor.serialName} does not contain element with name '$s'$s1") }

    /**
     * Returns true whenever ignoreUnknownKeys is set; otherwise only if the descriptor carries a
     * JsonKeyAnnotation.
     */
    fun hasJsonKeyAnnotation(
        h: Json,
        descriptor: SerialDescriptor,
    ): Boolean =
        if (!h.configuration.ignoreUnknownKeys) {
            descriptor.annotations.any { it is JsonKeyAnnotation }
        } else {
            true
        }

    fun validateDescriptor(
        h: Json,
        descriptor: SerialDescriptor,
    ) {
        // The result of this comparison is not used.
        descriptor.kind == SerialKinds
    }
}
