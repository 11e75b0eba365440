/*
 * Wraps extras keyed by Key, with a shared EMPTY instance built from an empty map.
 */
package unnamed

public data class Extras(public val data: Map<Key<*>, Any>) {

    public companion object {
        public val EMPTY: Extras = Extras(LinkedHashMap<Key<*>, Any>().toImmutableMap())
    }
}
