/*
 * A live entry-set or key-set view over a CaseInsensitiveMap, chosen by the kind flag. Reads and
 * removals go straight to the backing map, and iteration uses CaseInsensitiveMapIterator with the
 * same kind. Adding through either view always throws.
 */
package unnamed

// kind 0 is the entry set of the map, any other value its key set
class CaseInsensitiveMapView(val map: CaseInsensitiveMap<*>, val kind: Int) : kotlin.collections.k(0) {
    /**
     * Both views report the map's entryCount, so the size reflects later changes to the map.
     */
    override val size: Int
        get() {
            return map.entryCount
        }

    override fun add(element: Any): Boolean {
        when (kind) {
            0 -> throw UnsupportedOperationException("CaseInsensitiveMap.entries does not support add")
            else -> throw UnsupportedOperationException("CaseInsensitiveMap.keys does not support add")
        }
    }
    /**
     * The entry view hands only MutableEntry objects to the inherited check, and the key view
     * looks up only Strings. Every other type, including null, gives false without touching the
     * map.
     */
    override fun contains(element: Any): Boolean {
        when (kind) {
            0 -> return if (element is MutableMap.MutableEntry<*, *>) super.contains(element) else false
            else -> {
                var z = false
                if (element is String) {
                    val s = element as String
                    z = map.containsKey(s as Any?)
                }
                return z
            }
        }
    }
    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> return CaseInsensitiveMapIterator(map, 0)
            else -> return CaseInsensitiveMapIterator(map, 1)
        }
    }
    /**
     * In the key view, removal reports true only when map.remove returned a non-null value.
     */
    override fun remove(element: Any): Boolean {
        when (kind) {
            0 -> return if (element is MutableMap.MutableEntry<*, *>) super.remove(element) else false
            else -> {
                var z = false
                if (element is String) {
                    val s = element as String
                    if (map.remove(s) != null) {
                        z = true
                    }
                }
                return z
            }
        }
    }
}
