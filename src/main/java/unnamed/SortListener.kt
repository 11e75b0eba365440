package unnamed

/**
 * Told by the sort dropdown when another order is picked: ascending is true only for the oldest
 * first order.
 */
interface SortListener {
    fun onSort(ascending: Boolean)
}
