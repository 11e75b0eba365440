package unnamed

/**
 * Mode 0 walks the entries of a map builder and supports removal;
 * mode 1 walks the items of a read-only container.
 */
internal class EntryIterator : MutableIterator<Any> {
    private val mode: Int
    private val source: Iterator<Any>

    constructor(container: ItemContainer) {
        mode = 1
        source = container.items.iterator()
    }

    constructor(builder: MapBuilder) {
        mode = 0
        // Eight node iterators are created up front, each bound to this iterator.
        val nodeIterators = Array<NodeIterator>(8) { MutableEntryNodeIterator(this) }
        source = MapBuilderIterator(builder, nodeIterators)
    }

    override fun hasNext(): Boolean =
        when (mode) {
            // Mode 0 asks the builder iterator for a remaining entry instead of using its plain
            // hasNext.
            0 -> (source as MapBuilderIterator).hasNextEntry
            else -> source.hasNext()
        }

    override fun next(): Any = source.next()

    override fun remove() {
        when (mode) {
            // Removal is delegated to the builder iterator, so it changes the map builder itself.
            0 -> (source as MapBuilderIterator).remove()
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

}
