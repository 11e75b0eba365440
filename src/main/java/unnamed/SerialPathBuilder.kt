/*
 * Keeps a stack of path elements with matching indices up to depth and renders them as a path
 * string that starts with '$'. Descriptors add '[index]' for list kinds or '.' plus g(index) for
 * other kinds. The debug marker adds a placeholder, the ignored marker adds nothing, and any other
 * element is quoted as a key.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

// Builds a string path such as "$.name[0]['key']" for the current position in the object graph.
internal class SerialPathBuilder(source: PathBuilderOptions) {
    private val nameIndex: Int = source.nameIndex
    private val isFullPath: Boolean = source.isFullPath
    private var elements = arrayOfNulls<Any>(8)
    private var indices = IntArray(8) { -1 }
    /**
     * A depth of -1 means the stack is empty, and build then returns just "$".
     */
    private var depth = -1

    fun build(): String {
        val sb = StringBuilder("$")
        for (i in 0..depth) {
            val element = elements[i]
            when {
                element is SerialDescriptor -> {
                    val isList = element.d() == SerialKinds.LIST
                    when {
                        isList -> {
                            // A list level whose index is still -1 adds nothing to the path.
                            if (indices[i] != -1) sb.append("[").append(indices[i]).append("]")
                        }
                        indices[i] >= 0 -> sb.append(".").append(element.g(indices[i]))
                    }
                }

                element === StaticHelpers.pathProvider -> sb.append("[<debug info disabled>]")
                element !== NodeSetters.ignoredElement -> sb.append("['").append(element).append("']")
            }
        }
        return sb.toString()
    }

    fun grow() {
        // The new capacity is twice the current depth, so a depth of 8 gives 16 slots; the extra
        // element slots are null and the extra index slots are -1.
        val newElements = elements.copyOf(depth * 2)
        val newIndices = IntArray(depth * 2) { -1 }
        System.arraycopy(indices, 0, newIndices, 0, indices.size)
        elements = newElements
        indices = newIndices
    }

    override fun toString() = build()
}
