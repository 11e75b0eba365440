/*
 * A GroupValue that narrows a grouped state to the keys needed to reach n distinct inner keys,
 * recording the key reached as a limit. pruned walks the group in sorted order and collects inner
 * keys until n are seen. It then merges the key reached with any existing limit and rebuilds the
 * group against that limit. normalized returns this instance unchanged.
 */
package unnamed

import java.util.LinkedHashSet

data class UniqueLimit(
    val n: Int,
    val limit: Comparable<*>?,
    val group: Map<Comparable<*>, com.welredor.queryengine.state.c?>
) : GroupValue {
    override fun pruned(): GroupValue {
        // Entries are sorted before the walk. nextLimit starts at the first key, so a group whose
        // values are all skipped still yields a limit.
        val entries = group.toList().sortedWith(PairComparator(12))
        val uniqueValues = LinkedHashSet<Any?>()
        var nextLimit: Comparable<*>? = entries.firstOrNull()?.first

        for ((key, value) in entries) {
            // Entries whose value, or whose b() result, is null are skipped without moving the
            // limit.
            val state = value?.b() ?: continue
            uniqueValues.addAll(state.a.keys)
            // The walk stops once at least n distinct keys are collected, e.g. n = 3 with key sets
            // {x,y} then {y,z} stops at the second entry holding 3.
            if (uniqueValues.size >= n) {
                nextLimit = key
                break
            }
            // Otherwise the limit trails the last entry that was read, so running off the end
            // keeps that entry's key.
            nextLimit = key
        }

        // Combine the limit found in the group with the current one, if any
        val previousLimit = limit
        // nextLimit is null only for an empty group, and in that case the old limit is kept.
        val newLimit: Comparable<*>? = if (nextLimit == null) {
            previousLimit
        } else if (previousLimit != null) {
            kotlin.math.a.B(nextLimit, previousLimit)
        } else {
            nextLimit
        }
        return UniqueLimit(n, newLimit, AnkoViewUtil.limitGroup(newLimit, group))
    }

    override fun normalized(): GroupValue = this

    override fun isEmpty(): Boolean {
        // The value is empty only when no limit is set and the group map has no entries.
        return limit == null && group.isEmpty()
    }
}
