/*
 * Collects keyed values in insertion order and turns them into a CacheEntries object, which is
 * validated on build. Primitive arrays are boxed before they are stored.
 */
package unnamed

import java.util.Locale

/**
 * Collects keyed values and builds a [CacheEntries] object from them.
 */
class ValueMapBuilder() {
    val entries: LinkedHashMap<kotlin.String, Any?> = LinkedHashMap()

    /**
     * Copies each source list into a new mutable list, so later changes here leave the source
     * lists untouched.
     */
    constructor(t: SourceParams) : this() {
        for ((key, value) in t.values) {
            entries[key] = value.toMutableList()
        }
    }

    /**
     * Sets [key] to [value]. Passing null will set [key] to null.
     * @param value The value; must be null, a primitive, a String or an array of those.
     */
    fun put(value: Any?, key: kotlin.String) {
        val parsed = if (value == null) {
            null
        } else {
            // Matching is on the exact runtime class, so types such as Short or Char fall through
            // to the error branch.
            when (val type = value::class) {
                Boolean::class,
                Byte::class,
                Int::class,
                Long::class,
                Float::class,
                Double::class,
                kotlin.String::class,
                Array<Boolean>::class,
                Array<Byte>::class,
                Array<Int>::class,
                Array<Long>::class,
                Array<Float>::class,
                Array<Double>::class,
                Array<kotlin.String>::class -> value
                // For example, intArrayOf(1, 2) is stored as an Array<Int> holding 1 and 2.
                BooleanArray::class -> (value as BooleanArray).toTypedArray()
                ByteArray::class -> toBoxedArray(value as ByteArray)
                IntArray::class -> (value as IntArray).toTypedArray()
                LongArray::class -> (value as LongArray).toTypedArray()
                FloatArray::class -> (value as FloatArray).toTypedArray()
                DoubleArray::class -> (value as DoubleArray).toTypedArray()
                else -> {
                    // If failTwo returns, put exits without writing, so any earlier value for the
                    // key stays.
                    failTwo("Key ", key, " has invalid type ", type)
                    return
                }
            }
        }
        entries[key] = parsed
    }

    fun putCacheControl(value: kotlin.String) {
        // The header name is lowercased with Locale.ROOT, which gives the key cache-control on
        // every device locale.
        entries["Cache-Control".lowercase(Locale.ROOT)] = com.uber.rxdogtag.r.R(arrayOf(value))
    }

    fun putAll(values: HashMap<kotlin.String, Any?>) {
        for ((key, value) in values) {
            put(value, key)
        }
    }

    fun build(): CacheEntries {
        val result = CacheEntries(entries)
        validateEntries(result)
        return result
    }
}
