/*
 * Orders comparable values in their natural ascending order, as CountLimit.trim needs to pick its
 * cutoff.
 */
package com.welredor.queryengine.state

class CountLimitComparator<T : Comparable<T>> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int = p0.compareTo(p1)
}
