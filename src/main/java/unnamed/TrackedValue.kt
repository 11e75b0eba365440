/*
 * Stores float values under FloatTransformer keys in the valueMap held by source, creating that
 * map on first use, and forwards density and font scale from source. assign tags each entry with a
 * state byte: 3 for a new key, 1 for a changed value, and 0 for an unchanged value that was in
 * state 2. Keys other than this object's own key are also collected into pending, each only once.
 */
package unnamed

class TrackedValue(
    val source: ActionState2,
    val key: FloatTransformer?
) : Density {

    var changed: Boolean = false

    /**
     * Both 32-bit halves start at Integer.MAX_VALUE.
     */
    var mask: Long = Integer.MAX_VALUE.toLong() or (Integer.MAX_VALUE.toLong() shl 0x20)

    var flags: Long = 0L

    var pending: NodeValues? = null

    override val density: Float
        get() = source.density

    override val fontScale: Float
        get() = source.fontScale

    fun assign(item: FloatTransformer, value: Float) {
        val currentContent = source.valueMap ?: FloatValueMap().also { source.valueMap = it }
        // Lookup is a linear search over keys by equality.
        val index = currentContent.keys.indexOf(item)
        if (index < 0) {
            // Not found! let's add
            if (currentContent.size == currentContent.keys.size) {
                // Keys, values and states are grown together, so one index always addresses the
                // same entry in all three arrays.
                val size = currentContent.size * 2
                currentContent.keys = currentContent.keys.copyOf(size)
                currentContent.values = currentContent.values.copyOf(size)
                currentContent.states = currentContent.states.copyOf(size)
            }
            currentContent.keys[currentContent.size] = item
            currentContent.states[currentContent.size] = 3
            currentContent.values[currentContent.size] = value
            currentContent.size++
        } else {
            // Found, let's check the data
            if (currentContent.values[index] == value) {
                // Same data
                if (currentContent.states[index] == 2.toByte()) {
                    currentContent.states[index] = 0
                }
            } else {
                // Different data
                currentContent.values[index] = value
                currentContent.states[index] = 1
            }
        }
        // remember values provided for keys other than the own one
        if (key != null && item != key) {
            // pending is created lazily with capacity 2, and the contains check keeps each item in
            // it only once.
            val pendingValues = pending ?: NodeValues(2).also { pending = it }
            if (!pendingValues.contains(item)) {
                pendingValues.add(item)
            }
        }
    }
}
