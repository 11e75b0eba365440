/*
 * Wraps the literal text of a JSON primitive, a flag for whether it is a string, and an optional
 * inline descriptor. Equality and hashing use only the flag and the text. toString sends string
 * content through appendJsonString.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

internal class LiteralJsonPrimitive(
    body: Any,
    override val isString: Boolean,
    private val descriptor: SerialDescriptor?
) : JsonPrimitive() {
    /**
     * Text is read once from body.toString(), so later changes to body never show.
     */
    override val content: String = body.toString()

    init {
        // A descriptor is optional, but a non-inline one throws IllegalArgumentException.
        require(descriptor == null || descriptor.isInline)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LiteralJsonPrimitive -> false
        // the descriptor is not compared
        else -> isString == other.isString && content == other.content
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    /**
     * Non-string literals such as numbers are returned unchanged.
     */
    override fun toString(): String {
        var content = content
        if (isString) {
            val sb = StringBuilder()
            appendJsonString(content, sb)
            content = sb.toString()
        }
        return content
    }
}
