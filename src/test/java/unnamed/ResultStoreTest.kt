/*
 * Checks ResultStore, which is seeded from a map and observed by key. An observer taken before a
 * put sees the value put later. Removing one key leaves the others in place.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResultStoreTest {

    @Test
    fun aResultIsSeenUnderItsKeyUntilRemoved() {
        val store = ResultStore(mapOf("key.restored" to "kept"))
        // This observation is taken before any value exists for the key.
        val observed = store.observe("key.segmented_filter")
        assertNull(observed.value)
        assertEquals("kept", store.observe("key.restored").value)

        store.put(listOf("1", "2"), "key.segmented_filter")
        // The observer taken earlier now sees the list, so observation follows later puts.
        assertEquals(listOf("1", "2"), observed.value)
        // A put under one key does not fill any other key.
        assertNull(store.observe("key.category_tree_result").value)

        store.remove("key.segmented_filter")
        // The removed key reads as null again while the seeded key survives.
        assertNull(store.observe("key.segmented_filter").value)
        assertEquals("kept", store.observe("key.restored").value)
    }
}
