/*
 * Holds trend items in a sorted set whose order comes from a TrendItemComparator built from the
 * SortOrder passed at construction. Every SortedSet member forwards to one private TreeSet, so
 * ordering, duplicate detection and range views all follow that comparator. The add method is the
 * only member that filters: it admits TrendItem instances and rejects other AbstractTrendItem
 * subtypes.
 */
package at.syrodor.trends.model

import java.io.Serializable
import java.util.Comparator
import java.util.SortedSet
import java.util.TreeSet

class TrendItemSet(val mode: SortOrder) : SortedSet<AbstractTrendItem>, Serializable {

    companion object {
        private val serialVersionUID = 6684339046694473511L
    }

    /**
     * The comparator, not equals, decides whether two items are the same element, so an item that
     * compares as zero to one already held is not added.
     */
    private val internalSet = TreeSet<AbstractTrendItem>(TrendItemComparator(mode))

    override fun addAll(elements: Collection<AbstractTrendItem>): Boolean {
        return internalSet.addAll(elements)
    }

    override fun comparator(): Comparator<in AbstractTrendItem>? {
        return internalSet.comparator()
    }

    override fun clear() {
        internalSet.clear()
    }

    override fun containsAll(elements: Collection<AbstractTrendItem>): Boolean {
        return internalSet.containsAll(elements)
    }

    override val size: Int
        get() = internalSet.size

    override fun isEmpty(): Boolean {
        return internalSet.isEmpty()
    }

    /**
     * Iterates in comparator order, and removing through this iterator changes the backing set.
     */
    override fun iterator(): MutableIterator<AbstractTrendItem> {
        return internalSet.iterator()
    }

    override fun removeAll(elements: Collection<AbstractTrendItem>): Boolean {
        return internalSet.removeAll(elements)
    }

    override fun retainAll(elements: Collection<AbstractTrendItem>): Boolean {
        return internalSet.retainAll(elements)
    }

    /**
     * Adds the given item if it is a trend item.
     *
     * @return true if the item could be added and false otherwise
     */
    override fun add(item: AbstractTrendItem): Boolean {
        // Any other subtype returns false and leaves the set unchanged.
        return if (item is TrendItem) {
            internalSet.add(item)
        } else false
    }

    override fun contains(element: AbstractTrendItem): Boolean {
        return internalSet.contains(element)
    }

    /**
     * Throws NoSuchElementException when the set is empty, and last does the same.
     */
    override fun first(): AbstractTrendItem {
        return internalSet.first()
    }

    /**
     * The returned view stays backed by the internal set, so changes show in both; subSet and
     * tailSet behave the same way.
     */
    override fun headSet(toElement: AbstractTrendItem): SortedSet<AbstractTrendItem> {
        return internalSet.headSet(toElement)
    }

    override fun last(): AbstractTrendItem {
        return internalSet.last()
    }

    override fun remove(element: AbstractTrendItem): Boolean {
        return internalSet.remove(element)
    }

    override fun subSet(
        fromElement: AbstractTrendItem,
        toElement: AbstractTrendItem
    ): SortedSet<AbstractTrendItem> {
        return internalSet.subSet(fromElement, toElement)
    }

    override fun tailSet(fromElement: AbstractTrendItem): SortedSet<AbstractTrendItem> {
        return internalSet.tailSet(fromElement)
    }
}
