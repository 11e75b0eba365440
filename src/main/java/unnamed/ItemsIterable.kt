/*
 * Reusable iterable over an item source, starting at an index and passing through a filter. Each
 * traversal creates a fresh iterator.
 */
package unnamed

internal class ItemsIterable(
    private val source: ItemSource,
    private val startIndex: Int,
    navigationState: NavigationState? = null,
    private val filter: ItemFilter,
) : ItemCollection,
    Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return ItemsIterator(source, startIndex, navigationState = null, filter)
    }

    override fun equals(other: Any?): Boolean {
        // The source matches only by identity, while the filter and start index compare by value.
        return other is ItemsIterable && other.startIndex == startIndex &&
                other.source === source && other.filter == filter
    }

    override fun hashCode(): Int {
        var result = startIndex
        result = 31 * result + source.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }
}
