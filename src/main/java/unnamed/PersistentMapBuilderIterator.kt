/*
 * Walks the entries of a trie-based map builder through the parent TrieMapIterator and supports
 * removal through the builder. next compares the builder's modCount with the count recorded at
 * creation or at the last remove, records the key at the current path position, then delegates.
 * remove deletes that key from the builder. If entries remain, it walks the trie again from the
 * root so that the path points at the key that was next, because removal can change the node
 * layout.
 */
package unnamed

internal open class PersistentMapBuilderIterator<K, V>(private val builder: TrieMapBuilder<K, V>, path: Array<TrieNodePath<K, V, Map<K, V>>>) : TrieMapIterator<K, V, Map<K, V>>(builder.node, path) {

    private var lastReturned: K? = null
    private var canRemove = false
    private var expectedModCount = builder.modCount


    override fun next(): Map<K, V> {
        if(builder.modCount != expectedModCount)
            throwConcurrentModification()
        if(!hasNextValue())
            ThrowHelper.throwNoSuchElement()

        val current = path[index]
        lastReturned = current.keys[current.offset]
        canRemove = true

        return super.next()
    }

    override fun remove() {
        // Only one remove is allowed per next.
        check(canRemove)

        if(hasNextValue()) {
            val current = path[index]
            val firstPreviouslyReturnedKey = current.keys[current.offset]
            builder.remove(lastReturned)

            // A null key is looked up with hash 0.
            findPath(firstPreviouslyReturnedKey?.hashCode() ?: 0, builder.node, firstPreviouslyReturnedKey, 0)

        } else {
            builder.remove(lastReturned)
        }

        lastReturned = null
        canRemove = false
        expectedModCount = builder.modCount
    }

    private fun findPath(keyHash: Int, node: TrieMapNode<K, V>, key: K, pathIndex: Int) {
        // each trie level consumes five bits of the hash
        val shift = pathIndex * 5
        // With five bits per level, pathIndex 7 gives shift 35, so that node is a collision node
        // and is scanned linearly.
        if(shift > 30) {//collision
            path[pathIndex].moveTo(node.buffer, node.buffer.size, 0)
            // entries are stored as key/value pairs
            while(path[pathIndex].keys[path[pathIndex].offset] != key)
                path[pathIndex].offset += 2

            index = pathIndex
            return
        }

        // For example, a hash segment of 3 gives bitPos 8.
        val bitPos = 1 shl hashSegment(keyHash, shift)
        if(node.hasBitSet(bitPos)) {
            val valueIndex = node.valueIndex(bitPos)
            // The entry region holds two slots per set entry bit.
            path[pathIndex].moveTo(node.buffer, Integer.bitCount(node.entryBitmap) * 2, valueIndex)

            index = pathIndex
            return
        }

        val childIndex = node.childIndex(bitPos)
        val child = node.childAt(childIndex)
        path[pathIndex].moveTo(node.buffer, Integer.bitCount(node.entryBitmap) * 2, childIndex)

        findPath(keyHash, child, key, pathIndex + 1)
    }

}
