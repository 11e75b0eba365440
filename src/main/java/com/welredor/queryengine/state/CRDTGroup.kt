/*
 * Models keyed maps of CRDT states with four retention policies behind one sealed interface. trim
 * drops entries whose key falls below a cutoff: fixed for Windowed, derived from the entry count
 * for CountLimit, derived from distinct inner keys for UniqueLimit, and never applied for
 * Unbounded. clean only changes Unbounded, where it prunes states that clean to null. Each call
 * returns a new or the same group rather than mutating the current one.
 */
package com.welredor.queryengine.state

/**
 * This is a group of CRDTStates which can be cleaned up by cleaning each state and dropping
 * the empty ones
 *
 * This is a sealed interface upon which we can build other, more complex types (for example windowed, see below)
 */
sealed interface CRDTGroup<K> {

    fun clean(): CRDTGroup<K>
    fun trim(): CRDTGroup<K>
    fun isEmpty(): Boolean

    data class UniqueLimit<K : Comparable<K>>(
        val n: Int,
        val limit: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun clean(): CRDTGroup<K> {
            return this
        }

        override fun trim(): CRDTGroup<K> {
            // Walks entries from the largest key down, collecting inner keys of unbounded states
            // until n distinct ones are seen; the key reached becomes the candidate cutoff. With n
            // = 2 and keys 5, 4 and 3 each holding one distinct inner key, the loop stops at 4, so
            // the candidate is 4 and key 3 falls below it.
            val oldest = group
                .toList()
                .sortedWith(UniqueLimitComparator())
                .let {
                    val groupCombiner = HashSet<Any?>()
                    var oldest: K? = it.firstOrNull()?.first
                    for (value in it) {
                        // States that are not unbounded are skipped and never move the candidate;
                        // if none qualify, the largest key stays the candidate.
                        val unbounded = value.second.asUnbounded() ?: continue
                        groupCombiner.addAll(unbounded.value.keys)
                        oldest = value.first
                        if (groupCombiner.size >= n) {
                            break
                        }
                    }
                    oldest
                }

            val newLimit = oldest.versionMax(limit)

            return UniqueLimit(
                n,
                newLimit,
                CutoffUtil.dropBelow(newLimit, group),
            )
        }

        override fun isEmpty(): Boolean {
            // A set limit keeps the group non-empty even after every entry has been dropped.
            return limit == null && group.isEmpty()
        }
    }

    data class CountLimit<K : Comparable<K>>(
        val n: Int,
        val limit: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun clean(): CRDTGroup<K> = this
        override fun trim(): CRDTGroup<K> {
            // Keys are sorted ascending, and the one at index size - n is the n-th largest. With
            // keys 1..5 and n = 3 that key is 3, so keys 3, 4 and 5 remain. With fewer than n
            // entries there is no new cutoff.
            val newCutoff = if (group.size >= n) {
                group
                    .asSequence()
                    .map { it.key }
                    .sortedWith(CountLimitComparator())
                    .elementAtOrNull(if (group.size >= n) group.size - n else 0)
            } else {
                null
            }

            val newLimit = newCutoff.versionMax(limit)

            return CountLimit(
                n,
                newLimit,
                CutoffUtil.dropBelow(newLimit, group),
            )
        }

        override fun isEmpty(): Boolean {
            return limit == null && group.isEmpty()
        }
    }

    /**
     * Holds a key along with a group of CRDTStates
     * @param key the cutoff key; entries with a lower key are dropped when trimming
     * @param group the group of CRDTs, these CRDTStates should not include elements with a lower version value
     */
    data class Windowed<K : Comparable<K>>(
        val key: K?,
        val group: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun clean(): CRDTGroup<K> = this
        override fun trim(): CRDTGroup<K> {
            // Without a key there is no cutoff, so the same instance is returned.
            return if (key != null) {
                Windowed(key, CutoffUtil.dropBelow(key, group))
            } else {
                this
            }
        }

        override fun isEmpty(): Boolean {
            return key == null && group.isEmpty()
        }
    }

    data class Unbounded<K>(
        val value: Map<K, CRDTState>,
    ) : CRDTGroup<K> {
        override fun clean(): CRDTGroup<K> {
            val newValue = HashMap<K, CRDTState>(
                value.size,
                1f,
            )
            // Entries whose state cleans to null are left out, so cleaning can leave the group
            // empty.
            value.forEach { value ->
                val cleaned = value.value.clean()

                if (cleaned != null) {
                    newValue[value.key] = cleaned
                }
            }

            return Unbounded(
                newValue,
            )
        }

        override fun trim(): CRDTGroup<K> = this

        override fun isEmpty(): Boolean {
            return value.isEmpty()
        }
    }

    private object CutoffUtil {
        /**
         * Keeps entries whose keys are at or above key in a fresh map; a null key returns the
         * given map itself.
         */
        fun <K : Comparable<K>> dropBelow(key: K?, group: Map<K, CRDTState>) = if (key != null) {
            val newValue = HashMap<K, CRDTState>(
                group.size,
                1f,
            )
            group.forEach { value ->
                if (value.key >= key) {
                    newValue[value.key] = value.value
                }
            }

            newValue
        } else {
            group
        }
    }
}
