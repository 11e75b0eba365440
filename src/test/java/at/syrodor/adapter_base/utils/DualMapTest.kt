/*
 * Checks DualMap's two-way lookup: putting a key again returns and replaces its old value, yet the
 * reverse entry for the old value stays findable until clear.
 */
package at.syrodor.adapter_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DualMapTest {
    @Test
    fun putReturnsThePreviousValueAndKeepsTheStaleReverseEntry() {
        val map = DualMap<String, Int>()
        assertNull(map.put("a", 1))
        assertEquals(1, map.put("a", 2))
        assertEquals(2, map["a"])
        assertEquals("a", map.getByValue(2))
        assertEquals("a", map.getByValue(1))
        assertEquals(1, map.size)
        map.clear()
        assertNull(map.getByValue(2))
    }
}
