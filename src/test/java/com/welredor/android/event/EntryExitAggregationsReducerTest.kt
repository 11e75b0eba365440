/*
 * Tests the reducer that folds events into sets of entered and exited segments plus their cohort
 * strings, starting each time from four empty sets. Only "SegmentEntry" and "SegmentExit" events
 * with an integer "segment_number" count. A string number and any other event name are ignored,
 * and an entry and an exit of the same segment cancel out.
 */
package com.welredor.android.event

import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.EntryExitAggregations
import unnamed.EventEntity

class EntryExitAggregationsReducerTest {
    /**
     * Every event has time 0 and id "id"; only the name and the segment_number property vary.
     */
    private fun event(name: String, segment: Any?) =
        EventEntity(name, Date(0), null, emptyList(), mapOf("segment_number" to segment), "id")

    private fun reduce(vararg events: EventEntity) = runBlocking {
        EntryExitAggregationsReducer()(EntryExitAggregations(emptySet<Int>(), emptySet<Int>(), emptySet<String>(), emptySet<String>()), events.toList())
    }

    @Test
    fun anEntryAndAnExitOfTheSameSegmentCancelOut() {
        // An entry and then an exit of segment 5 leave all four sets empty.
        assertEquals(EntryExitAggregations(emptySet<Int>(), emptySet<Int>(), emptySet<String>(), emptySet<String>()), reduce(event("SegmentEntry", 5), event("SegmentExit", 5)))
    }

    @Test
    fun entriesAndExitsAreRecordedAsSegmentsAndAsCohortStrings() {
        assertEquals(
            EntryExitAggregations(setOf(1), setOf(2), setOf("1"), setOf("2")),
            reduce(event("SegmentEntry", 1), event("SegmentExit", 2), event("SegmentEntry", "3"), event("PageView", 4)),
        )
    }
}
