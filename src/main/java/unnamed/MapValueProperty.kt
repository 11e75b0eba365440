/*
 * Mutable entry whose setValue also writes into the builder behind its entries iterator and keeps
 * that iterator usable.
 */
package unnamed

class MapValueProperty<K, V>(
    private val holder: EntryIteratorHolder,
    key: K,
    value: V,
) : ReadOnlyMapEntry<K, V>(0, key, value), MutableMap.MutableEntry<K, V> {

    override var value: V = value

    override fun setValue(value: V): V {
        val old = this.value
        this.value = value

        val iterator = holder.base as BuilderEntriesIterator

        val map = iterator.builder
        val entryKey = this.key

        // A key no longer in the builder only changes this entry's copy.
        if (!map.containsKey(entryKey)) {
            return old
        }

        if (iterator.hasNext) {
            if (!iterator.hasNext) {
                ThrowHelper.throwNoSuchElement()
            }
            // The key under the iterator is read before put, and resetPath rebuilds the path from
            // the root to it afterwards.
            val it = iterator.path[iterator.pathLastIndex]
            val k = it.buffer[it.index]
            map.put(entryKey, value)
            iterator.resetPath(k?.hashCode() ?: 0, map.root, k, 0)
        } else {
            map.put(entryKey, value)
        }

        // Syncs the iterator's expected count with the builder after this write.
        iterator.expectedModCount = map.modCount

        return old
    }
}
