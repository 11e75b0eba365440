/*
 * Stores HTTP-style headers as one flat array alternating name and value, so pair i sits at 2i and
 * 2i+1 and size is half the array length. Lookups compare names ignoring case. value returns the
 * last match, while values, names, toMultimap and iteration walk the pairs in order through
 * HeaderAccess. Equality and hashing use the array content, so pair order and name case matter
 * there. toString masks the values of headers that HttpHeaderUtils flags as sensitive.
 */
package unnamed

import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

class Headers2(@JvmField val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {

    fun value(name: String): String? {
        // Scans from the last pair backwards, so with Foo: a followed by foo: b, value("FOO")
        // returns b.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun names(): Set<String> {
        // With a case-insensitive set, Foo and foo collapse into one entry, keeping whichever
        // spelling appears first.
        val result: TreeSet<String> = TreeSet(String.CASE_INSENSITIVE_ORDER)
        val size = size()
        for (i in 0 until size) {
            result.add(HeaderAccess.nameAt(this, i))
        }
        return Collections.unmodifiableSet(result)
    }

    fun toMultimap(): TreeMap<String, MutableList<String>> {
        val result: TreeMap<String, MutableList<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)
        val size = size()
        for (i in 0 until size) {
            // Keys are lowercased and the map also compares them ignoring case, so every spelling
            // of a name shares one list in header order.
            val name = HeaderAccess.nameAt(this, i).lowercase(Locale.US)
            var values = result[name]
            if (values == null) {
                values = ArrayList(2)
                result[name] = values
            }
            values.add(HeaderAccess.valueAt(this, i))
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is Headers2 && namesAndValues.contentEquals(other.namesAndValues)
    }

    override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    fun values(name: String): List<String> {
        var result: MutableList<String>? = null
        val size = size()
        for (i in 0 until size) {
            if (name.equals(HeaderAccess.nameAt(this, i), ignoreCase = true)) {
                if (result == null) {
                    result = ArrayList(2)
                }
                result.add(HeaderAccess.valueAt(this, i))
            }
        }
        // Returns a shared empty list when nothing matches, otherwise a read-only view of the
        // matches.
        return if (result != null) Collections.unmodifiableList(result) else emptyList()
    }

    override operator fun iterator(): Iterator<Pair<String, String>> {
        val size = size()
        // All pairs are built up front, so the iterator does not see later writes into
        // namesAndValues.
        val result = Array(size) { i -> Pair(HeaderAccess.nameAt(this, i), HeaderAccess.valueAt(this, i)) }
        return result.iterator()
    }

    fun size(): Int {
        return this.namesAndValues.size / 2
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val size = size()
        for (i in 0 until size) {
            val headerName = HeaderAccess.nameAt(this, i)
            var headerValue = HeaderAccess.valueAt(this, i)
            builder.append(headerName).append(": ")
            if (HttpHeaderUtils.isSensitiveHeader(headerName)) {
                headerValue = "\u2588\u2588"
            }
            builder.append(headerValue).append("\n")
        }
        return builder.toString()
    }

    companion object {
        @JvmField
        val EMPTY = Headers2(arrayOf())
    }
}
