/*
 * Orders key/state pairs by key, largest key first, ignoring the states when comparing.
 */
package com.welredor.queryengine.state

import kotlin.Pair

class UniqueLimitComparator<K : Comparable<K>> : Comparator<Pair<K, CRDTState>> {
    override fun compare(p0: Pair<K, CRDTState>, p1: Pair<K, CRDTState>): Int {
        return p1.first.compareTo(p0.first)
    }
}
