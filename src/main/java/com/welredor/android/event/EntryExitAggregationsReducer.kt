/*
 * Folds a batch of event entities into entry and exit aggregations, starting from the previous
 * value. Only SegmentEntry and SegmentExit events with a usable segment_number change the result.
 * Each segment is tracked twice: as an Int in the segment sets and as its string form in the
 * cohort sets. A matching entry and exit cancel each other, so a segment sits in at most one set
 * of a pair unless the previous value already had it in both.
 */
package com.welredor.android.event

import unnamed.EntryExitAggregations
import unnamed.EventEntity

internal class EntryExitAggregationsReducer {
    suspend operator fun invoke(
        previous: EntryExitAggregations,
        entities: List<EventEntity>
    ): EntryExitAggregations {
        // Events are applied in list order, each to the result of the ones before it. An empty
        // list returns previous unchanged.
        return entities.fold(previous) { agg, entity ->
            val name = entity.name
            val props = entity.properties
            when (name) {
                "SegmentEntry" -> {
                    // Anything else in the switch, or a segment_number that yields null here,
                    // leaves agg as it is.
                    val segmentId = props["segment_number"].castTo<Int>()?.toString()?.toIntOrNull()
                    if (segmentId != null) {
                        // an entry cancels a pending exit, otherwise it is recorded as an entry
                        agg.copy(
                            segmentEntry = agg.segmentEntry.toMutableSet().apply {
                                // Reads the original agg.segmentExit, not the set being rebuilt.
                                // With segmentExit {5}, an entry for 5 removes 5 from segmentExit
                                // and does not add it to segmentEntry, so 5 ends up in neither
                                // set.
                                if (segmentId !in agg.segmentExit) add(segmentId)
                            },
                            segmentExit = agg.segmentExit.toMutableSet().apply {
                                remove(segmentId)
                            },
                            cohortEntry = agg.cohortEntry.toMutableSet().apply {
                                // The cohort sets are checked on their own, so they follow the
                                // segment sets only while both pairs started out matching.
                                if (segmentId.toString() !in agg.cohortExit) add(segmentId.toString())
                            },
                            cohortExit = agg.cohortExit.toMutableSet().apply {
                                remove(segmentId.toString())
                            },
                        )
                    } else agg
                }
                "SegmentExit" -> {
                    val segmentId = props["segment_number"].castTo<Int>()?.toString()?.toIntOrNull()
                    if (segmentId != null)
                        // an exit cancels a pending entry, otherwise it is recorded as an exit
                        agg.copy(
                            segmentEntry = agg.segmentEntry.toMutableSet().apply {
                                remove(segmentId)
                            },
                            segmentExit = agg.segmentExit.toMutableSet().apply {
                                // With segmentEntry {7}, an exit for 7 clears 7 from segmentEntry
                                // and skips adding it here, so the two events cancel out.
                                if (segmentId !in agg.segmentEntry) add(segmentId)
                            },
                            cohortEntry = agg.cohortEntry.toMutableSet().apply {
                                remove(segmentId.toString())
                            },
                            cohortExit = agg.cohortExit.toMutableSet().apply {
                                if (segmentId.toString() !in agg.cohortEntry) add(segmentId.toString())
                            }
                        )
                    else agg
                }
                else -> agg
            }
        }
    }
}
