/*
 * Checks which file names DebugFileFilter accepts for a few of its filter types; the directory
 * argument is always the current one.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class DebugFileFilterTest {
    /**
     * Keeps, in the given order, the names that the filter for that type accepts.
     */
    private fun accepted(type: Int, vararg names: String) =
        names.filter { DebugFileFilter(type).accept(File("."), it) }

    @Test
    fun eachFilterTypeKeepsItsOwnFiles() {
        // Type 0 keeps names that start with the cache prefixes, but rejects the override
        // configuration cache and a name where the prefix is not at the start.
        assertEquals(
            listOf("com.braze.cache", "com.appboy.x"),
            accepted(0, "com.braze.cache", "com.appboy.x", "com.braze.override.configuration.cache", "persistent.com.braze"),
        )
        assertEquals(listOf("trigger-heap-dump-generated"), accepted(3, "trigger-heap-dump-generated", "trigger-heap-dump"))
        // Type 5 accepts event1 but rejects event2_.
        assertEquals(listOf("event1"), accepted(5, "event1", "event2_", "other"))
        // Type 9 accepts the upper-case HPROF suffix and the perfetto heap dump suffix, and
        // rejects other files.
        assertEquals(listOf("a.HPROF", "b.perfetto-java-heap-dump"), accepted(9, "a.HPROF", "b.perfetto-java-heap-dump", "c.txt"))
    }
}
